/*
 * Declares the recharge endpoints: each method returns a request builder tied to its HttpGet code,
 * and holder() has NetworkManager create the implementation. Callers fill the builder through its
 * with* methods before sending it.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.RuleRequest
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

/**
 * 充值业务接口
 */
interface RechargeApi : RequestLifecycle {

    /**
     * 充值数据：1401
     */
    @HttpGet("1401")
    fun queryRechargeData(): RechargeDataRequest

    /**
     * 联动卡挂件查询
     */
    @HttpGet("1408")
    fun queryStuck(): StuckRequest

    /**
     * 我的权益信息
     */
    @HttpGet("1404")
    fun queryVip(): VipRequest

    /**
     * Carries the order number and notification flag that CustomOrderRequest.withOrderNum adds.
     */
    @HttpGet("1403")
    fun customOrder(): CustomOrderRequest

    /**
     * 创建订单：1402
     */
    @HttpGet("1402")
    fun submitPay(): PayOrderRequest

    /**
     * 点券列表：1405
     */
    @HttpGet("1405")
    fun queryCoupons(): CouponListRequest

    /**
     * 挽留弹窗明细配置
     */
    @HttpGet("1522")
    fun queryRecord(): RuleRequest

    /**
     * 请求挽留挂件信息
     */
    @HttpGet("1527")
    fun queryOperate(): OperateRequest

    /**
     * 订单支付状态查询
     */
    @HttpGet("1528")
    fun queryStatus(): StatusRequest

    /**
     * 取消待支订单
     */
    @HttpGet("1534")
    fun cancelOrder(): CancelOrderRequest


    companion object {
        /**
         * This companion keeps no instance, so each call goes to NetworkManager.createApi again.
         */
        fun holder(): RechargeApi {
            return NetworkManager.createApi(RechargeApi::class.java)
        }
    }
}
