package com.dz.platform.common.router

import java.lang.reflect.Method

/**
 * 路由回调结果
 */
data class CallbackResult(
    val callBackId: String,
    val method: Method,
    val callBackParams: Array<Any>?
)
