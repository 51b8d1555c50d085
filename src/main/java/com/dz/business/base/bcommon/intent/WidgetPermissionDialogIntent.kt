/*
 * Dialog route intent whose only payload is one optional no-argument action, callbackBlock.
 */
package com.dz.business.base.bcommon.intent

import com.dz.platform.common.router.DialogRouteIntent

class WidgetPermissionDialogIntent : DialogRouteIntent() {
    var callbackBlock: (() -> Unit)? = null
}
