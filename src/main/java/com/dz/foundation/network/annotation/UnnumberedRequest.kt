package com.dz.foundation.network.annotation

/**
 * 标记不带接口编号的请求：请求类自己给出完整地址，不设 path。
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UnnumberedRequest
