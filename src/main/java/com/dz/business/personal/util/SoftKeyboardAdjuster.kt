/*
 * Keeps the activity's content view above the soft keyboard by setting its height by hand.
 * Construction paints the content frame white and adds a global-layout listener that is never
 * removed. On each layout pass with window focus, a change in visible-frame height triggers a
 * resize of the frame's first child.
 */
package com.dz.business.personal.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dz.foundation.base.utils.DisplayUtils

class SoftKeyboardAdjuster(val activity: Activity) {

    /**
     * Starts at 0, so the first focused layout pass always resizes.
     */
    private var previousVisibleHeight = 0
    private val contentView: View
    private val contentLayoutParams: FrameLayout.LayoutParams

    init {
        // 获取根视图
        val root = activity.findViewById<FrameLayout>(android.R.id.content)!!
        // White is what shows in any space the shortened child no longer covers.
        root.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white))

        // 获取 contentView
        contentView = root.getChildAt(0)

        // 添加全局布局监听器
        contentView.viewTreeObserver?.addOnGlobalLayoutListener {
            // Fires on every layout pass, not only keyboard changes; the height check inside
            // filters the rest.
            adjustLayoutForKeyboard(activity)
        }

        // 缓存 contentView 的 LayoutParams
        contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
    }

    fun adjustLayoutForKeyboard(activity: Activity) {
        val rect = Rect().apply {
            contentView.getWindowVisibleDisplayFrame(this)
        }

        // 当前可见区域高度
        val visibleHeight = rect.bottom - rect.top

        // 如果可见区域高度发生变化
        if (visibleHeight != previousVisibleHeight && activity.hasWindowFocus()) {
            // 计算视图的高度（去除状态栏和导航栏）
            val displayUtils = DisplayUtils
            // Example: root 2400, status bar 80, navigation bar 120 gives 2200.
            val totalHeight =
                contentView.rootView.height - displayUtils.getStatusBarHeight(activity) - displayUtils.getVisibleNavigationBarHeight(
                    activity
                )

            // 计算键盘高度
            val keyboardHeight = totalHeight - visibleHeight

            // 判断是否为键盘弹出
            val adjustedHeight = if (keyboardHeight > totalHeight / 4) {
                // Counts as shown above a quarter: with totalHeight 2200 and visibleHeight 1400,
                // keyboardHeight 800 > 550, so height becomes 1400.
                totalHeight - keyboardHeight // 减少布局高度以适应键盘
            } else {
                // Gaps up to a quarter, e.g. 200 px, count as no keyboard.
                totalHeight // 键盘隐藏，恢复原始高度
            }

            // 设置 contentView 的高度
            contentLayoutParams.height = adjustedHeight
            // This layout pass fires the listener again, but visibleHeight is unchanged, so it is
            // ignored.
            contentView.requestLayout()

            // 更新之前的可见高度
            previousVisibleHeight = visibleHeight
        }
    }

}
