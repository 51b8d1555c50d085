/*
 * Holds the resource ids that the reader catalog uses for its night theme: backgrounds, text
 * colors, a divider and icons. Each one is a mutable var, so other code can swap in different
 * resources at runtime.
 */
package com.dz.business.reader.utils

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dz.business.reader.R

internal object ReaderCatalogTheme {
    // 夜间主题
    @ColorRes
    var catalogNightRootBg: Int = R.color.reader_catalog_night_bg_root

    @ColorRes
    var catalogNightListBg: Int = R.color.reader_catalog_night_bg_list

    /**
     * The primary, secondary, tertiary and quaternary text colors all start as the same resource.
     * They are separate vars so each can be reassigned on its own.
     */
    @ColorRes
    var textColorPrimary: Int = R.color.reader_catalog_night_bg_common_text

    @ColorRes
    var textColorSecondary: Int = R.color.reader_catalog_night_bg_common_text

    @ColorRes
    var textColorTertiary: Int = R.color.reader_catalog_night_bg_common_text

    @ColorRes
    var dividerColor: Int = R.color.reader_catalog_divider_color

    @ColorRes
    var textColorQuaternary: Int = R.color.reader_catalog_night_bg_common_text

    @ColorRes
    var readingTextColor: Int = R.color.reader_catalog_night_chapter_reading_text

    @ColorRes
    var loadedTextColor: Int = R.color.reader_catalog_night_chapter_loaded_text

    @ColorRes
    var unloadTextColor: Int = R.color.reader_catalog_night_chapter_unload_text

    /**
     * The drawable ids for the arrow, lock and download icons can also be reassigned like the
     * colors.
     */
    @DrawableRes
    var arrowRightIcon: Int = R.drawable.reader_ic_arrow_right2

    @DrawableRes
    var lockIcon: Int = R.drawable.reader_ic_lock

    @DrawableRes
    var downloadIcon: Int = R.drawable.reader_ic_download

}
