/*
 * Shows one IaaTask as a bubble card: bindData fills the title and subtitle and picks a background
 * drawable and text opacity from the task's uiState.
 */
package com.dz.business.bcommon.ui.iaa

import android.content.Context
import android.util.AttributeSet

import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.bcommon.R
import com.dz.business.bcommon.databinding.BcommonIaaTaskBubbleCardCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class IAATaskBubbleCardComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : UIConstraintComponent<BcommonIaaTaskBubbleCardCompBinding, IaaTask>(
    context, attrs, defStyle
) {

    override fun initView() {

    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun bindData(itemData: IaaTask?) {
        super.bindData(itemData)
        // With a null item the method returns right after the superclass call, so these views keep
        // their current content.
        val data = itemData ?: return
        mViewBinding.apply {
            // Null texts become empty strings, so a reused card never keeps text from an earlier
            // task.
            tvMain.text = data.taskName ?: ""
            tvSub.text = data.subText ?: ""

            // Each branch sets the background and both alphas together. ACTIVE alone dims the
            // subtitle (0.5) below the title (1.0). COMPLETED fades both lines to 0.3 and PENDING
            // fades both to 0.6.
            when (data.uiState) {
                IaaTaskState.ACTIVE -> {
                    vBg.setBackgroundResource(R.drawable.bcommon_iaa_task_cur)
                    tvMain.alpha = 1f
                    tvSub.alpha = 0.5f
                }

                IaaTaskState.COMPLETED -> {
                    vBg.setBackgroundResource(R.drawable.bcommon_iaa_task_finish)
                    tvMain.alpha = 0.3f
                    tvSub.alpha = 0.3f
                }

                IaaTaskState.PENDING -> {
                    vBg.setBackgroundResource(R.drawable.bcommon_iaa_task_latter)
                    tvMain.alpha = 0.6f
                    tvSub.alpha = 0.6f
                }
            }
        }
    }
}
