/*
 * The hint is a text view added to the activity's content frame. A single flag limits insertion to
 * once per instance, whichever activity later calls it.
 */
package com.lanvivio.base.util

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Puts the business's reward hint (e.g. how much ad-free time the ad buys) over the third
 * party's reward page, once per page.
 */
class RewardFreeAdUtil {

    private var inserted = false

    fun insertRewardFreeAdToastIfNeed(toast: String?, isThirdActivity: Boolean, activity: Activity) {
        // An empty toast or a non-third-party page returns before the flag is set, so a later call
        // can still insert.
        if (toast.isNullOrEmpty() || !isThirdActivity || inserted) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The flag is set only after the content frame is found, so a page without one does not
        // use up the single insertion.
        inserted = true
        val view = TextView(activity).apply {
            text = toast
            setTextColor(Color.WHITE)
            setBackgroundColor(0x99000000.toInt())
            val pad = AppUtil.dp2px(8f).toInt()
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Places the hint 48dp below the top of the content frame, centred horizontally.
            topMargin = AppUtil.dp2px(48f).toInt()
        }
        content.addView(view, lp)
    }
}
