/*
 * CommonNavigator calls onEnter and onLeave with scroll progress, and with 1 just before each
 * select or deselect.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.abs

/**
 * 标签标题：选中、取消选中，以及滚动中进入 / 离开的比例。
 */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)
    fun onDeselected(index: Int, totalCount: Int)
    fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean)
    fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean)
}
