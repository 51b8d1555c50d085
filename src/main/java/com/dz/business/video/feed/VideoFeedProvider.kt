/*
 * Supplies the feed service: the recommend fragment, the detail activity's class name as the route
 * name, and a chapter-selector component.
 */
package com.dz.business.video.feed

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.business.base.video_feed.VideoFeedFragmentService
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.detail.ui.component.VideoChapterSelectorComp
import com.dz.business.video.feed.detail.ui.page.PlayDetailActivity
import com.dz.business.video.feed.recommend.ui.RecommendFragment
import com.dz.platform.common.base.ui.component.UIComponent

class VideoFeedProvider : VideoFeedFragmentService {
    /**
     * This is a getter, so each read builds a new RecommendFragment.
     */
    override val fragment: Fragment
        get() = RecommendFragment()

    override fun getRouteName(): String = PlayDetailActivity::class.java.name
    override fun createComponent(parentView: ViewGroup?): UIComponent<*, PageItem> {
        // parentView must be non-null, because the !! throws NullPointerException otherwise.
        return VideoChapterSelectorComp(parentView!!.context)
    }
}
