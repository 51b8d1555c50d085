/*
 * Shows a short reward confirmation that closes itself through a delayed task scheduled in
 * initData, or earlier when the background or the area outside is tapped. The award and from
 * values come from the view model's route intent, and the pending task is cancelled when the view
 * detaches.
 */
package com.dz.business.welfare.ui.page

import android.content.Context
import android.view.View
import com.dz.business.base.R
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.welfare.databinding.WelfareDialogReceiveSuccessBinding
import com.dz.business.welfare.vm.WelfareDialogVM
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager

/**
 * @Description: 领取成功弹窗
 */
class WelfareReceiveSuccessDialog(
    context: Context
) : BaseDialogComp<WelfareDialogReceiveSuccessBinding, WelfareDialogVM>(context) {

    /**
     * Delay passed to the auto-dismiss task.
     */
    private val dismissDuration = 1800L

    private var delayTask: TaskHandle? = null

    override fun initData() {
        dialogSetting.cancelOnTouchOutside = true
        dialogSetting.backgroundColor = getColor(R.color.common_75_000000_60_000000)
        // The handle is kept so onDetachedFromWindow can cancel the timer if the dialog closes
        // first.
        delayTask = TaskManager.delayTask(dismissDuration) {
            dismiss()
        }
    }

    override fun initListener() {
        registerClickAction(mViewBinding.clBg) {
            dismiss()
        }
    }

    override fun initView() {
        // Built by string concatenation; an award of 50 shows as +50看点.
        mViewBinding.tvAward.text = "+" + mViewModel.routeIntent?.award + "看点"

        // from 为 0 时隐藏明日提示，其余情况显示
        if (mViewModel.routeIntent?.from == 0) {
            mViewBinding.tvTomorrow.visibility = View.GONE
        } else {
            mViewBinding.tvTomorrow.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops a pending dismiss from firing on a dialog that is already
        // off screen.
        delayTask?.cancel()
        super.onDetachedFromWindow()
    }
}
