/*
 * Keeps an ad view that can be moved between page item containers and tracks a three-step status
 * cycle. onBindAdData sets waiting-to-show, onViewShow sets shown and onViewHidden returns to
 * waiting-for-ad. hasCache and canRefreshAd each test for one of these states.
 */
package com.dz.business.video.feed.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dz.foundation.ui.widget.DzFrameLayout

class DrawAdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzFrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_WAITING_BIND_AD = -1
        const val STATUS_WAITING_TO_SHOW = 0
        const val STATUS_SHOWN = 1
    }

    var mStatus = STATUS_WAITING_BIND_AD

    fun onBindAdData() {
        mStatus = STATUS_WAITING_TO_SHOW
    }

    fun hasCache(): Boolean {
        return mStatus == STATUS_WAITING_TO_SHOW
    }

    fun canRefreshAd(): Boolean {
        return mStatus == STATUS_WAITING_BIND_AD
    }

    fun onViewShow() {
        mStatus = STATUS_SHOWN
    }

    fun onViewHidden() {
        mStatus = STATUS_WAITING_BIND_AD
    }

    fun onBindToPageItemView(flAdContainer: FrameLayout) {
        // The reference check turns a repeat call for the same container into a no-op. Otherwise
        // the view leaves its old parent first, because addView throws if the child already has a
        // parent.
        if (parent !== flAdContainer) {
            (parent as? ViewGroup)?.removeView(this)
            // MATCH_PARENT for both width and height.
            flAdContainer.addView(this, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            })
        }
    }

}
