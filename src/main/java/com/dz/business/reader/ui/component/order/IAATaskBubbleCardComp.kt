/*
 * Binds an IaaTask to a bubble card that shows the task name and subtext. The background drawable
 * and text transparency are chosen from the task's uiState. The init hooks are empty, so all
 * display work happens in bindData.
 */
package com.dz.business.reader.ui.component.order

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.reader.data.IaaTask
import com.dz.business.base.reader.data.IaaTaskState
import com.dz.business.reader.R
import com.dz.business.reader.databinding.ReaderIaaTaskBubbleCardCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * IAA任务气泡
 */
class IAATaskBubbleCardComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<ReaderIaaTaskBubbleCardCompBinding, IaaTask>(
  context, attrs, defStyleAttr
) {

  override fun initView() {
    
  }

  override fun initData() {

  }

  override fun initListener() {

  }

  override fun bindData(data: IaaTask?) {
    super.bindData(data)
    // Null data returns after the base call and leaves the previous text and style unchanged.
    data ?: return
    mViewBinding.tvMain.text =  data.taskName.orEmpty()
    mViewBinding.tvSub.text =  data.subText.orEmpty()

    // 根据不同状态展示不同样式
    when (data.uiState) {
      // Opacity steps down by state. Active shows the main text at full opacity and the subtext at
      // 0.5, pending shows both at 0.6, and completed shows both at 0.3.
      IaaTaskState.ACTIVE -> {
        // 进行中
        mViewBinding.vBg.setBackgroundResource(R.drawable.reader_iaa_task_cur)
        mViewBinding.tvMain.alpha = 1f
        mViewBinding.tvSub.alpha = 0.5f
      }
      IaaTaskState.PENDING -> {
        // 未开始
        mViewBinding.vBg.setBackgroundResource(R.drawable.reader_iaa_task_latter)
        mViewBinding.tvMain.alpha = 0.6f
        mViewBinding.tvSub.alpha = 0.6f
      }
      IaaTaskState.COMPLETED -> {
        // 已完成
        mViewBinding.vBg.setBackgroundResource(R.drawable.reader_iaa_task_finish)
        mViewBinding.tvMain.alpha = 0.3f
        mViewBinding.tvSub.alpha = 0.3f
      }
    }

  }
}
