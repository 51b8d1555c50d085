/*
 * Keeps the full text it was given and, after each setText, posts a pass that runs once the view
 * has a width. If the laid-out text needs more lines than maxLines, it rebuilds the text as every
 * line before the last allowed one plus that line cut short and ending in "...". The cut line must
 * fit within the width minus a 40dp reserve.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dz.foundation.base.utils.DimenUtils

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The untruncated text; the shortened form is pushed straight to super.setText so this keeps
     * the full value.
     */
    private var originalText: CharSequence = text ?: ""
    private val reservedWidth = DimenUtils.dpToPx(40f)
    private val ellipsis = "..."

    private fun ellipsizeText() {
        // Before the first layout the width is 0, so nothing is trimmed.
        if (width <= 0) return

        val paint: TextPaint = paint
        // For example, a width of 300px with the reserve at 80px leaves 220px for the last line.
        val availableWidth = width - reservedWidth

        val staticLayout = StaticLayout(
            originalText, paint, (width - compoundPaddingLeft - compoundPaddingRight).coerceAtLeast(0),
            Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier,
            lineSpacingExtra, false
        )

        // -1 means no maxLines limit is set.
        if (maxLines != -1 && staticLayout.lineCount > maxLines) {
            val lastLineStart = staticLayout.getLineStart(maxLines - 1)
            val lastLineEnd = staticLayout.getLineEnd(maxLines - 1)
            val lastLineText = originalText.subSequence(lastLineStart, lastLineEnd)

            if (paint.measureText(lastLineText.toString()) > availableWidth) {
                // Tries the longest prefix first, so the first fit keeps the most characters; if
                // no prefix fits, the text stays untrimmed.
                for (i in lastLineText.length downTo 1) {
                    val truncated = lastLineText.subSequence(0, i).toString() + ellipsis
                    if (paint.measureText(truncated) <= availableWidth) {
                        val ellipsized = SpannableStringBuilder().apply {
                            append(originalText.subSequence(0, lastLineStart))
                            append(truncated)
                        }
                        // Calling super bypasses the override below, so originalText is kept and
                        // no new pass is posted.
                        super.setText(ellipsized, TextView.BufferType.NORMAL)
                        return
                    }
                }
            }
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        originalText = text ?: ""
        super.setText(originalText, type)
        // Posting waits for layout, so width is known when ellipsizeText runs.
        post { ellipsizeText() }
    }
}
