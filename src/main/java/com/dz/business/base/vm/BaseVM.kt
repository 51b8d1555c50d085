/*
 * Base ViewModel that carries page and UI ids plus a free-form extras map, and can tear itself
 * down on demand. clearSelf runs ViewModel's hidden clear through reflection, then lets a
 * Recyclable subclass unbind its event callback, then strips observers from each LiveData field
 * declared on the concrete class. Observer removal reads LiveData's private observer map by
 * reflection, and any Exception is printed and swallowed rather than thrown.
 */
package com.dz.business.base.vm

import android.annotation.SuppressLint
import android.app.Activity
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dz.business.base.vm.event.Recyclable
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil

abstract class BaseVM : ViewModel() {
    // 当前页-当前UI
    var pageId: String = ""
    var uiId: String = ""

    // 当前页，activityPageId
    // 用于获取当前页对应的 activity
    var activityPageId: String = ""

    // 扩展参数
    val extras = HashMap<String, Any?>()

    fun clearSelf() {
        try {
            // clear is not public on ViewModel, so it is looked up by name and made accessible; in
            // androidx it runs onCleared.
            val method = ViewModel::class.java.getDeclaredMethod("clear")
            method.isAccessible = true
            method.invoke(this)
            if (this is Recyclable<*>) {
                (this as Recyclable<*>).recycle()
            }
            clearAllObservers(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取绑定 vm 关联的 activity
     */
    fun getActivity(): Activity? {
        return ActivityTracker.findActivityByUiId(activityPageId)
    }

    @SuppressLint("RestrictedApi")
    fun removeObserversFromLiveData(liveData: LiveData<*>) {
        try {
            val mObservers = LiveData::class.java.getDeclaredField("mObservers")
            mObservers.isAccessible = true
            // mObservers maps each observer passed to observe onto its wrapper, so the keys are
            // what removeObserver expects.
            val observersMap = mObservers[liveData] as SafeIterableMap<*, *>

            // SafeIterableMap tolerates removal during iteration, so removeObserver can run inside
            // this loop.
            for (entry in observersMap) {
                if (entry.key is Observer<*>) {
                    LogUtil.d("BaseVM", "removeObserversFromLiveData  liveData =$liveData")
                    liveData.removeObserver(entry.key as Observer<Any>)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun clearAllObservers(viewModel: ViewModel) {
        try {
            LogUtil.d("BaseVM", "clearAllObservers  viewModel =$viewModel")
            // declaredFields covers only the runtime class, so LiveData fields inherited from a
            // parent VM keep their observers.
            val fields = viewModel.javaClass.declaredFields
            for (field in fields) {
                field.isAccessible = true
                val liveData = field[viewModel]
                if (liveData is LiveData<*>) {
                    LogUtil.d("BaseVM", "clearAllObservers  liveData =" + field.name)
                    removeObserversFromLiveData(liveData)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
