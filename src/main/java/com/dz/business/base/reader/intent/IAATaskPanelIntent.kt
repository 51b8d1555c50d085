/*
 * Dialog route intent for a task panel that carries order page info and a no-argument listener for
 * task completion.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.platform.common.router.DialogRouteIntent

class IAATaskPanelIntent : DialogRouteIntent() {
    var onTaskFinishListener: (() -> Unit)? = null
    var orderPageInfo: OrderPageInfo? = null
}
