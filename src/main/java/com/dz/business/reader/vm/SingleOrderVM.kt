/*
 * Holds the page data for the standalone recharge page and builds tracking SourceNode objects for
 * its pop-ups. Each builder parses the source JSON from the page's OrderPageInfo and fills in a
 * fixed column id and name, plus the action taken from the activity's deep link. Each builder
 * returns null when there is no page info or its source does not parse.
 */
package com.dz.business.reader.vm

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.reader.data.OrderPageInfo
import com.dz.business.base.reader.intent.SingleOrderIntent
import com.dz.business.base.recharge.data.RechargeExitRetainBean
import com.dz.business.base.vm.PageVM
import com.dz.business.track.trace.SourceNode
import com.dz.platform.common.router.SchemeRouter

/**
 * 单独充值页VM
 */
class SingleOrderVM : PageVM<SingleOrderIntent>() {


    /**
     * 从 Intent 解析 [OrderPageInfo]，缺省为 null。
     */
    val orderInfo: OrderPageInfo? by lazy {
        // The lazy delegate reads routeIntent once, on first access, and keeps that value, null
        // included.
        routeIntent?.data
    }

    /**
     * 获取ORderInfo信息
     */
    fun getPageOrderInfo(): OrderPageInfo? {
        return orderInfo
    }

    /**
     * 根据进入弹窗的活动组装 SourceNode。
     */
    fun buildEnterRetainNode(enterRetainAct: OperationBean): SourceNode? {
        val pageOrderInfo = getPageOrderInfo()
        // Each call parses a new node, so the caller can change it without affecting other
        // builders.
        val sourceNode = SourceNode.fromJson(pageOrderInfo?.source)
        if (sourceNode != null) {
            sourceNode.apply {
                // The entry pop-up uses its own column id, while both exit pop-up builders share
                // another.
                columnId = "czjrtc"
                columnName = "充值进入弹窗"
                // contentType holds only the action part of the activity's deep link, not the
                // whole link.
                contentType = SchemeRouter.getActionFromDeepLink(enterRetainAct.action)
            }
            return sourceNode
        }
        return null
    }

    /**
     * 支付页--退出弹窗
     * @param exitRetainAct 活动
     */
    fun buildExitRetainNode(exitRetainAct: OperationBean): SourceNode? {
        val pageOrderInfo = orderInfo
        val sourceNode = SourceNode.fromJson(pageOrderInfo?.source)
        if (sourceNode != null) {
            sourceNode.apply {
                columnId = "czwltc"
                columnName = "充值挽留弹窗2"
                contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
            }
            return sourceNode
        }
        return null
    }

    /**
     * 支付页--退出弹窗
     * @param exitRetainAct 活动
     */
    fun buildRechargeExitRetainNode(exitRetainAct: RechargeExitRetainBean): SourceNode? {
        val pageOrderInfo = orderInfo
        val sourceNode = SourceNode.fromJson(pageOrderInfo?.source)
        if (sourceNode != null) {
            sourceNode.apply {
                columnId = "czwltc"
                // Same column id as buildExitRetainNode; only the column name and the input bean
                // type differ.
                columnName = "充值挽留弹窗"
                contentType = SchemeRouter.getActionFromDeepLink(exitRetainAct.action)
            }
            return sourceNode
        }
        return null
    }
}
