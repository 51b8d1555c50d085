package com.dz.foundation.network.annotation

/**
 * 标记请求的path
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpGet(val value: String = "")
