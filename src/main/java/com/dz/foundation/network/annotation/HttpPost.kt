package com.dz.foundation.network.annotation

/**
 * 标记请求类型
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class HttpPost(val value: String = "")
