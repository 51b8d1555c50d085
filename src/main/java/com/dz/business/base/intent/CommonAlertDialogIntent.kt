/*
 * Like the generic alert intent, but with only a confirm callback and a cancelable flag that
 * defaults to true. The dialog calls doSureBack, which runs the block set by onSure, if any.
 */
package com.dz.business.base.intent

import com.dz.business.base.ui.BaseDialogComp
import com.dz.platform.common.router.DialogRouteIntent

class CommonAlertDialogIntent : DialogRouteIntent() {

    var title: String? = null  // 标题
    var cancelText: String? = null  // 取消按钮文案
    var sureText: String? = null  // 确定按钮文案
    var cancelable: Boolean = true  //是否可以点击外与返回键部取消

    private var sureBlock: ((dialog: BaseDialogComp<*, *>) -> Unit)? = null  // 确定回调


    fun doSureBack(dialogComp: BaseDialogComp<*, *>) {
        sureBlock?.invoke(dialogComp)
    }

    fun onSure(block: (dialog: BaseDialogComp<*, *>) -> Unit): CommonAlertDialogIntent {
        this.sureBlock = block
        return this
    }

}
