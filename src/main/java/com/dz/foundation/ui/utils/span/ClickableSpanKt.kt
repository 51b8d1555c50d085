/*
 * Kotlin extension shorthands over ClickableSpanHelper: createClickableSpan builds a new
 * SpannableString from the receiver String, and addClickableSpan adds spans to the receiver
 * itself. By default no listener is set and colorRes is Color.TRANSPARENT, so these defaults add
 * no span at all.
 */
package com.dz.foundation.ui.utils.span

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import androidx.annotation.ColorRes

/**
 * 可点击文本 内容参数[clickableStr]要在内容中存在
 */
fun String.createClickableSpan(
    context: Context, clickableStr: String,
    spanClickListener: SpanClickListener? = null,
    @ColorRes colorRes: Int? = Color.TRANSPARENT, underline: Boolean? = true
): SpannableString {
    return ClickableSpanHelper.buildClickableText(
        context,
        this,
        colorRes, underline, clickableStr, spanClickListener
    )
}

fun SpannableString.addClickableSpan(
    context: Context, clickableStr: String,
    spanClickListener: SpanClickListener? = null,
    @ColorRes colorRes: Int? = Color.TRANSPARENT, underline: Boolean? = true
): SpannableString {
    return ClickableSpanHelper.applyClickableSpan(
        context,
        this,
        colorRes, underline, clickableStr, spanClickListener
    )
}
