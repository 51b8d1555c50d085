package helper;

import android.content.Context;

/**
 * The older pages' device layout: a pad is a screen whose short side is at least 600dp.
 */
public final class StyleConfig {

    private StyleConfig() {
    }

    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The package style ("styleN"), as the app's night-mode helper names it. */
    public static String getStyle() {
        return com.dz.business.base.utils.NightModeHelper.Companion.getStyleName();
    }
}
