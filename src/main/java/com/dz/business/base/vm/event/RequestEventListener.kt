package com.dz.business.base.vm.event

import com.dz.foundation.network.requester.RequestException

interface RequestEventListener : EventCallback {
    /**
     * 请求错误回调
     * @param requestException 请求异常
     * @param isRetry 是否需要重试
     */
    fun onRequestError(requestException: RequestException?, isRetry: Boolean)

    /**
     * 加载情况变更回调
     * @param isLoading 是否正在加载中
     */
    fun onLoadingChanged(isLoading: Boolean)

    /**
     * Takes no arguments, so success and failure are not told apart here.
     */
    fun onRequestFinished()
}
