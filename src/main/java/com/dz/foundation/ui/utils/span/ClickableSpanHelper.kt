/*
 * Marks the first occurrence of a given substring in a spannable as tappable and can tint it.
 * applyClickableSpan adds spans to the SpannableString the caller passes in and returns that same
 * object. buildClickableText wraps a plain String in a new SpannableString first, then uses the
 * same span logic. Taps reach LinkSpan, which passes the substring to a SpanClickListener, but
 * only after checking a single timestamp shared across the whole object.
 */
package com.dz.foundation.ui.utils.span

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ClickableSpanHelper {

    /**
     * Every LinkSpan instance shares this value, so a tap on any link is dropped if it comes
     * within 500 ms of the last accepted tap on any other link.
     */
    var lastClickTime: Long = 0L //上次点击时间

    /**
     * 为文本的指定点击部分，添加可点击的
     * @param context 上下文
     * @param spannableString spannableString
     * @param colorRes 文字颜色
     * @param underlined 是否显示下划线
     * @param clickableStr 可点击的文字
     * @param spanClickListener 点击监听
     */
    fun applyClickableSpan(
        context: Context, spannableString: SpannableString,
        @ColorRes colorRes: Int?, underlined: Boolean?,
        clickableStr: String,
        spanClickListener: SpanClickListener?
    ): SpannableString {
        val content = spannableString.toString()
        // Only the first occurrence gets spans. An empty clickableStr would match at index 0, but
        // the isEmpty check below rejects it, so nothing is added.
        val index = content.indexOf(clickableStr)
        if (index != -1 && !TextUtils.isEmpty(clickableStr)) {
            val end = index + clickableStr.length

            //增加点击回调
            spanClickListener?.let {
                // With no listener no click span is added, but the color span below can still
                // apply.
                spannableString.setSpan(
                    LinkSpan(
                        clickableStr, underlined == true,
                        spanClickListener
                    ), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置颜色
            if (colorRes != null && colorRes != 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    fun buildClickableText(
        context: Context, content: String, @ColorRes colorRes: Int?,
        underlined: Boolean?, clickableStr: String, spanClickListener: SpanClickListener?
    ): SpannableString {
        val spannableString = SpannableString(content)
        val index = content.indexOf(clickableStr)
        if (index != -1 && !TextUtils.isEmpty(clickableStr)) {
            val end = index + clickableStr.length
            //增加点击回调
            spanClickListener?.let {
                spannableString.setSpan(
                    LinkSpan(
                        clickableStr, underlined == true,
                        spanClickListener
                    ), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // 设置颜色
            if (colorRes != null && colorRes != 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    class LinkSpan(
        private val content: String,
        private val underlined: Boolean,
        private val listener: SpanClickListener
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val currentTime = System.currentTimeMillis()
            // The gap must be strictly more than 500 ms: with the last accepted tap at 1000, a tap
            // at 1500 is ignored, while one at 1501 fires and resets the timestamp.
            if (currentTime - lastClickTime > 500) { // 防止多次触发点击
                lastClickTime = currentTime
                listener.onSpanClick(widget, content)
            }
        }

        /**
         * Only the underline flag is set here; the text keeps the paint's color unless a
         * ForegroundColorSpan covers the same range.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = underlined
        }
    }
}
