package com.dz.platform.common.router

import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * 弹窗路由参数
 */
open class DialogRouteIntent : RouteIntent() {
    // 弹窗展示方式
    open var mode = 0

    // 进场动画
    override fun getEnterAnim(): Int = 0

    // 退场动画
    override fun getExitAnim(): Int = 0

    // 弹窗管理
    open var activityPageId: String? = null

    // 在弹窗显示时的回调
    var showCallbackBlock: ((dialog: PDialogComponent<*>) -> Unit)? = null

    // 弹窗消失回调
    var dismissCallbackBlock: (() -> Unit)? = null
}
