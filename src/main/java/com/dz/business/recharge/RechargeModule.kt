/*
 * Sets up the recharge module when it is created. It first maps recharge routes to their pages and
 * dialogs, then registers RechargeServiceImpl with DzServiceManager as the RechargeService
 * implementation. Protocol agreement and app exit trigger no work.
 */
package com.dz.business.recharge

import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.recharge.RechargeService
import com.dz.business.recharge.ui.RechargeActivity
import com.dz.business.recharge.ui.RechargeVipActivity
import com.dz.business.recharge.ui.RechargeVipSuccessActivity
import com.dz.business.recharge.ui.dialog.OrderQueryFailedDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponDialog
import com.dz.business.recharge.ui.dialog.RechargeCouponRuleDialog
import com.dz.business.recharge.ui.dialog.RechargeTipDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.navigate

class RechargeModule : LibModule() {
    override fun onCreate() {
        initRouter()
        DzServiceManager.register(RechargeService::class.java,RechargeServiceImpl::class.java)
    }

    /**
     * Does nothing for either agreement value.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onAppExit() {
    }

    /**
     * Each navigate call pairs a RechargeMR route with the class it opens. Seven pairs are
     * registered: three activities (recharge centre, open VIP, VIP success) and four dialogs. A
     * new recharge page therefore needs both a RechargeMR route and a pairing here.
     */
    private fun initRouter() {
        RechargeMR.get().run {
            //充值中心
            navigate(recharge(), RechargeActivity::class.java)
            //优惠券
            navigate(rechargeCoupon(), RechargeCouponDialog::class.java)
            //优惠券说明
            navigate(rechargeCouponRule(), RechargeCouponRuleDialog::class.java)
            //订单查询失败
            navigate(orderQueryFailed(), OrderQueryFailedDialog::class.java)
            //充值提示弹窗
            navigate(rechargeTipDialog(), RechargeTipDialog::class.java)
            //开通会员
            navigate(openVip(), RechargeVipActivity::class.java)
            //开通会员成功
            navigate(openVipSuccess(), RechargeVipSuccessActivity::class.java)
        }
    }
}
