/*
 * Builds system UI visibility flag sets for the reader and applies them to a window, and sets up
 * the reader activity's window. Callers pass a mode: 0 for normal, 1 for hidden navigation, 2 for
 * multi-window. applyToView and applyToActivity narrow the call down to applyToWindow, and an
 * activity in multi-window mode is always given mode 2. Each flag getter starts from the shared
 * immersive base and adds fullscreen, light status bar or hide-navigation bits.
 */
package com.dz.business.reader.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dz.foundation.base.utils.DeviceCompat;

public class SystemBarUtils {
    // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN | IMMERSIVE_STICKY
    private static final int BASE_IMMERSIVE_FLAGS = 0x1700;

    public static int getMultiWindowFlags(boolean lightStatusBar) {
        // Adds fullscreen to the base so the status bar is hidden as well.
        int flags = BASE_IMMERSIVE_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN;
        return lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags;
    }

    public static void applyToView(View view, int mode, boolean lightStatusBar) {
        Context context = view.getContext();
        // Only an Activity context is handled; a view whose context is a wrapper changes nothing.
        if (context instanceof Activity) {
            applyToActivity((Activity) context, mode, lightStatusBar);
        }
    }

    public static void applyToActivity(Activity activity, int mode, boolean lightStatusBar) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // Below API 24 multi-window is not queried and the caller's mode is kept.
        boolean inMultiWindow = Build.VERSION.SDK_INT >= 24 ? activity.isInMultiWindowMode() : false;
        applyToWindow(window, inMultiWindow ? 2 : mode, lightStatusBar);
    }

    /**
     * Any mode other than 0, 1 or 2 clears all flags to 0. Example: mode 1 with a light status bar
     * gives 0x1700 | 0x4 | 0x2000 | 0x2 = 0x3706.
     */
    public static void applyToWindow(Window window, int mode, boolean lightStatusBar) {
        View decorView = window.getDecorView();
        if (mode == 0) {
            decorView.setSystemUiVisibility(getNormalFlags(lightStatusBar));
        } else if (mode == 1) {
            decorView.setSystemUiVisibility(getHideNavigationFlags(lightStatusBar));
        } else if (mode == 2) {
            decorView.setSystemUiVisibility(getMultiWindowFlags(lightStatusBar));
        } else {
            decorView.setSystemUiVisibility(0);
        }
    }

    public static int getNormalFlags(boolean lightStatusBar) {
        int flags = BASE_IMMERSIVE_FLAGS;
        // The status bar stays visible in normal mode except on devices that DeviceCompat flags,
        // where fullscreen is added.
        if (DeviceCompat.isAffectedDevice()) {
            flags = BASE_IMMERSIVE_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        return lightStatusBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags;
    }

    public static int getHideNavigationFlags(boolean lightStatusBar) {
        int flags = BASE_IMMERSIVE_FLAGS | View.SYSTEM_UI_FLAG_FULLSCREEN;
        return lightStatusBar
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                : flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    }

    public static void initReaderWindow(Activity activity) {
        // Any exception is swallowed, so steps that ran before a failure stay in effect.
        try {
            Window window = activity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            if (Build.VERSION.SDK_INT >= 28) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Short-edges mode lets content extend into the display cutout area on the short
                // edges.
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(attributes);
            }
            // Removes the window background, so only the reader's own views paint the screen.
            activity.getWindow().setBackgroundDrawable(null);
        } catch (Exception unused) {
        }
    }
}
