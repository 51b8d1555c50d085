/*
 * Shows a dialog with a title and two actions that an outside tap or the back key cannot dismiss,
 * so one of its buttons must close it. Continue opens the password page in its verify type, and
 * the other button clears the app's utility cache. Both buttons then dismiss the dialog.
 */
package com.dz.business.teenager.ui.compoment

import android.content.Context
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.base.teenager.intent.TeenagerPasswordIntent
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.bridge.util.AppManager
import com.dz.business.teenager.R
import com.dz.business.teenager.databinding.TeenagerContinueReadDialogCompBinding
import com.dz.business.teenager.vm.TransfiniteDialogCompVM

/**
 * 青少年模式当天时长用完的弹窗：输入密码继续阅读，或退出应用。
 */
class OverTimeDialogComp(context: Context) :
    BaseDialogComp<TeenagerContinueReadDialogCompBinding, TransfiniteDialogCompVM>(context) {

    override fun initData() {
        dialogSetting.cancelOnTouchOutside = false
        dialogSetting.cancelOnBack = false
    }

    override fun initView() {
        mViewBinding.tvTitle.setText(R.string.teenager_continue_read_title)
        mViewBinding.tvContinue.setText(R.string.teenager_input_password_continue_read)
        mViewBinding.tvExit.setText(R.string.teenager_exit_application)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvContinue) {
            // The verify type takes the password page's fallback branch, which sends state 0 and,
            // on success, posts false on the password event.
            TeenagerMR.get().teenagerSetPassword().apply {
                type = TeenagerPasswordIntent.TeenagerPasswordType.TYPE_VERIFY_PASSWORD
            }.start()
            dismiss()
        }
        registerClickAction(mViewBinding.tvExit) {
            AppManager.clearUtilsCache()
            dismiss()
        }
    }
}
