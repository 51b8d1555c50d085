/*
 * Dialog route intent for batch unlocking that carries a JSON string and exposes a
 * BatchUnlockCallback slot through the shared router helpers.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/**批量购买弹窗*/
class BatchUnlockIntent : DialogRouteIntent(), Routable<BatchUnlockCallback> {
    /**
     * Raw JSON text, left for the receiving dialog to parse.
     */
    var jsonData: String? = null

    override fun getRouteCallback(): BatchUnlockCallback? = routeCallbackOf()

    override fun setRouteCallback(id: String?, callback: BatchUnlockCallback?) {
        return bindRouteCallback(id, callback)
    }
}
