package com.dz.foundation.network.annotation

/**
 * 请求的标签
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestTag(val value: String = "")
