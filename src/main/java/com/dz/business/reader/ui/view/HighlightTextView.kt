/*
 * Highlights the text line holding a character offset derived from playback progress, then scrolls
 * that line to the top. highlightLineAt posts its work until after layout, finds the line, and
 * calls updateHighlight only when the index changes; that method rebuilds the spanned text and
 * starts the scroll. resetStatus clears the index and scrolls back to the top.
 */
package com.dz.business.reader.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView

class HighlightTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val highlightColor = Color.parseColor("#CCFFFFFF")
    /**
     * -1 means none, so the first matched line always counts as a change.
     */
    private var highlightedLineIndex = -1

    // 平滑滚动到当前高亮行
    private fun smoothScrollToLine() {
        val y = layout.getLineTop(highlightedLineIndex).toFloat()
        val start = scrollY
        val animator = ObjectAnimator.ofInt(
            this, "scrollY", start, y.toInt()
        ).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }
        animator.start()
    }

    private fun updateHighlight() {
        val start = layout.getLineStart(highlightedLineIndex)
        val end = layout.getLineEnd(highlightedLineIndex)
        val spannable = SpannableString(text)
        // Only spans in exactly highlightColor are removed, so the previous line loses its
        // highlight while spans in other colors stay.
        spannable.getSpans(0, spannable.length, ForegroundColorSpan::class.java)
            .filter { it.foregroundColor == highlightColor }
            .forEach { spannable.removeSpan(it) }
        spannable.setSpan(
            ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text = spannable
        if (highlightedLineIndex >= lineCount - 1) return
        smoothScrollToLine()
    }

    // 以 progress / duration 作为字符位置，高亮该字符所在的行
    fun highlightLineAt(progress: Long, duration: Long) {
        post {
            val l = layout ?: return@post
            val totalLines = lineCount
            if (totalLines == 0||text.isNullOrEmpty()) return@post
            if (duration <= 0) return@post

            // Integer division of Longs: progress 1250 and duration 100 give 12, which falls in a
            // line spanning offsets 10 until 20.
            val percent = (progress / duration).toInt()
            for (i in 0 until totalLines) {
                val start = l.getLineStart(i)
                val end = l.getLineEnd(i)
                if (percent in start until end) {
                    // Same line as before: nothing is rebuilt, so repeated progress ticks do not
                    // reset the text.
                    if (i == highlightedLineIndex) return@post
                    highlightedLineIndex = i
                    updateHighlight()
                    break
                }
            }
        }
    }

    fun resetStatus() {
        highlightedLineIndex=-1
        scrollTo(0,0)
    }
}
