/*
 * Adds extension functions on RechargeContract that forward to its own setters: one fills the
 * recharge page request with defaults of a null source node, null extra params, an empty source
 * and page index 0, and the other installs the callback through setMCallback.
 */
package com.dz.business.base.recharge.component

import com.dz.business.track.trace.SourceNode

object RechargeComponentUtil {

    fun RechargeContract.setRechargePageRequestDefaults(
        sourceNode: SourceNode? = null,
        otherParams: Map<String, Any>? = null,
        source: String = "",
        pageIndex: Int = 0,
    ) {
        setRechargePageRequestData(
            sourceNode = sourceNode,
            otherParams = otherParams,
            source = source,
            pageIndex = pageIndex
        )
    }

    fun RechargeContract.setRechargeCallback(callback: RechargeContract.RechargeCallback) {
        setMCallback(callback)
    }
}
