package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.databinding.VideoFeedBisLayerCompBinding
import com.dz.business.video.feed.ui.compnent.VideoFunctionComp
import com.dz.business.video.ui.component.comp.BaseVideoLayerComp

/**
 * The business layer over each episode page: the drama's name and the episode, the drama's follow, share and speed
 * buttons ([VideoFunctionComp]), the pay card of a locked episode ([UnlockComp]) or, for an episode in IAA mode,
 * its countdown to the reward ad ([IAAUnlockComp]), and a bar that opens the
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
        mViewBinding.compFunction.scene = data?.scene
        mViewBinding.compFunction.setSpeedView(PlaySpeedHolder.speed)
        mViewBinding.compFunction.bindData(info)
        if (info?.isIAAMode == true) {
            mViewBinding.compIaaUnlock.bindData(data)
            mViewBinding.compIaaUnlock.show()
        } else {
            mViewBinding.compIaaUnlock.hide()
        }
        if (data?.type == PageItem.PageType.UNLOCK && info != null && !info.isIAAMode) {
            mViewBinding.compUnlock.bindData(info)
            mViewBinding.compUnlock.show()
        } else {
            mViewBinding.compUnlock.hide()
        }
    }

    /** The selected page is handed to the play page, which loads an episode not loaded yet (or locked). */
    override fun onPageSelected() {
        mData?.let { FeedEvents.getEvents().pageItemEvent().postEvent(it) }
        mViewBinding.compUnlock.onPageSelected()
        mViewBinding.compIaaUnlock.onPageSelected()
    }

    override fun onPageUnSelected() {
        mViewBinding.compUnlock.onPageUnSelected()
        mViewBinding.compIaaUnlock.onPageUnSelected()
    }

    override fun onPlayStatePaused() = mViewBinding.compIaaUnlock.onVideoPause()

    override fun onPlayStateStarted() = mViewBinding.compIaaUnlock.onVideoPlay()
}
