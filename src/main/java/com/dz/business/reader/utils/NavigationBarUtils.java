/*
 * Reads system navigation bar and notch details with reflection and fallbacks, without depending
 * on any vendor SDK at compile time. Each method catches its own exceptions and returns a fixed
 * default, so callers get a value instead of an error. A static initializer tries once to load a
 * vendor notch helper class, and readNotchSize uses it only when that load succeeded.
 */
package com.dz.business.reader.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class NavigationBarUtils {
    private static final String NAVBAR_IS_MIN = "navigationbar_is_min";
    /**
     * Stays null when the vendor class is not on the device; readNotchSize then returns null.
     */
    public static Class<?> notchSizeUtilClass;

    static {
        try {
            notchSizeUtilClass = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
        } catch (ClassNotFoundException unused) {
        }
    }

    /**
     * If the dimen id is missing, getIdentifier returns 0 and the lookup throws, so the method
     * returns 0.
     */
    public static int getNavigationBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        } catch (Exception unused) {
            return 0;
        }
    }

    public static boolean hasNavigationBar(Context context) {
        try {
            Resources resources = context.getResources();
            int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            // The framework resource is preferred. When it is absent, the system property is read
            // by reflection, and only the value "1" means hardware keys with no bar.
            if (identifier > 0) {
                return resources.getBoolean(identifier);
            }
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return !TextUtils.equals("1", (String) cls.getMethod("get", String.class).invoke(cls, "qemu.hw.mainkeys"));
        } catch (Exception unused) {
            // On any failure, such as reflection being blocked, the method assumes a bar is
            // present.
            return true;
        }
    }

    public static boolean isNavBarMinimized(Context context) {
        // Starts at 1 so that an exception reads as minimized. A readable but unset value uses the
        // default 0, which reads as not minimized.
        int isMin = 1;
        try {
            isMin = Settings.Global.getInt(context.getContentResolver(), NAVBAR_IS_MIN, 0);
        } catch (Exception unused) {
        }
        return isMin == 1;
    }

    public static int[] readNotchSize() {
        Class<?> cls = notchSizeUtilClass;
        if (cls != null) {
            try {
                Method declaredMethod = cls.getDeclaredMethod("getNotchSize", new Class[0]);
                declaredMethod.setAccessible(true);
                // Invokes the method statically. A result that is not an int array makes the cast
                // throw, and the method returns null.
                return (int[]) declaredMethod.invoke(notchSizeUtilClass, new Object[0]);
            } catch (Exception unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the content Uri for the minimized setting so callers can watch it for changes;
     * returns null on failure.
     */
    public static Uri getNavBarMinimizedUri() {
        try {
            return Settings.Global.getUriFor(NAVBAR_IS_MIN);
        } catch (Exception unused) {
            return null;
        }
    }
}
