/*
 * A callback that receives the tapped view and the substring its span covers.
 */
package com.dz.foundation.ui.utils.span

import android.view.View

fun interface SpanClickListener {

    /**
     * 被点击的内容回调
     */
    fun onSpanClick(widget: View, clickTxt: String)
}
