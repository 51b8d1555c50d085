/*
 * DzTabBar forwards pager events through the page methods and calls the attach and detach hooks
 * when it swaps navigators.
 */
package com.dz.foundation.ui.view.tabbar

/**
 * [DzTabBar] 里的导航器，接收页面滚动与选中。
 */
interface IPagerNavigator {
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
    fun onAttachToTabBar()
    fun onDetachFromTabBar()
    fun notifyDataSetChanged()
}
