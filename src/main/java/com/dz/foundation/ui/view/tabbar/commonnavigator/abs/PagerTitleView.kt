/*
 * CommonNavigator reads these four content edges into PositionData after each layout.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.abs

/**
 * 能给出内容区域的标签标题，指示器按内容区域对齐。
 */
interface PagerTitleView : IPagerTitleView {
    fun getContentLeft(): Int
    fun getContentTop(): Int
    fun getContentRight(): Int
    fun getContentBottom(): Int
}
