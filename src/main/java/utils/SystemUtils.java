package utils;

import android.os.Build;

/**
 * What the system allows the older pages.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** True where an app may no longer open a toast-type window (Android 7.1.1 and later). */
    public static boolean isToastWindowRestricted() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }
}
