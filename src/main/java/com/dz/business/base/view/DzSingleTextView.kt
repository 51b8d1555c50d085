/*
 * Keeps text on one line and ends overflow with an ellipsis. These are set in init after the
 * superclass constructor runs, so they override matching XML attributes.
 */
package com.dz.business.base.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.dz.foundation.ui.widget.DzTextView

class DzSingleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) :
    DzTextView(context, attrs, defStyleAttr) {
    init {
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
    }
}
