/*
 * Shows a dialog offering another ad view for extra time, built from the OperationBean carried in
 * the view model's route intent. initData stores that bean and makes the dialog non-cancelable.
 * initView reports exposure and fills the texts from the bean. The close button ends through the
 * intent's onClose callback, while the watch button hands the bean to the page helper's
 * showOperation.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.nullToEmpty
import com.dz.business.base.utils.parseIntOrZero
import com.dz.business.bcommon.databinding.BcommonOperationAgainAdRewardDialogBinding
import com.dz.business.bcommon.vm.OperationDialogVM

/**月卡续看广告窗
 */
class OperationAgainAdRewardDialog(context: Context) :
    BaseDialogComp<BcommonOperationAgainAdRewardDialogBinding, OperationDialogVM>(context) {

    private var mOperationBean: OperationBean? = null

    override fun initView() {
        // Views are filled only if a bean was stored; otherwise they keep their layout defaults
        // and no exposure is reported.
        mOperationBean?.let { data ->
            MarketingDialogManager.reportExposure(data)
            mViewBinding.tvTitle.text = data.lookAdvertAgainTitle.nullToEmpty()
            // Missing or non-numeric time text shows as 0 through parseIntOrZero.
            mViewBinding.tvTimeValue.text = "${parseIntOrZero(data.lookAdvertAgainObtainTime)}"
            mViewBinding.tvTimeUnit.text = data.lookAdvertAgainUnit.nullToEmpty()
            mViewBinding.btnWatchAd.text = data.lookAdvertAgainButtonText.nullToEmpty()
        }
    }

    override fun initData() {
        val routeIntent = mViewModel.routeIntent
        routeIntent?.let { mOperationBean = it.operationBean }
        // Back presses and outside touches cannot dismiss it, so only the two buttons close the
        // dialog.
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnTouchOutside = false
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            val routeIntent = mViewModel.routeIntent
            routeIntent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.btnWatchAd) {
            // The current page id tells showOperation where to show the bean; with no bean, the
            // dialog just closes.
            val oprPageId = getActivityPageId()
            mOperationBean?.let { operationItem ->
                // The dismissal report sends its click record (1523).
                MarketingDialogManager.reportDismissed(operationItem)
                BCommonService.service?.getPageHelper()?.showOperation(
                    oprPageId,
                    operationItem,
                    null,
                    1,
                    0
                )
            }

            dismiss()
        }
    }
}
