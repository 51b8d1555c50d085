/*
 * Dialog route intent that carries the order page info for a single-chapter purchase.
 */
package com.dz.business.base.reader.intent

import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.platform.common.router.DialogRouteIntent

/**
 * 单章购买意图
 */
class SingleOrderIntent : DialogRouteIntent() {
    var data: OrderPageInfo? = null
}
