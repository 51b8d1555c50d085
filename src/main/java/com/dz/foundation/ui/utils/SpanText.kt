/*
 * Builds SpannableStrings that either color every match of a target or resize its first match. The
 * JvmName annotation fixes the Java class name to SpanTextKt.
 */
@file:JvmName("SpanTextKt")

package com.dz.foundation.ui.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * 把文字中每处 [target] 标为 [color] 色；[target] 为空时原样返回。
 */
fun String.spannableHighlight(target: String?, color: Int): CharSequence {
    val spannable = SpannableString(this)
    if (target.isNullOrEmpty()) {
        return spannable
    }
    // The search resumes after each match, so matches never overlap. Highlighting aa in aaaa marks
    // positions 0 and 2.
    var start = indexOf(target)
    while (start >= 0) {
        spannable.setSpan(ForegroundColorSpan(color), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(target, start + target.length)
    }
    return spannable
}

/**
 * 把文字中第一处 [target] 的字号设为 [sizeDp]（dp）；找不到时原样返回。
 */
fun String.spanText(target: String, sizeDp: Int): CharSequence {
    val spannable = SpannableString(this)
    val start = indexOf(target)
    // An empty target would match at index 0, so it is excluded here.
    if (target.isNotEmpty() && start >= 0) {
        // true makes the size count as dp rather than pixels.
        spannable.setSpan(AbsoluteSizeSpan(sizeDp, true), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
