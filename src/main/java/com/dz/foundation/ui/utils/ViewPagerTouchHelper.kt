/*
 * Raises the touch slop of the RecyclerView inside a ViewPager2 by half, using reflection on
 * private fields, so a drag must travel further before paging starts. Any exception is swallowed,
 * and since the write comes last, a failure leaves the pager unchanged.
 */
package com.dz.foundation.ui.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.reduceTouchSlop() {
    try {
        // 反射获取 ViewPager2 的 mRecyclerView 字段
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        // 反射获取 RecyclerView 的 mTouchSlop 字段
        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true

        // 获取现有的 TouchSlop 值，并设置为原来的 1.5 倍
        val currentValue = touchSlopField.get(recyclerView) as Int
        // Example: a slop of 16 becomes 24, and calling this twice compounds it to 36.
        touchSlopField.set(recyclerView, (currentValue * 1.5).toInt())
    } catch (e: Exception) {
        // 处理异常，可能是因为属性名称变化或其他问题
    }
}
