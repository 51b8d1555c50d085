package com.lanvivio.base.data.constant

/**
 * A welfare page's anchor slot and the styles (style_type) its ads may have.
 */
enum class WelfareAnchorAdType(val skyStyleValue: List<Int>?) {
    ANCHOR_POINT(listOf(SkyStyle.DZ_FEED_AD_WELFARE_ANCHOR_POINT_CSJ.value))
}
