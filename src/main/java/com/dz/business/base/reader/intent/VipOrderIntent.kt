/*
 * Dialog route intent that carries order page info for a VIP order dialog.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.platform.common.router.DialogRouteIntent

class VipOrderIntent : DialogRouteIntent() {
    var data: OrderPageInfo? = null
}
