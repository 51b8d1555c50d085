/*
 * Chainable extension functions that store callbacks and a tag on a DataRequest and return the
 * same request. Because they return T rather than DataRequest, the caller's concrete subtype is
 * kept for further chained calls, in any order, before the request is sent. Each function only
 * assigns one field. The many aliases either forward to onResult, onError, onEnd or withTag, or
 * write the same field directly, so when two calls set one field the later call wins.
 */
package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * 在发起网络请求之前，执行该接口回调
 */
fun <T : DataRequest<*>> T.launchRequest(block: suspend (data: DataRequest<*>) -> Unit): T {
    // The block is stored as a suspend function, so it can only be run from a coroutine, and it
    // receives the request itself.
    beforeHook = block
    return this
}

/**
 * 自定义错误处理回调
 */
fun <T : DataRequest<*>> T.onError(block: (e: RequestException) -> Unit): T {
    onError = block
    return this
}

/**
 * 结果回调
 */
fun <M, T : DataRequest<M>> T.onResult(block: (data: M) -> Unit): T {
    onSuccess = block
    return this
}

/**
 * 网络请求结束
 */
fun <T : DataRequest<*>> T.onStart(block: () -> Unit): T {
    onEnd = block
    return this
}

/**
 * 请求发起
 */
fun <T : DataRequest<*>> T.onFinish(block: () -> Unit): T {
    onStart = block
    return this
}


fun <T : DataRequest<*>> T.withTag(tag: String): T {
    this.tag = tag
    return this
}

/** 同 [onResult] */
fun <M, T : DataRequest<M>> T.onResponse(block: (data: M) -> Unit): T = onResult(block)

/** 同 [onResult] */
fun <M, T : DataRequest<M>> T.withSuccess(block: (data: M) -> Unit): T = onResult(block)

/** 同 [onResult] */
fun <M, T : DataRequest<M>> T.onSuccess(block: (data: M) -> Unit): T = onResult(block)

/** 同 [onResult] */
fun <M, T : DataRequest<M>> T.success(block: (data: M) -> Unit): T = onResult(block)

/** 同 [onError] */
fun <T : DataRequest<*>> T.withError(block: (e: RequestException) -> Unit): T = onError(block)

/** 同 [onError] */
fun <T : DataRequest<*>> T.error(block: (e: RequestException) -> Unit): T = onError(block)

/** 同 [onError] */
fun <T : DataRequest<*>> T.onFailure(block: (e: RequestException) -> Unit): T = onError(block)

/**
 * 请求结束（成功或失败之后）回调
 */
fun <T : DataRequest<*>> T.onEnd(block: () -> Unit): T {
    onEnd = block
    return this
}

/** 同 [onEnd] */
fun <T : DataRequest<*>> T.onFinally(block: () -> Unit): T = onEnd(block)

/**
 * 请求发起时回调
 */
fun <T : DataRequest<*>> T.onPrepare(block: () -> Unit): T {
    onStart = block
    return this
}

/**
 * 请求发起时执行 [block]（如到时取消请求）
 */
fun <T : DataRequest<*>> T.createDataRequest(block: () -> Unit): T {
    // This sets the same onStart field as onPrepare, so it replaces any block set earlier.
    onStart = block
    return this
}

/** 同 [withTag]：以页面的 uiId 为标签，页面可按它取消请求 */
fun <T : DataRequest<*>> T.setUiIds(uiIds: String): T = withTag(uiIds)
