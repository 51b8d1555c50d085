/*
 * showKeyboard forwards to KeyboardUtils; every other method, whatever its name, only calls
 * hideKeyboard with the given activity. instance is the object itself, giving Java callers an
 * accessor.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.view.View

/**
 * 点击、滚动时收起页面的软键盘（如搜索页点选结果、滑动列表），同 [KeyboardUtils]。
 */
object ClickStatUtils {

    @JvmStatic
    val instance: ClickStatUtils
        get() = this

    @JvmStatic
    fun hideKeyboard(activity: Activity?) = KeyboardUtils.hideKeyboard(activity)

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) = KeyboardUtils.showKeyboard(activity, view)

    /** 点击后收起软键盘 */
    @JvmStatic
    fun trackClick(activity: Activity?) = hideKeyboard(activity)

    /** 同 [trackClick] */
    @JvmStatic
    fun reportEvent(activity: Activity?) = hideKeyboard(activity)

    /** 同 [trackClick] */
    @JvmStatic
    fun recordClick(activity: Activity?) = hideKeyboard(activity)

    /** 同 [trackClick] */
    @JvmStatic
    fun statClick(activity: Activity?) = hideKeyboard(activity)

    /** 列表滚动时收起软键盘 */
    fun reportScroll(activity: Activity?) = hideKeyboard(activity)

    /** 页面销毁时收起软键盘，输入法不再留着它的窗口 */
    @JvmStatic
    fun unregister(activity: Activity?) = hideKeyboard(activity)
}
