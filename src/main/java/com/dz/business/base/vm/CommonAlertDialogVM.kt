/*
 * Adds one getter that returns PageVM's routeIntent, typed as CommonAlertDialogIntent and
 * nullable.
 */
package com.dz.business.base.vm

import com.dz.business.base.intent.CommonAlertDialogIntent

/**
 * [com.dz.business.base.ui.component.CommonDialogComp] 的 VM：持有打开弹窗的 [CommonAlertDialogIntent]
 */
class CommonAlertDialogVM : PageVM<CommonAlertDialogIntent>() {
    /**
     * Named getIntent, unlike getDialogIntent in AlertDialogVM.
     */
    fun getIntent(): CommonAlertDialogIntent? = routeIntent
}
