/*
 * Shows a vip recharge prompt from an OperationBean taken off the view model's route intent.
 * initData stores the bean and turns off back-key and outside-tap cancelling, and initView reports
 * exposure and fills the title, description and button. Close notifies the marketing manager and
 * the route intent. The action button reports dismissal, records an event and opens the vip page.
 * Bean-dependent steps are skipped when no bean came in.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainService
import com.dz.business.base.recharge.RechargeMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.databinding.BcommonRechargeVipDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM

/**
 * 运营位 vip 充值弹窗（route operation_recharge_vip_dialog）：按钮打开会员充值页，关闭按钮只关闭。
 */
class OperationRechargeVipDialog(context: Context) :
    BaseDialogComp<BcommonRechargeVipDialogCompBinding, OperationDialogVM>(context) {

    private var mOperationBean: OperationBean? = null

    override fun initData() {
        mOperationBean = mViewModel.routeIntent?.operationBean
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnTouchOutside = false
    }

    override fun initView() {
        mOperationBean?.let {
            MarketingDialogManager.reportExposure(it)
            // With title null, text1 is shown instead.
            mViewBinding.tvTitle.text = it.title ?: it.text1
            mViewBinding.tvDesc.text = it.text2
            mViewBinding.tvAction.text = it.buttonText ?: "开通会员"
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mOperationBean?.let { MarketingDialogManager.closeDialog(it, true) }
            // Only the close button calls routeIntent's onClose.
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.tvAction) {
            mOperationBean?.let {
                MarketingDialogManager.reportDismissed(it)
                // Null ids are passed as empty strings, and the call is skipped when
                // MainService.get() returns null.
                MainService.get()?.recordEvent(it.id ?: "", it.activityId ?: "", 0)
            }
            // The vip page opens whether or not a bean was present, and the dialog is dismissed
            // right after.
            RechargeMR.holder.openVip().start()
            dismiss()
        }
    }
}
