/*
 * handleError gets the request, its data and a RetryCallback; onError does nothing by default.
 */
package com.dz.foundation.network.requester

import com.dz.foundation.network.DataRequest

/**
 * 标准结果码错误处理与回调
 */
interface ErrorHandler {

    fun handleError(dataRequest: DataRequest<*>, data: Any, retryCallback: RetryCallback): Boolean

    fun onError(e: RequestException) {}

    interface RetryCallback {
    }
}
