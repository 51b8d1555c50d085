package com.dz.business.video.feed.ui.compnent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dz.business.base.data.AppDataKv
import com.dz.business.video.feed.databinding.VideoFeedSpeedGuideCompBinding
import com.dz.platform.common.base.ui.component.UIConstraintComponent

/**
 * The one-time guide over the episode pages that tells how to speed the playback up for a while. It
 * shows once the first episode plays (its drama in [bookId]), is marked seen at once, and a tap
 * closes it.
 */
class SpeedGuideComp @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : UIConstraintComponent<VideoFeedSpeedGuideCompBinding, Any>(context, attrs, defStyleAttr) {

    /** The drama playing when the guide shows. */
    var bookId: String? = null

    override fun initData() {}

    override fun initView() {
        visibility = View.GONE
    }

    override fun initListener() {
        registerClickAction(this) {
            visibility = View.GONE
        }
    }

    fun bindLifecycle() {
        if (AppDataKv.speedGuideShowed) return
        AppDataKv.speedGuideShowed = true
        visibility = View.VISIBLE
    }
}
