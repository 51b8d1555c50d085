package com.dz.foundation.router.annotation

/**
 * 路由方法注解：[value] 为路由 action。
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route(val value: String)
