/*
 * Shows a title with the keyword replaced by the book name, then, once the view has been laid out,
 * shortens the book name so the text fits the view's width. The fit is estimated as the width
 * divided by the width of one CJK character.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import android.widget.TextView
import kotlin.math.min

class TextEllipsisUtils {

    companion object {
        // Shortens the book name until the title fits on one line
        private fun ellipsizeText(
            textView: TextView,
            bookName: String,
            title: String,
            keyword: String
        ) {
            // Example: a 300 px width and a 30 px character give maxChars 10.
            val paintWidth = textView.paint.measureText("字")
            val availableWidth = textView.width
            val maxChars = availableWidth / paintWidth
            val currentLength = textView.text.length

            if (currentLength > maxChars && bookName.isNotEmpty()) {
                // With 14 characters shown and a 6-character book name, excess is 14 - 10 + 1 = 5
                // and trimLength is min(5, 5) = 5. One character is kept, followed by "...". At
                // least one character always remains.
                val excess = currentLength - maxChars.toInt() + 1
                val trimLength = min(excess, bookName.length - 1)
                val trimmedBookName = bookName.substring(0, bookName.length - trimLength)
                textView.text = title.replace(keyword, "$trimmedBookName...",)
            }
        }

        fun setHighlightText(
            bookName: String,
            keyword: String?,
            title: String,
            textView: TextView
        ) {
            if (TextUtils.isEmpty(keyword)) {
                textView.text = title
                return
            }

            if (keyword != null) {
                textView.text = if (keyword.isEmpty()) title else title.replace(keyword, bookName)

                textView.apply {
                    // Posted so it runs after layout, when textView.width is no longer 0.
                    post { ellipsizeText(this, bookName, title, keyword) }
                }
            }
        }
    }
}
