package com.dz.business.reader.ui.component.block

import reader.xo.base.PageInfo
import reader.xo.config.ColorStyle

/**
 * 状态view 头部或底部view的显示
 */
interface BlockStatusView {
    /**
     * 设置状态信息
     */
    fun setStatusInfo(pageInfo: PageInfo?, showStatus: Boolean)

    /**
     * 设置颜色样式
     */
    fun setColorStyle(colorStyle: ColorStyle)
}
