package com.dz.business.base.data.bean

/**
 * 1701 桌面快捷方式：每一项生成一个快捷方式
 */
data class ShortcutBean(
    val pressureApplicationVoList: List<PressureApplicationVo>? = null
) : BaseBean()
