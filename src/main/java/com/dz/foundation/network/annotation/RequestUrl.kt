package com.dz.foundation.network.annotation

/**
 * 标记请求的url
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestUrl(val value: String)
