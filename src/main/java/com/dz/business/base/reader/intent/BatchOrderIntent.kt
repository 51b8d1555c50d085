/*
 * Dialog route intent for batch ordering that carries book identifiers and an untyped payload. It
 * lets the router attach an OrderRouteCallback, and both callback accessors delegate to the shared
 * router helpers.
 */
package com.dz.business.base.reader.intent

import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.router.Routable
import com.dz.platform.common.router.bindRouteCallback
import com.dz.platform.common.router.routeCallbackOf

/**
 * 批量购买
 */
class BatchOrderIntent : DialogRouteIntent(), Routable<OrderRouteCallback> {

    /**
     * Untyped payload, so the receiving dialog must cast it to whatever type it expects.
     */
    var data: Any? = null

    // 书籍ID
    var bookId: String? = null

    // 来源
    var bookSource: String? = null

    var chapterId: String? = null

    override fun getRouteCallback(): OrderRouteCallback? {
        return routeCallbackOf()
    }

    override fun setRouteCallback(id: String?, callback: OrderRouteCallback?) {
        return bindRouteCallback(id, callback)
    }
}
