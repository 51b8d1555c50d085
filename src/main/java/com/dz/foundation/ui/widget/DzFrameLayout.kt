/*
 * A FrameLayout that applies shape attributes in init, after the FrameLayout constructor, using
 * the attrs and defStyleAttr it was given.
 */
package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 帧布局，读 XML 的形状属性（[ShapeUtil.applyShapeAttributes]），也可设置形状背景（[applyShapeBackground]）。
 */
open class DzFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShapeTarget {

    init {
        ShapeUtil.applyShapeAttributes(this, context, attrs, defStyleAttr)
    }
}
