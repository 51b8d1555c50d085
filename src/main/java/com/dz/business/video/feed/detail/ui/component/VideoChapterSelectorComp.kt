/*
 * Shows the episode-selector bar for a PageItem and opens the catalog when tapped. setViewData
 * hides the parent ViewGroup for AD and END pages and writes the total episode count into the
 * label. A tap posts the item's data on the load-info event and tracks the click.
 */
package com.dz.business.video.feed.detail.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.dz.business.track.trackView
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.FeedEvents
import com.dz.business.video.feed.databinding.VideoFeedVideoChapterSelectorCompBinding
import com.dz.foundation.ui.view.custom.ActionListenerHolder
import com.dz.foundation.ui.view.custom.BaseActionListener
import com.dz.platform.common.base.ui.component.UIConstraintComponent

class VideoChapterSelectorComp @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedVideoChapterSelectorCompBinding, PageItem>(
  context, attrs, defStyleAttr
), ActionListenerHolder<VideoChapterSelectorComp.ActionListener> {

  override var mActionListener: ActionListener? = null

  override fun bindData(data: PageItem?) {
    super.bindData(data)

    setViewData(data)
  }

  private fun goToCatalog() {
    // Nothing is posted when the item has no data.
    mData?.data?.also {
      FeedEvents.getEvents().loadInfoEvent().postEvent(it)
    }
  }

  /**
   * Visibility is set on the parent container, not on this view. Null data has a null type, so the
   * container stays visible.
   */
  private fun setViewData(data: PageItem?) {
    (parent as? ViewGroup)?.visibility =
      if (data?.type == PageItem.PageType.AD || data?.type == PageItem.PageType.END) GONE else VISIBLE

    data?.data?.also {
      // A null totalChapterNum is shown as 0.
      mViewBinding.tvCatalog.text = "选集 · 全${it.totalChapterNum ?: 0}集 · 天天看爽剧"
    }
  }

  override fun initData() {
  }

  override fun initListener() {
    registerClickAction(mViewBinding.clBottomAction) {
      goToCatalog()
      it.trackView("二级播放器选集按钮")
    }
  }

  override fun initView() {
  }

  interface ActionListener : BaseActionListener
}
