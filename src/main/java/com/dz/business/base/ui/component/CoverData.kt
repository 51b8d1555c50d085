package com.dz.business.base.ui.component

import com.dz.foundation.base.utils.DimenUtils

// 封面的数据类
data class CoverData(
    //封面url
    val coverUrl: String?,
    //tag标识
    val bookCoverTag: Int? = null,
    //是否显示描边
    val outLineVisible: Boolean = true,
    //圆角
    val radio: Float = DimenUtils.dp2px(4F).toFloat(),
)
