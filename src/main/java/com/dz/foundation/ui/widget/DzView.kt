package com.dz.foundation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 空白控件，可设置形状背景（[applyShapeBackground]）。
 */
open class DzView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ShapeTarget
