/*
 * Shows a login prompt built from an OperationBean carried by the view model's route intent.
 * initData picks up the bean and turns off back-key and outside-tap cancelling, and initView
 * reports exposure and fills the texts. initListener wires the two buttons: close notifies the
 * marketing manager and the route intent, while the action reports, records an event and opens
 * login. Each step that uses the bean is skipped when it is null.
 */
package com.dz.business.bcommon.ui

import android.content.Context
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.main.MainService
import com.dz.business.base.personal.PersonalMR
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bcommon.databinding.BcommonGotoLoginDialogCompBinding
import com.dz.business.bcommon.vm.OperationDialogVM

/**
 * 去登录弹窗：运营位的登录引导（route goto_login_dialog），按钮打开登录页，关闭按钮只关闭。
 */
class GotoLoginDialog(context: Context) :
    BaseDialogComp<BcommonGotoLoginDialogCompBinding, OperationDialogVM>(context) {

    private var mOperationBean: OperationBean? = null

    override fun initData() {
        mOperationBean = mViewModel.routeIntent?.operationBean
        dialogSetting.setCancelable(false)
        dialogSetting.cancelOnTouchOutside = false
    }

    /**
     * Depends on initData having stored the bean first; with no bean, no exposure is reported and
     * the views keep their layout text.
     */
    override fun initView() {
        mOperationBean?.let {
            MarketingDialogManager.reportExposure(it)
            // title wins when present; with title null and text1 set, text1 is shown.
            mViewBinding.tvTitle.text = it.title ?: it.text1
            mViewBinding.tvDesc.text = it.text2
            mViewBinding.tvAction.text = it.buttonText ?: "去登录"
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivClose) {
            mOperationBean?.let { MarketingDialogManager.closeDialog(it, true) }
            // Of the two buttons, only this one calls routeIntent's onClose.
            mViewModel.routeIntent?.onClose()
            dismiss()
        }
        registerClickAction(mViewBinding.tvAction) {
            mOperationBean?.let {
                MarketingDialogManager.reportDismissed(it)
                // A null id or activityId is sent as an empty string, and the call is skipped when
                // MainService.get() returns null.
                MainService.get()?.recordEvent(it.id ?: "", it.activityId ?: "", 0)
            }
            PersonalMR.get().login().start()
            dismiss()
        }
    }
}
