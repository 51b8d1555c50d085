/*
 * Shows and hides the soft keyboard through the activity's InputMethodManager, and forwards the
 * status bar height to DisplayUtils. The keyboard methods return quietly when the activity, the
 * view or the input service is missing, so callers may pass null.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** 软键盘 */
object KeyboardUtils {

    /** 收起 [activity] 当前焦点所在窗口的软键盘；没有页面或焦点时不做任何事 */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // Hiding needs only a window token, so the decor view stands in when nothing has focus.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 让 [view] 取得焦点并弹出软键盘 */
    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) {
        activity ?: return
        view ?: return
        // Focus is requested first so the view the keyboard opens for is the focused one.
        view.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** 状态栏等尺寸，同 [DisplayUtils] */
object Metrics {
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = DisplayUtils.getStatusBarHeight(context)
}
