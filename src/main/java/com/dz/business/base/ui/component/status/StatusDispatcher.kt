/*
 * Builds a StatusConfig step by step and posts it to observers through CommLiveData. Each as…,
 * delayed or withError call starts a fresh config of its type, so a chain must begin with one of
 * them. The with… setters that follow modify that config until dispatch posts it.
 */
package com.dz.business.base.ui.component.status

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dz.business.base.livedata.CommLiveData

/**
 * 页面状态分发：VM 侧设置状态（loading / 隐藏 / 空 / 错误）后 dispatch，页面订阅后交给 [StatusComponent] 展示。
 */
class StatusDispatcher {

    private val statusLiveData = CommLiveData<StatusConfig>()

    /**
     * reset replaces this object rather than clearing it. Setters called after dispatch but before
     * the next reset still modify the object that was already posted.
     */
    private var config = StatusConfig()

    private fun reset(type: Int): StatusDispatcher {
        config = StatusConfig().setStatusType(type)
        return this
    }

    fun asDefault(): StatusDispatcher = reset(StatusComponent.STATUS_NORMAL)

    fun asHidden(): StatusDispatcher = reset(StatusComponent.STATUS_HIDDEN)

    /** 立即显示的 loading */
    fun asLoading(): StatusDispatcher {
        reset(StatusComponent.STATUS_LOADING)
        // A duration of 0 shows loading at once, while delayed() keeps the StatusConfig default
        // duration.
        config.setDurationMillis(0)
        return this
    }

    /** 延迟显示的 loading */
    fun delayed(): StatusDispatcher = reset(StatusComponent.STATUS_LOADING)

    fun asEmpty(): StatusDispatcher = reset(StatusComponent.STATUS_EMPTY)

    fun withError(error: Throwable?): StatusDispatcher {
        reset(StatusComponent.STATUS_ERROR)
        // Keeping the error lets the component's button repeat the request when the error is a
        // RequestException.
        config.setError(error)
        return this
    }

    fun withDescription(description: String?): StatusDispatcher {
        config.setText(description)
        return this
    }

    fun withIcon(icon: Int): StatusDispatcher {
        config.setIconOverride(icon)
        return this
    }

    /** The status button's text (the config's message). */
    fun withButtonText(text: String?): StatusDispatcher {
        config.setMessage(text)
        return this
    }

    /** What the status button does instead of its default. */
    fun withAction(action: StatusComponent.ActionListener2): StatusDispatcher {
        config.setAction(action)
        return this
    }

    fun withMode(mode: Int): StatusDispatcher {
        config.setTextStyle(mode)
        return this
    }

    /** 以当前设置生成状态并通知订阅者，可在任意线程调用 */
    fun dispatch() {
        statusLiveData.postValue(config)
    }

    fun observe(owner: LifecycleOwner, observer: Observer<StatusConfig>) {
        statusLiveData.observe(owner, observer)
    }
}
