/*
 * Rows are built once in initView from the view model's route intent and added to llItems in the
 * order the definitions first appear. Each row's click handler captures its own option, so a tap
 * posts exactly that option before dismissing.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import androidx.core.content.ContextCompat
import com.dz.business.base.ui.BaseDialogComp
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.R
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionDialogBinding
import com.dz.business.video.feed.databinding.VideoCompDramaDefinitionItemBinding
import com.dz.business.video.feed.detail.vm.DefinitionDialogVM

/**
 * The episode's definitions to choose from (route definition_dialog), from the intent's videoUrlVo, the one
 * playing marked; a choice goes out on the feed's definition event and closes the dialog.
 */
class DefinitionDialog(context: Context) :
    BaseDialogComp<VideoCompDramaDefinitionDialogBinding, DefinitionDialogVM>(context) {

    override fun initData() {}

    override fun initView() {
        // With no intent or no videoUrlVo, no rows are added and the dialog shows an empty list.
        val intent = mViewModel.routeIntent ?: return
        val urlVo = intent.videoUrlVo ?: return
        // An explicit currentDefinition in the intent wins; otherwise the selection comes from
        // videoUrlVo.
        val current = intent.currentDefinition ?: urlVo.getSelectedDefinition()
        // Entries with a null definition are dropped and repeats are kept once; for example,
        // definitions A, B, A give two rows, A then B. Each value serves as both the first and
        // second argument of its option.
        urlVo.videoInfos.orEmpty().mapNotNull { it.definition }.distinct().map { definition ->
            DefinitionOption(definition, definition, true).apply { selected = definition == current }
        }.forEach { option ->
            val item = VideoCompDramaDefinitionItemBinding.inflate(android.view.LayoutInflater.from(context), mViewBinding.llItems, false)
            item.tvName.text = option.des
            item.tvName.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (option.selected) R.color.video_feed_definition_item_text_selected
                    else R.color.video_feed_definition_item_text_normal
                )
            )
            registerClickAction(item.root) {
                // The safe call means a null event from definitionEvent() skips the post, but the
                // dialog still closes.
                FeedEvents.getEvents().definitionEvent()?.postEvent(option)
                dismiss()
            }
            mViewBinding.llItems.addView(item.root)
        }
    }

    override fun initListener() {}
}
