package com.dz.foundation.network.annotation

/**
 * 标记请求的 path（接口编号），以 post 方式请求
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestPath(val value: String)
