/*
 * Shows the privacy-policy update text from the view model and passes the user's choice to the
 * route intent. Cancelling is switched off in initData, so the agree and refuse buttons are the
 * way out.
 */
package com.dz.business.main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBinding
import com.dz.business.main.vm.PrivacyPolicyUpdateDialogVM

/**
 * 隐私政策更新弹窗：同意或不同意都先关闭弹窗，再交给路由意图处理。
 */
class PrivacyPolicyUpdateDialog(context: Context) :
    BaseDialogComp<MainDialogPrivacyPolicyUpdateBinding, PrivacyPolicyUpdateDialogVM>(context) {

    override fun initData() {
        dialogSetting.setCancelable(false)
    }

    override fun initView() {
        mViewBinding.tvContent.text = mViewModel.getUpdateContent(context)
        // LinkMovementMethod lets link spans in the content take taps. Without it they are drawn
        // but do nothing.
        mViewBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight removes the colored block drawn behind a link while it is
        // pressed.
        mViewBinding.tvContent.highlightColor = Color.TRANSPARENT
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAgree) {
            dismiss()
            // When routeIntent is null, either button only closes the dialog.
            mViewModel.routeIntent?.onAgree()
        }
        registerClickAction(mViewBinding.tvRefuse) {
            dismiss()
            mViewModel.routeIntent?.onRefused()
        }
    }
}
