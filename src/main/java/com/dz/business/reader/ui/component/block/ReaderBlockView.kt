package com.dz.business.reader.ui.component.block

import reader.xo.block.Block
import reader.xo.config.ColorStyle
import reader.xo.config.LayoutStyle

/**
 * 自定义 block view 需要实现此接口
 */
interface ReaderBlockView {

    /**
     * 绑定数据
     */
    fun bindViewData(viewId: String, pageBlock: Block)

    /**
     * 设置颜色配置
     */
    fun setColorStyle(style: ColorStyle)

    /**
     * 设置阅读界面模式
     */
    fun setLayoutStyle(pageStyle: LayoutStyle)

    /**
     * 设置字号
     */
    fun setFontSize(size: Int)

    /**
     * 局部截图前调用
     */
    fun beforeCapture() {}

    /**
     * 局部截图后调用, 恢复状态
     */
    fun afterCapture() {}
}
