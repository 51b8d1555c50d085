/*
 * Loads the welfare page data, passing along whether an app widget is installed. It publishes the
 * data through welfareData and drives the page status component. On error it keeps data that is
 * already shown, hiding the status view and showing a toast. If nothing was loaded before, it
 * shows the error state instead. errorFlag is set in both error cases.
 */
package com.dz.business.welfare.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.dz.business.base.vm.PageVM
import com.dz.business.base.welfare.intent.WelfareIntent
import com.dz.business.welfare.R
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.network.WelfareApi
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.platform.common.toast.ToastUtil

/**
 * <p>福利VM</p>
 *
 */
class WelfareVM : PageVM<WelfareIntent>() {

    /** 福利数据 */
    val welfareData = MutableLiveData<WelfareData?>()
    val errorFlag = MutableLiveData<Boolean>()

    /**
     * 加载福利数据
     *
     * @param activity 活动实例
     * @param refreshType 刷新类型
     * @param isShowLoading 是否显示加载状态
     */
    fun loadWelfare(activity: Activity, refreshType: Int, isShowLoading: Boolean) {
        val hasWidget = AppWidgetHelper.hasWidgetInstalled(activity)
        WelfareApi.getApi().fetchWelfare().setWidget(hasWidget).onFinish {
            if (isShowLoading) {
                statusComponent.asLoading().dispatch()
            }
        }.onResult {
            // The refresh type is stamped onto the data before posting, so observers can tell
            // which refresh produced it. A null payload is still posted as null.
            it.data?.refreshActionType = refreshType
            welfareData.value = it.data
            WelfareData.setLoginGuideOperation(it.data?.loginGuideVo)
            statusComponent.asHidden().dispatch()
        }.onError {
            // Data from an earlier successful load keeps the page usable, so only a toast is shown
            // instead of the error view.
            if (welfareData.value != null) {
                // 已经有缓存数据
                statusComponent.asHidden().dispatch()
                val netErr = activity.resources.getString(R.string.welfare_network_error)
                ToastUtil.showIfNotEmpty(netErr)
            } else {
                statusComponent.withError(it).dispatch()
            }
            errorFlag.value = true
        }.execute()
    }
}
