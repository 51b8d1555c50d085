package com.lanvivio.base.util

import android.util.TypedValue
import android.widget.TextView

object TextViewUtil {

    /**
     * Shows the text at sizeSp while it has at most maxLength characters, and smaller in the same
     * proportion when longer, so that it keeps the room of maxLength characters.
     */
    @JvmStatic
    fun resizeTextSize(textView: TextView?, maxLength: Int, sizeSp: Float) {
        textView ?: return
        val length = textView.text?.length ?: 0
        val size = if (length <= maxLength || length == 0) sizeSp else sizeSp * maxLength / length
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}
