/*
 * Adds one getter that returns PageVM's routeIntent, typed as AlertDialogIntent and nullable.
 */
package com.dz.business.base.vm

import com.dz.business.base.intent.AlertDialogIntent

/**
 * [com.dz.business.base.ui.component.AlertDialogComp] 的 VM：持有打开弹窗的 [AlertDialogIntent]
 */
class AlertDialogVM : PageVM<AlertDialogIntent>() {
    fun getDialogIntent(): AlertDialogIntent? = routeIntent
}
