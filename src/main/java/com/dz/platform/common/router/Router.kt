package com.dz.platform.common.router

/**
 * 弹窗路由：带上关闭回调，返回的 intent 由调用方 start
 */
object Router {
    fun <T : DialogRouteIntent> navigate(intent: T, onDismiss: () -> Unit): T = intent.withDismissCallback(onDismiss)
}
