/*
 * Builds in code a vertical, centered pair: a 44dp image above a 12dp grey text label with a 12dp
 * top margin. The image is added first and the label second. After that, icon and button only set
 * the image resource and the label text, so they can be called in any order.
 */
package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dz.business.personal.R
import com.dz.foundation.base.utils.DimenUtils
import com.dz.foundation.ui.widget.DzImageView
import com.dz.foundation.ui.widget.DzLinearLayout

class DzLoginItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DzLinearLayout(context, attrs, defStyle) {

    private val textView: TextView
    private val imageView: ImageView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // layoutParams is a var that gets reused: first it holds the 44dp square for the icon,
        // then it is replaced with wrap-content params for the label.
        var layoutParams = LayoutParams(DimenUtils.dp(44), DimenUtils.dp(44))
        imageView = DzImageView(context)
        addView(imageView, layoutParams)
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topMargin = DimenUtils.dp(12)
        textView = TextView(context)
        textView.setTextColor(ContextCompat.getColor(context, R.color.common_FF7A7B7F))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        addView(textView, layoutParams)
    }

    fun icon(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun button(text: String) {
        textView.text = text
        // A new label can change the wrap-content width, so a new layout pass is requested.
        this@DzLoginItem.requestLayout()
    }
}
