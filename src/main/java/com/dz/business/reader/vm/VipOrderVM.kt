/*
 * Reads the order page info from the route intent once and builds tracking source nodes for the
 * recharge and retention popups from its source JSON. Each builder parses that source again on
 * every call. When SourceNode.fromJson returns null, the builder returns null and sets no fields.
 * The builders differ only in their fixed column id and name, and each takes its content type from
 * the popup action's deep link.
 */
package com.dz.business.reader.vm

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.reader.intent.VipOrderIntent
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

class VipOrderVM : PageVM<VipOrderIntent>() {
    /**
     * Because this is lazy, routeIntent is read on first access, and that value is kept even when
     * it is null.
     */
    private val lazyOrderPageInfo: OrderPageInfo? by lazy {
        routeIntent?.data
    }

    val orderPageInfo: OrderPageInfo?
        get() = lazyOrderPageInfo

    fun buildRechargeExitNode(enterRetainAct: RechargeExitRetainBean): SourceNode? = SourceNode.fromJson(orderPageInfo?.source)?.apply {
        columnId = "czjrtc"
        columnName = "充值进入弹窗"
        contentType = SchemeRouter.getActionFromDeepLink(enterRetainAct.action)
    }

    fun buildOperationExitNode(exitRetainAct: OperationBean): SourceNode? =
        SourceNode.fromJson(lazyOrderPageInfo?.source)?.apply {
            columnId = "czwltc"
            columnName = "充值挽留弹窗2"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }

    fun buildRechargeRetainNode(exitRetainAct: RechargeExitRetainBean): SourceNode? =
        SourceNode.fromJson(lazyOrderPageInfo?.source)?.apply {
            columnId = "czwltc"
            columnName = "充值挽留弹窗"
            contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
        }

}
