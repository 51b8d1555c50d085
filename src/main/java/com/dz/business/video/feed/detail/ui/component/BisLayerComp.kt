package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBinding
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp

/**
 * The business layer over each episode page: the drama's name and the episode, and a bar that opens the
 * whole drama on its play page (through the feed's page-state event, which the feed turns into the
 * play_detail route at the episode and position shown).
 */
class BisLayerComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVideoLayerComp<VideoFeedBisLayerCompBinding>(context, attrs, defStyleAttr) {

    override fun initData() {}

    override fun initView() {}

    override fun initListener() {
        registerClickAction(mViewBinding.tvWatchAll) {
            val loadInfo = mData?.data ?: return@registerClickAction
            FeedEvents.getEvents().pageStateEvent().postEvent(FeedEvents.FeedState().apply {
                this.loadInfo = loadInfo
            })
        }
    }

    override fun bindData(data: PageItem?) {
        super.bindData(data)
        val info = data?.data
        mViewBinding.tvBookName.text = info?.bookName.orEmpty()
        mViewBinding.tvChapterName.text = info?.chapterInfo?.chapterName.orEmpty()
    }
}
