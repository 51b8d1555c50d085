package com.dz.lib.utils;

import android.content.Context;

/**
 * The older pages' dp/px conversions, at the given context's screen density; the work is the app's
 * {@link com.dz.foundation.base.utils.DimenUtils}. Members are the ones the older callers use.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    public static int dip2px(Context context, float dp) {
        return com.dz.foundation.base.utils.DimenUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return com.dz.foundation.base.utils.DimenUtils.dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return com.dz.foundation.base.utils.DimenUtils.dp2px(context, dp);
    }

    public static int dp(Context context, float dp) {
        return com.dz.foundation.base.utils.DimenUtils.dp2px(context, dp);
    }

    public static float dipToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
