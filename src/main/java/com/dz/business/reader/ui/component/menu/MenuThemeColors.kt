/*
 * Picks the reader menu's text color from the current reading background. The background color
 * from ReaderConfigHelper is compared with four theme background color resources, and each match
 * gets its own fixed text color; any other background gets a default.
 */
package com.dz.business.reader.ui.component.menu

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.dz.business.reader.R
import com.dz.business.reader.utils.ReaderConfigHelper

object MenuThemeColors {
    fun resolveTextColor(context: Context): Int {
        val bgColor = ReaderConfigHelper.getColorStyle().bgColor
        // The when tests branches in order and compares Int values. If two resources resolve to
        // the same color, the first branch wins.
        return when (bgColor) {
            ContextCompat.getColor(context, R.color.reader_config_color_style_bg_0) -> Color.parseColor("#FF756748")
            ContextCompat.getColor(context, R.color.reader_config_color_style_bg_1) -> Color.parseColor("#FF61695B")
            ContextCompat.getColor(context, R.color.reader_config_color_style_bg_2) -> Color.parseColor("#FF5B6675")
            ContextCompat.getColor(context, R.color.reader_config_color_style_bg_3) -> Color.parseColor("#FF756266")
            else -> Color.parseColor("#FF383838")
        }
    }
}
