package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * 在发起网络请求之前，执行该接口回调
 */
fun <T : DataRequest<*>> T.launchRequest(block: suspend (data: DataRequest<*>) -> Unit): T {
    // Each builder returns its own receiver with type T kept, so calls chain without losing the
    // subclass type.
    setBeforeHook(block)
    return this
}

/**
 * 自定义错误处理回调
 */
fun <T : DataRequest<*>> T.onError(block: (e: RequestException) -> Unit): T {
    setOnError(block)
    return this
}

/**
 * 结果回调
 */
fun <M, T : DataRequest<M>> T.onResult(block: (data: M) -> Unit): T {
    // M is tied to the request's type parameter, so the block receives the request's result type.
    setOnSuccess(block)
    return this
}

/**
 * 网络请求结束
 */
fun <T : DataRequest<*>> T.onStart(block: () -> Unit): T {
    setOnEnd(block)
    return this
}

/**
 * 请求发起
 */
fun <T : DataRequest<*>> T.onFinish(block: () -> Unit): T {
    setOnStart(block)
    return this
}


fun <T : DataRequest<*>> T.withTag(tag: String): T {
    setTag(tag)
    return this
}
