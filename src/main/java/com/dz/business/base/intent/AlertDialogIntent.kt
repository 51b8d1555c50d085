/*
 * Holds a generic dialog's texts and optional cancel and confirm callbacks. Callers register them
 * with the chainable onCancel/onSure, and the dialog later runs them through doCancel/doSureBack,
 * passing itself.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

/**
 * <pre>
 *     desc   : 通用弹窗协议类
 * </pre>
 */
class AlertDialogIntent : DialogRouteIntent() {
    var title: String? = null  // 标题
    var content: String? = null  // 内容
    var cancelText: String? = null  // 取消按钮文案
    var sureText: String? = null  // 确定按钮文案

    private var cancelBlock: ((dialog: BaseDialogComp<*, *>) -> Unit)? = null  // 取消回调
    private var sureBlock: ((dialog: BaseDialogComp<*, *>) -> Unit)? = null  // 确定回调


    /**
     * Does nothing when no cancel callback was registered.
     */
    fun doCancel(dialogComp: BaseDialogComp<*, *>) {
        cancelBlock?.invoke(dialogComp)
    }

    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }

    /**
     * Returns this intent so calls can be chained; a second call replaces the earlier block.
     */
    fun onCancel(block: (dialog: BaseDialogComp<*, *>) -> Unit): AlertDialogIntent {
        this.cancelBlock = block
        return this
    }

    fun onSure(block: (dialog: BaseDialogComp<*, *>) -> Unit): AlertDialogIntent {
        this.sureBlock = block
        return this
    }
}
