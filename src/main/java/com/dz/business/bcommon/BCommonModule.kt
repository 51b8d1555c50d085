/*
 * Module entry point whose onCreate binds each BCommonMR dialog route to the dialog class that
 * handles it. It then registers BCommonServiceImpl as the BCommonService implementation and adds a
 * ForegroundTracker to AppStateDispatcher under the key "app". Protocol agreement and app exit
 * trigger no action.
 */
package com.dz.business.bcommon

import com.dz.business.base.bcommon.BCommonMR
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.bcommon.ui.GotoLoginDialog
import com.dz.business.bcommon.ui.OperationAgainAdRewardDialog
import com.dz.business.bcommon.ui.OperationBookDialog
import com.dz.business.bcommon.ui.OperationCouponDialog
import com.dz.business.bcommon.ui.OperationDialog
import com.dz.business.bcommon.ui.OperationFreeTimeByAdDialog
import com.dz.business.bcommon.ui.OperationGearPriceDialog
import com.dz.business.bcommon.ui.OperationHighlightsPreviewDialog
import com.dz.business.bcommon.ui.OperationReadExitBookRecDialog
import com.dz.business.bcommon.ui.OperationRechargeSingleGearDialog
import com.dz.business.bcommon.ui.OperationRechargeSingleGearDialog2
import com.dz.business.bcommon.ui.OperationRechargeVipDialog
import com.dz.business.bcommon.ui.PolicyTipsDialogComp
import com.dz.business.bcommon.ui.ShareDialogComp
import com.dz.business.bcommon.ui.WidgetPermissionDialog
import com.dz.business.bcommon.ui.iaa.OperationIAATaskPanelDialog
import com.dz.business.bcommon.ui.notification.PushPermissionGuideDialog
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.router.navigate

class BCommonModule : LibModule() {

    /**
     * Everything runs in one pass: route bindings first, then the service registration, then the
     * foreground listener.
     */
    override fun onCreate() {
        // The router is fetched once and reused for every binding below.
        val router = BCommonMR.get()
        // Each navigate call pairs the intent from a router method with the dialog or component
        // class that the route opens.
        navigate(router.policyTips(), PolicyTipsDialogComp::class.java)
        navigate(router.widgetPermission(), WidgetPermissionDialog::class.java)
        navigate(router.operationDialog(), OperationDialog::class.java)
        navigate(router.shareDialog(), ShareDialogComp::class.java)
        navigate(router.gotoLoginDialog(), GotoLoginDialog::class.java)
        navigate(router.operationReadExitBookRecDialog(), OperationReadExitBookRecDialog::class.java)
        navigate(router.operationCouponDialog(), OperationCouponDialog::class.java)
        navigate(router.operationGearPriceDialog(), OperationGearPriceDialog::class.java)
        navigate(router.operationAdFreeTimeDialog(), OperationFreeTimeByAdDialog::class.java)
        navigate(router.operationHighLightsPreviewDialog(), OperationHighlightsPreviewDialog::class.java)
        //充值面板
        navigate(router.operationRechargeVipDialog(), OperationRechargeVipDialog::class.java)
        navigate(router.operationBookDialog(), OperationBookDialog::class.java)
        // The two single-gear recharge routes are bound to separate classes, so each must be
        // changed on its own.
        navigate(router.operationRechargeSingleGearDialog(), OperationRechargeSingleGearDialog::class.java)
        navigate(router.operationRechargeSingleGearDialog2(), OperationRechargeSingleGearDialog2::class.java)
        navigate(router.pushPermissionGuide(), PushPermissionGuideDialog::class.java)
        //通过激励广告再次领取挽留弹窗
        navigate(router.operationAgainAdRewardDialog(), OperationAgainAdRewardDialog::class.java)
        // This is the last route binding. BCommonServiceImpl is then registered for cross-module
        // lookups of BCommonService, and a new ForegroundTracker is attached.
        navigate(router.operationFutureIaaDialog(), OperationIAATaskPanelDialog::class.java)

        //注册bcommon跨模块服务
        DzServiceManager.instance.register(BCommonService::class.java, BCommonServiceImpl::class.java)
        //注册前后台切换监听器
        AppStateDispatcher.addListener("app", ForegroundTracker())
    }

    /**
     * Neither a change in protocol agreement nor app exit requires work in this module.
     */
    override fun onAgreeProtocol(isAgree: Boolean) {
    }

    override fun onAppExit() {
    }
}
