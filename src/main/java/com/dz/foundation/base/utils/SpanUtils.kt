package com.dz.foundation.base.utils

import com.dz.foundation.ui.utils.spannableHighlight

/**
 * 文字高亮。
 */
object SpanUtils {
    /** 把 [text] 中每处 [keyword] 标为 [highlightColor] 色 */
    @JvmStatic
    fun highlightKeywords(text: String?, keyword: String?, highlightColor: Int): CharSequence =
        (text ?: "").spannableHighlight(keyword, highlightColor)
}
