package com.dz.lib.utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.aikan.R;
import com.dz.business.welfare.ui.widget.AppWidgetHelper;
import com.tormedex.broadcast.SignAppWidget2;

/**
 * The older pages' dp/px conversions, at the given context's screen density; the work is the app's
 * {@link com.dz.foundation.base.utils.DimenUtils}. Members are the ones the older callers use.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * Redraws the home-screen sign-in widget ({@link SignAppWidget2}): its button opens the app's welfare (sign-in)
     * page through the app's link, as the app's own widgets open their pages.
     */
    public static void updateWidget(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.sign_app_widget2);
        AppWidgetHelper.INSTANCE.setWidgetClickIntent(context, views,
                "dz://" + context.getPackageName() + "?launchFrom=widget&action=welfare");
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, SignAppWidget2.class), views);
    }

    public static int dip2px(Context context, float dp) {
        return com.dz.foundation.base.utils.DimenUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return com.dz.foundation.base.utils.DimenUtils.dp2px(context, dp);
    }

    /** At the app's screen density. */
    public static int dp2px(float dp) {
        return (int) (com.dz.foundation.base.utils.DimenUtils.dpToPx(dp) + 0.5f);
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
