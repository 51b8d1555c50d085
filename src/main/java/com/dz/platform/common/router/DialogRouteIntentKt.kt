package com.dz.platform.common.router

import com.dz.platform.common.base.ui.dialog.PDialogComponent

/**
 * 链式添加弹窗显示回调
 */
fun <T : DialogRouteIntent> T.withShowCallback(block: (dialog: PDialogComponent<*>) -> Unit): T {
    // Returns the same receiver, typed as T, so calls can keep chaining.
    this.showCallbackBlock = block
    return this;
}

/**
 * 链式添加弹窗消失回调
 */
fun <T : DialogRouteIntent> T.withDismissCallback(block: () -> Unit): T {
    this.dismissCallbackBlock = block
    return this;
}
