/*
 * Shows a privacy-policy hold dialog that cannot be cancelled. Each button dismisses it, then
 * records the choice in SplashKV.agreePrivacyPolicy and calls the route intent's onAgree or
 * onRefused. initView themes both buttons from ThemeDrawableDelegate, and initListener wires their
 * clicks.
 */
package com.dz.business.splash.ui

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.utils.ThemeDrawableDelegate
import com.dz.business.base.utils.commonNegativeBtnDrawable
import com.dz.business.base.utils.commonPositiveBtnDrawable
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBinding
import com.dz.business.splash.vm.PrivacyPolicyDialogVM

class PrivacyPolicyHoldDialog(context: Context) :
    BaseDialogComp<SplashDialogPrivacyPolicyHoldBinding, PrivacyPolicyDialogVM>(
        context
    ) {
    override fun initData() {}

    override fun initListener() {
        // The dialog is dismissed before anything else. The consent flag and the callback are only
        // touched when the view model holds a routeIntent. With no routeIntent, a tap just closes
        // the dialog.
        registerClickAction(mViewBinding.tvDetermine) {
            dismiss()
            mViewModel.routeIntent?.run {
                SplashKV.agreePrivacyPolicy = true
                onAgree()
            }
        }
        registerClickAction(mViewBinding.tvCancel) {
            dismiss()
            mViewModel.routeIntent?.run {
                SplashKV.agreePrivacyPolicy = false
                onRefused()
            }
        }
    }

    override fun initView() {
        dialogSetting.setCancelable(false)
        // Each drawable or colour is applied only when the delegate returns a non-null value, so
        // the layout's own styling stays as the fallback. configTopY and configCancelTextColor are
        // turned into colour ints with toInt.
        ThemeDrawableDelegate.run {
            commonPositiveBtnDrawable()?.let {
                mViewBinding.tvDetermine.background = it
            }
            configTopY?.run {
                mViewBinding.tvDetermine.setTextColor(this.toInt())
            }
            commonNegativeBtnDrawable()?.let {
                mViewBinding.tvCancel.background = it
            }
            configCancelTextColor?.run {
                mViewBinding.tvCancel.setTextColor(this.toInt())
            }
        }
    }
}
