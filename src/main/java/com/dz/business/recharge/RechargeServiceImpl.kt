/*
 * Implements RechargeService for callers outside the recharge module. It builds recharge UI
 * components and decides whether a payment may start. Each create method constructs one specific
 * component, attaches the callback when one is given, and binds the data before returning, so
 * callers receive a component that is ready to use. startPay checks login, then network, then
 * anonymous state, and only after all three hands off to RechargePayHelper.
 */
package com.dz.business.recharge

import android.content.Context
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.recharge.RechargeService
import com.dz.business.base.recharge.component.RechargeContract
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.business.base.recharge.data.RechargePayInfo
import com.dz.business.base.recharge.data.RechargePayResultBean
import com.dz.business.base.recharge.data.VipLotteryAward
import com.dz.business.base.recharge.listener.PayResultListener
import com.dz.business.base.splash.SplashService
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.recharge.data.RechargeKV
import com.dz.business.recharge.ui.component.RechargeAvailableToOutsideComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideSingleGearComp
import com.dz.business.recharge.ui.component.RechargePanelOutsideSingleGearComp2
import com.dz.business.recharge.ui.component.RechargeVipAvailableToOutsideComp
import com.dz.business.recharge.ui.component.RechargeVipAvailableToOutsideCompB
import com.dz.business.recharge.ui.component.VipLotteryCardComp
import com.dz.business.recharge.utils.RechargePayHelper
import com.dz.foundation.base.utils.NetworkUtils2
import com.dz.platform.common.base.ui.component.UIConstraintComponent
import com.dz.platform.common.toast.ToastUtil

class RechargeServiceImpl : RechargeService {
    /**
     * bindData runs before the component is returned, so the caller needs no separate bind step.
     */
    override fun createRechargeComp(context: Context, data: RechargeDataBean): RechargeContract {
        val rechargeComponent = RechargeAvailableToOutsideComp(context)
        rechargeComponent.bindData(data)
        return rechargeComponent
    }

    override fun createDialogView(
        context: Context,
        data: RechargeDataBean
    ): RechargeContract {
        if (data != null) {
            val styleHit = data.halfScreenPayStyleHit
            // A halfScreenPayStyleHit of 1 selects the B-style component. Any other value, such as
            // 0 or 2, falls through to the default VIP component.
            if (styleHit == 1) {
                val styleBComponent = RechargeVipAvailableToOutsideCompB(context)
                styleBComponent.bindData(data)
                return styleBComponent
            }
        }
        val rechargeComponent = RechargeVipAvailableToOutsideComp(context)
        rechargeComponent.bindData(data)
        return rechargeComponent
    }

    override fun createRechargeView(
        context: Context,
        callback: RechargeContract.RechargeCallback,
        data: RechargeDataBean
    ): RechargeContract {
        val component = RechargePanelOutsideComp(context)
        // The callback is attached before bindData, the same order that createCouponView and
        // createTipView use.
        component.setRechargeModuleCallback(callback)
        component.bindData(data)
        return component
    }

    override fun createCouponView(
        context: Context,
        callback: RechargeContract.RechargeCallback,
        data: RechargeDataBean?
    ): RechargeContract {
        // Nullable data goes straight to bindData. createTipView does the same with a different
        // single-gear component.
        val component = RechargePanelOutsideSingleGearComp2(context)
        component.setRechargeModuleCallback(callback)
        component.bindData(data)
        return component
    }

    override fun createTipView(
        context: Context,
        callback: RechargeContract.RechargeCallback,
        data: RechargeDataBean?
    ): RechargeContract {
        val component = RechargePanelOutsideSingleGearComp(context)
        component.setRechargeModuleCallback(callback)
        component.bindData(data)
        return component
    }

    override fun createLotteryView(context: Context): UIConstraintComponent<*, VipLotteryAward> {
        // No data is bound here, so the caller supplies the VipLotteryAward itself.
        return VipLotteryCardComp(context)
    }

    override fun getRechargeRoute(): String {
        // Reads the current RechargeKV.paySucceedPayWay value on every call.
        return RechargeKV.paySucceedPayWay
    }

    override fun getVipRoute(): String {
        // Returns the pay activity name reported by RechargePayHelper.
        return RechargePayHelper.getPayActivityName()
    }

    override fun startPay(context: Context, rechargePayInfo: RechargePayInfo, callback: PayResultListener) {
        // ToastUtil.cancel runs first, so it happens on every path, including the early returns.
        ToastUtil.cancel()
        // A logged-out user only triggers a splash preload. The callback is never invoked, so the
        // caller gets no result on this path.
        if (BaseConfigUtils.isNotLogin()) {
            val splashService = SplashService.get()
            if (splashService != null) {
                splashService.preloadSplash()
            }
            return
        }
        // The login check comes first, so a logged-out user without network gets the splash
        // preload, not this message. Without network, the callback receives a new
        // RechargePayResultBean carrying only this message.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            val result = RechargePayResultBean()
            result.message = "网络异常，请稍后重试"
            callback.onPayResult(result)
            return
        }
        // Anonymous users are sent to the login route. As on the logged-out path, the callback is
        // not invoked.
        if (BaseConfigUtils.isAnonymousUser()) {
            val router = PersonalMR.get().login()
            router.start()
            return
        }
        // Only a logged-in, non-anonymous user with network reaches this line. The callback is
        // handed to the helper from newInstance, which reports the result.
        RechargePayHelper.newInstance().startPay(context, rechargePayInfo, callback)
    }
}
