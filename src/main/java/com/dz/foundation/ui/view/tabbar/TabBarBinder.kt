/*
 * Registers a ViewPager2 page-change callback that hands each scroll, selection and scroll-state
 * event to the tab bar, which passes it on to its navigator.
 */
package com.dz.foundation.ui.view.tabbar

import androidx.viewpager2.widget.ViewPager2

/**
 * 让标签栏跟随 ViewPager2 的滚动与选中。
 */
object TabBarBinder {
    @JvmStatic
    fun bind(tabBar: DzTabBar, viewPager: ViewPager2) {
        // Each call registers another callback, so binding the same pair twice delivers every
        // event twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                tabBar.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                tabBar.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                tabBar.onPageScrollStateChanged(state)
            }
        })
    }
}

/** 同 [TabBarBinder.bind] */
fun DzTabBar.bindViewPager2(viewPager: ViewPager2) = TabBarBinder.bind(this, viewPager)
