/*
 * Receives page scroll, selection and scroll-state events, plus the laid-out title bounds it draws
 * against after each layout.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.abs

import com.dz.foundation.ui.view.tabbar.commonnavigator.model.PositionData

/**
 * 标签指示器。
 */
interface IPagerIndicator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onPositionDataProvide(dataList: List<PositionData>)
}
