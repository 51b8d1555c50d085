/*
 * The speed list is fixed in the companion object rather than read from the intent; the intent
 * only decides which row is highlighted and which block receives the tap. Rows are inflated into
 * llItems in list order when the view is built.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import androidx.core.content.ContextCompat
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedDialogBinding
import com.dz.business.video.feed.databinding.VideoCompDramaSpeedItemBinding
import com.dz.business.video.feed.detail.vm.SpeedDialogVM

/**
 * The playback speeds to choose from (route speed_dialog), the current one marked; a choice goes to the
 * intent's changeSpeedBlock and closes the dialog.
 */
class SpeedDialog(context: Context) : BaseDialogComp<VideoCompDramaSpeedDialogBinding, SpeedDialogVM>(context) {

    override fun initData() {}

    override fun initView() {
        val intent = mViewModel.routeIntent
        // With no intent or no speed given, 1.0 is taken as current, so the 1.0X row is
        // highlighted.
        val current = intent?.currentSpeed ?: 1.0f
        // Uses exact float equality, so a current speed not in the list, such as 1.1, highlights
        // no row.
        SPEEDS.map { VideoSpeedBean(it).apply { checked = it == current } }.forEach { bean ->
            val item = VideoCompDramaSpeedItemBinding.inflate(android.view.LayoutInflater.from(context), mViewBinding.llItems, false)
            // Labels use the Float's own text; for example, 0.75 gives 0.75X and 2.0 gives 2.0X.
            item.tvName.text = if (bean.speed == 1.0f) "1.0X" else "${bean.speed}X"
            item.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (bean.checked) R.color.video_feed_definition_item_text_selected
                    else R.color.video_feed_definition_item_text_normal
                )
            )
            registerClickAction(item.root) {
                // The intent is read again at tap time; with no intent or no block, the tap only
                // closes the dialog.
                mViewModel.routeIntent?.changeSpeedBlock?.invoke(bean.speed)
                dismiss()
            }
            mViewBinding.llItems.addView(item.root)
        }
    }

    override fun initListener() {}

    companion object {
        /**
         * The order here is the order of the rows, top to bottom.
         */
        private val SPEEDS = listOf(0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f)
    }
}
