package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.livedata.CommLiveData

/**
 * 页面状态分发：VM 侧设置状态（loading / 隐藏 / 空 / 错误）后 dispatch，页面订阅后交给状态组件展示。
 */
class StatusDispatcher {

    class Status(
        val type: Int,
        val description: String?,
        val iconRes: Int,
        val mode: Int,
        val error: Throwable?,
        val delayed: Boolean
    )

    private val statusLiveData = CommLiveData<Status>()

    private var type = TYPE_HIDDEN
    private var description: String? = null
    private var iconRes = 0
    private var mode = 0
    private var error: Throwable? = null
    private var delayed = false

    private fun reset(type: Int): StatusDispatcher {
        this.type = type
        description = null
        iconRes = 0
        mode = 0
        error = null
        delayed = false
        return this
    }

    fun asDefault(): StatusDispatcher = reset(TYPE_DEFAULT)

    fun asHidden(): StatusDispatcher = reset(TYPE_HIDDEN)

    fun asLoading(): StatusDispatcher = reset(TYPE_LOADING)

    /** 延迟显示的 loading */
    fun delayed(): StatusDispatcher {
        reset(TYPE_LOADING)
        delayed = true
        return this
    }

    fun asEmpty(): StatusDispatcher = reset(TYPE_EMPTY)

    fun withError(error: Throwable?): StatusDispatcher {
        reset(TYPE_ERROR)
        this.error = error
        return this
    }

    fun withDescription(description: String?): StatusDispatcher {
        this.description = description
        return this
    }

    fun withIcon(iconRes: Int): StatusDispatcher {
        this.iconRes = iconRes
        return this
    }

    fun withMode(mode: Int): StatusDispatcher {
        this.mode = mode
        return this
    }

    /** 以当前设置生成状态并通知订阅者，可在任意线程调用 */
    fun dispatch() {
        statusLiveData.postValue(Status(type, description, iconRes, mode, error, delayed))
    }

    fun observe(owner: LifecycleOwner, observer: Observer<Status>) {
        statusLiveData.observe(owner, observer)
    }

    companion object {
        const val TYPE_DEFAULT = 0
        const val TYPE_HIDDEN = 1
        const val TYPE_LOADING = 2
        const val TYPE_EMPTY = 3
        const val TYPE_ERROR = 4
    }
}
