/*
 * Keeps the reader's style, night mode, layout and font size as persisted KVGroup properties under
 * one key prefix, with a parallel set of keys for the short reader.
 */
package com.dz.business.reader.utils

import com.dz.foundation.base.data.kv.KVGroup

object ReaderConfigKv : KVGroup {

    override val keyPrefix: String = "com.dz.business.reader.data.ReaderConfigKV"

    /**
     * Read from the system once, when the object is first initialized, and used as the default for
     * both night settings.
     */
    private val defaultNight = UiModeHelper.isNightMode()

    var colorStyleIndex by createProperty("color_style_index", 0)

    var nightEnable by createProperty("night_enable", defaultNight)

    var layoutStyleIndex by createProperty("layout_style_index", 0)

    var fontSize by createProperty("font_size", 23)

    var shortColorStyleIndex by createProperty("short_color_style_index", 0)

    var shortNightEnable by createProperty("short_night_enable", defaultNight)

    var shortLayoutStyleIndex by createProperty("short_layout_style_index", 0)

    var shortFontSize by createProperty("short_font_size", 23)

    /**
     * This setting is stored as an Int, not a Boolean, and defaults to 0.
     */
    var currentIsShortConfig by createProperty("current_is_short_read", 0)
}
