package com.dz.business.base.ui.refresh

/**
 * 列表到底状态数据
 */
data class LoadEndData(
    val status: Int,
    val showAppBrandWhenNoMoreData: Boolean = true,
    val bgColor: Int? = null
)
