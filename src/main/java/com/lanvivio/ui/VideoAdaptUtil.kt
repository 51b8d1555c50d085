/*
 * Resizes a feed ad's video view to the aspect ratio of its ad area by giving it new
 * ConstraintLayout parameters pinned to all four parent edges. It acts only for the three matching
 * sdk source names and only when both area dimensions are positive; otherwise the layout is left
 * untouched.
 */
package com.lanvivio.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvivio.base.data.bean.sky.DZFeedSky
import com.lanvivio.common.util.DzLog

object VideoAdaptUtil {
    fun adaptCsjVideo(
        feedSkyBean: DZFeedSky,
        videoView: View,
        matchWidthConstraint: Boolean
    ) {
        val adAreaWidth = feedSkyBean.adAreaWidth
        val adAreaHeight = feedSkyBean.adAreaHeight
        DzLog.i("SkyLoader", "adapt video process, sdk:" + feedSkyBean.sdkSource.strName + " ," +
                "subAdSource = " + feedSkyBean.subAdSource + " ," +
                "adViewWidth:" + adAreaWidth + " adViewHeight:" + adAreaHeight + " ," +
                "layout:" + videoView.layoutParams?.width + ":" + videoView.layoutParams?.height + " " + videoView.layoutParams)
        if ((feedSkyBean.sdkSource.strName == "SDK_CSJ" /*穿山甲*/ ||
                    (feedSkyBean.sdkSource.strName == "SDK_GROMORE" &&
                            feedSkyBean.subAdSource == "pangle")/*勾芒穿山甲*/||
                    feedSkyBean.sdkSource.strName == "SDK_FENGLAN"/*凤澜穿山甲*/
                    ) && adAreaWidth > 0 && adAreaHeight > 0 ) {
            // ConstraintLayout resolves constraints by view id, so a view without an id gets a
            // generated one first.
            if (videoView.id == View.NO_ID) { //为了防止Constraint的属性无效，先自己生成ID
                videoView.id = View.generateViewId()
            }
            // One side is 0, meaning match constraint, and is derived from the other through the
            // ratio. For example, with a 1280x720 area and matchWidthConstraint false, a parent
            // 1080 pixels wide gives a height of 1080*720/1280, about 607.
            val width = if (matchWidthConstraint) 0 else ConstraintLayout.LayoutParams.MATCH_PARENT
            val height = if (matchWidthConstraint) ConstraintLayout.LayoutParams.MATCH_PARENT else 0
            val covertConstraintLayoutParams = ConstraintLayout.LayoutParams(width, height)
            val ratio = "$adAreaWidth:$adAreaHeight"
            covertConstraintLayoutParams.dimensionRatio = ratio
            covertConstraintLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            covertConstraintLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            covertConstraintLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            covertConstraintLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // The old layout params, including any margins, are replaced. The new ones only take
            // effect inside a ConstraintLayout parent.
            videoView.layoutParams = covertConstraintLayoutParams
        }
    }
}
