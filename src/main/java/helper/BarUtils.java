/*
 * Builds one ImmersionBar per page and keeps it for later changes: createImmersionBar applies the
 * first settings, and the two setters change one setting on that returned bar and apply it again,
 * so they need the bar it returned.
 */
package helper;

import android.app.Activity;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Sets an older page's status and navigation bars (colour resources, dark status text, fitting the window).
 */
public final class BarUtils {

    private BarUtils() {
    }

    public static ImmersionBar createImmersionBar(Activity activity, int statusBarColor, int navigationBarColor,
                                                  boolean statusBarDarkFont, boolean fitsSystemWindows) {
        ImmersionBar bar = ImmersionBar.with(activity)
                .statusBarColor(statusBarColor)
                .navigationBarColor(navigationBarColor)
                .statusBarDarkFont(statusBarDarkFont)
                .fitsSystemWindows(fitsSystemWindows);
        // The chained settings only reach the window when init() applies them.
        bar.init();
        return bar;
    }

    public static void setStatusBarColor(ImmersionBar bar, int statusBarColor) {
        bar.statusBarColor(statusBarColor).init();
    }

    public static void setStatusBarDarkFont(ImmersionBar bar, boolean darkFont) {
        bar.statusBarDarkFont(darkFont).init();
    }
}
