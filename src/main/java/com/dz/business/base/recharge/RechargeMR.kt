/*
 * Declares the router for the recharge flow's screens and dialogs. Each method is tied by its
 * @Route annotation to one of the string keys in the companion, and it returns that screen's
 * intent type for the caller to fill and start. The router itself builds the implementation:
 * holder is created once through Router.getInstance().createModuleRouter, and get() simply hands
 * back that instance.
 */
package com.dz.business.base.recharge

import com.dz.business.base.recharge.intent.RechargeCouponIntent
import com.dz.business.base.recharge.intent.RechargeCouponRuleIntent
import com.dz.business.base.recharge.intent.RechargeIntent
import com.dz.business.base.recharge.intent.RechargeOrderQueryFailedIntent
import com.dz.business.base.recharge.intent.RechargeTipDialogIntent
import com.dz.business.base.recharge.intent.RechargeVipIntent
import com.dz.business.base.recharge.intent.RechargeVipSuccessIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * <p>充值前置路由</p>
 */
interface RechargeMR : IModuleRouter {

    /**
     * 充值弹窗
     */
    @Route(RECHARGE)
    fun recharge(): RechargeIntent

    /**
     * 领取成功界面
     */
    @Route(RECHARGE_VIP_SUCCESS)
    fun openVipSuccess(): RechargeVipSuccessIntent

    /**
     * 充值福利列表弹窗
     */
    @Route(RECHARGE_COUPON_DIALOG)
    fun rechargeCoupon(): RechargeCouponIntent

    /**
     * 充值活动规则弹窗
     */
    @Route(RECHARGE_COUPON_RULE_DIALOG)
    fun rechargeCouponRule(): RechargeCouponRuleIntent

    /**
     * 充值提示弹窗
     */
    @Route(RECHARGE_TIP_DIALOG)
    fun rechargeTipDialog(): RechargeTipDialogIntent

    /**
     * 开通VIP弹窗
     */
    @Route(RECHARGE_VIP)
    fun openVip(): RechargeVipIntent

    /**
     * 订单查询失败弹窗
     */
    @Route(ORDER_QUERY_FAILED_DIALOG)
    fun orderQueryFailed(): RechargeOrderQueryFailedIntent

    companion object {
        /**
         * 充值弹窗
         */
        const val RECHARGE = "recharge"

        /**
         * 开通vip弹窗
         */
        const val RECHARGE_VIP = "open_vip"

        /**
         * vip领取成功
         */
        const val RECHARGE_VIP_SUCCESS = "watch_success"

        /**
         * 获取奖励 - 规则详情
         */
        const val RECHARGE_COUPON_RULE_DIALOG = "recharge_coupon_rule_dialog"

        /**
         * 充值福利列表弹窗
         */
        const val RECHARGE_COUPON_DIALOG = "recharge_coupon_dialog"

        /**
         * 充值提示弹窗
         */
        const val RECHARGE_TIP_DIALOG = "recharge_tip_dialog"

        /**
         * 订单查询失败弹窗
         */
        const val ORDER_QUERY_FAILED_DIALOG = "order_query_failed_dialog"

        /**
         * Built once, when the companion object is initialized. Every call through get() reuses
         * this same router instance.
         */
        val holder: RechargeMR = Router.getInstance().createModuleRouter(RechargeMR::class.java)

        /**
         * Returns the cached holder rather than creating a new router on each call.
         */
        fun get(): RechargeMR = holder
    }
}
