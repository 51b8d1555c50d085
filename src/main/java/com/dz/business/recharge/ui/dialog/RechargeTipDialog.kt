/*
 * Shows a tip dialog with content and button text from the route intent. The close icon calls the
 * intent callback's dismiss and the button calls its onConfirm, each before closing the dialog.
 */
package com.dz.business.recharge.ui.dialog

import android.content.Context

import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.recharge.databinding.RechargeTipDialogBinding
import com.dz.business.recharge.vm.RechargeTipDialogVM

/**
 * 充值提示弹窗
 */
class RechargeTipDialog(context: Context) :
    BaseDialogComp<RechargeTipDialogBinding, RechargeTipDialogVM>(context) {

    private var mContent = ""
    private var mBtnText = ""
    /**
     * Fallback label; for example, an empty btnText shows this text on the button.
     */
    private var mRightBtnText = "我知道了"

    override fun initData() {
        onExpose(false)
        mViewModel.routeIntent?.let {
            mContent = it.content
            mBtnText = it.btnText
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.imgClose) {
            // The callback is reached through routeIntent, so a missing intent or callback just
            // closes the dialog.
            mViewModel.routeIntent?.getCallback()?.dismiss()
            dismiss()
        }

        registerClickAction(mViewBinding.btnIKnow) {
            mViewModel.routeIntent?.getCallback()?.onConfirm()
            dismiss()
        }
    }

    override fun initView() {
        mViewBinding.tvContent.text = mContent
        mViewBinding.btnIKnow.text = mBtnText.ifEmpty { mRightBtnText }
    }

    override fun onBackPress(): Boolean = true
}
