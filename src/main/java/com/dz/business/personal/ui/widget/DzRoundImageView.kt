package com.dz.business.personal.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dz.foundation.ui.widget.DzImageView

/** 活动中心条目的头图（圆角由图片加载方负责）。 */
class DzRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DzImageView(context, attrs, defStyleAttr)
