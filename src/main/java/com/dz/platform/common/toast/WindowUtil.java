/*
 * Sets FLAG_NOT_FOCUSABLE on a window, changing only that bit, so the window never takes key input
 * focus.
 */
package com.dz.platform.common.toast;

import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口标志处理
 */
public class WindowUtil {
    public static void setNotFocusable(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
