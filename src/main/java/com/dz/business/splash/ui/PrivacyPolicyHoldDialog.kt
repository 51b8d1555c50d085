package com.dz.business.splash.ui

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.getCancelBackground
import com.dz.business.base.utils.getConfirmBackground
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM

class PrivacyPolicyHoldDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyHoldBinding, PrivacyPolicyDialogVM>(
        context
    ) {
    override fun initData() {}

    override fun initListener() {
        // The dialog is always dismissed, but the choice is stored and the callback runs only when
        // the view model has a route intent.
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
            mViewModel.getRouteIntent()?.run {
                // The choice is saved before onAgree so the agree handler can already read it.
                SplashKV.agreePrivacyPolicy = true
                onAgree()
            }
        }
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
            mViewModel.getRouteIntent()?.run {
                SplashKV.agreePrivacyPolicy = false
                onRefused()
            }
        }
    }

    override fun initView() {
        // Not cancelable, so the dialog closes only through the two buttons.
        getDialogSetting().setCancelable(false)
        ThemeDrawableDelegate.run {
            getConfirmBackground()?.let {
                mViewBinding.tvDetermine.background = it
            }
            // This value is used as the confirm text color and is converted to an Int color.
            getConfigTopY()?.run {
                mViewBinding.tvDetermine.setTextColor(this.toInt())
            }
            getCancelBackground()?.let {
                mViewBinding.tvCancel.background = it
            }
            getCancelTextColor()?.run {
                mViewBinding.tvCancel.setTextColor(this.toInt())
            }
        }
    }
}
