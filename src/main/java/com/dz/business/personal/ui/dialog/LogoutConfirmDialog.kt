/*
 * Confirm dialog whose two texts come from the view model. Confirm calls the intent's agree
 * handler and cancel calls its refuse handler, and both then close the dialog.
 */
package com.dz.business.personal.ui.dialog

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBinding
import com.dz.business.personal.vm.LogoutConfirmVM

/** 注销确认弹窗（route logoutConfirm）：红字提醒与说明，确认走 agree，取消走 refuse。 */
class LogoutConfirmDialog(context: Context) :
    BaseDialogComp<PersonalLogoutConfirmDialogBinding, LogoutConfirmVM>(context) {

    override fun initData() {
        // A false result from loadIntent closes the dialog straight away.
        if (!mViewModel.loadIntent()) dismiss()
    }

    override fun initView() {
        mViewBinding.tvRed.text = mViewModel.redText
        mViewBinding.tvBlack.text = mViewModel.blackText
    }

    override fun initListener() {
        registerClickAction(mViewBinding.btnCancel) {
            // The handler runs before dismiss, and it is skipped when no intent is held.
            mViewModel.routeIntent?.onRefused()
            dismiss()
        }
        registerClickAction(mViewBinding.btnOk) {
            mViewModel.routeIntent?.onAgree()
            dismiss()
        }
    }
}
