/*
 * Shows a step guide for turning on notifications, in which the first step's look and the button's
 * text and action depend on whether notifications are already enabled. That state is read once in
 * initData; initView and the button handler both rely on the stored value.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.welfare.R
import com.dz.business.welfare.databinding.WelfareDialogOpenPushBinding
import com.dz.business.welfare.vm.WelfareOpenPushDialogVM

class WelfareOpenPushDialog(context: Context) :
    BaseDialogComp<WelfareDialogOpenPushBinding, WelfareOpenPushDialogVM>(context) {
    /**
     * 是否已开启通知
     */
    private var isOpenNotification = false

    override fun initData() {
        // Read only here, so a setting changed while the dialog is open does not update the flag.
        isOpenNotification = mViewModel.isNotificationEnabled(context)
    }

    override fun initListener() {
        registerClickAction(mViewBinding.ivDismiss) {
            dismiss()
        }
        registerClickAction(mViewBinding.tvButton) {
            // When notifications are already on, the button only closes the dialog.
            if(!isOpenNotification){
                //未开启推送权限，打开通知设置
                WelfareEvents.getEvents().observeLoginState().postEvent(true)
                mViewModel.openNotificationSettings(context)
            }

            // Dismisses in both branches, so the dialog is gone when the user returns from
            // settings.
            dismiss()
        }
    }

    override fun initView() {
        // Enabled shows step one as completed, dimmed to 40% alpha, with an acknowledge button;
        // otherwise the step is fully opaque with a call-to-action button.
        if (isOpenNotification) {
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_completed)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_completed)
            mViewBinding.tvPlan1.setAlpha(0.4f)
            mViewBinding.tvPlan1Content.setAlpha(0.4f)
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_open_notification_step_1_completed)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_i_got_it)
        }else{
            mViewBinding.ivPlan1TvIc.setImageResource(R.drawable.welfare_add_shelf_plan_title_ic_incomplete)
            mViewBinding.tvPlan1.text = context.getString(R.string.welfare_step_1_incomplete)
            // Alpha is set explicitly in this branch too, so the incomplete state is fully opaque
            // whatever the layout default is.
            mViewBinding.tvPlan1.setAlpha(1f)
            mViewBinding.tvPlan1Content.setAlpha(1f)
            mViewBinding.ivPlan1Ic.setImageResource(R.drawable.welfare_open_notification_step_1_incomplete)
            mViewBinding.tvButton.text = context.getString(R.string.welfare_to_complete)
        }
    }

}
