/*
 * Defines what the recharge module offers to other modules. It returns the route keys for the
 * recharge and VIP dialogs and builds the recharge, coupon, tip and lottery views, each wired to a
 * RechargeContract.RechargeCallback where one is given. It also starts a payment and reports the
 * outcome to a PayResultListener. Callers reach it through the companion's holder, which
 * DzServiceManager looks up by this interface's class.
 */
package com.dz.business.base.recharge

import android.content.Context
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.service.ServiceTag

/**
 * <p>充值对外能力</p>
 */
interface RechargeService : ServiceTag {

    /**
     * 获取充值弹窗路由
     */
    fun getRechargeRoute(): String

    /**
     * 获取开通VIP弹窗路由
     */
    fun getVipRoute(): String

    /**
     * 创建充值弹窗
     */
    fun createDialogView(context: Context, data: RechargeDataBean): RechargeContract

    /**
     * 创建充值组件
     */
    fun createRechargeView(
        context: Context,
        callback: RechargeContract.RechargeCallback,
        data: RechargeDataBean
    ): RechargeContract

    /**
     * 创建福利组件
     */
    fun createCouponView(
        context: Context,
        callback: RechargeContract.RechargeCallback,
        data: RechargeDataBean?
    ): RechargeContract

    /**
     * 创建提示组件
     */
    fun createTipView(
        context: Context,
        callback: RechargeContract.RechargeCallback,
        data: RechargeDataBean?
    ): RechargeContract

    /**
     * 创建立即抽奖组件
     */
    fun createLotteryView(context: Context): UIConstraintComponent<*, VipLotteryAward>

    /**
     * 创建充值contract
     */
    fun createRechargeComp(
        context: Context,
        data: RechargeDataBean
    ): RechargeContract?

    fun startPay(
        context: Context,
        payInfo: RechargePayInfo,
        listener: PayResultListener
    )

    /**
     * holder is declared nullable, so callers have to handle the case where no implementation is
     * registered.
     */
    companion object {
        // Looked up only once, on companion initialization, so the same result is reused on every
        // later access.
        val holder: RechargeService? = DzServiceManager.getService(RechargeService::class.java)
    }
}
