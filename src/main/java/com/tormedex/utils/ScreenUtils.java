package com.tormedex.utils;

import android.content.Context;

import com.aikan.R;

/**
 * Screen measures the older classes share.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The app's Alipay app id (string {@code alipay_app_id}; no file of the tree gives it, so it is empty). */
    public static String getAlipayAppId(Context context) {
        return context.getString(R.string.alipay_app_id);
    }

    /** The screen's shorter side in pixels. */
    public static int getShortSide(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /** The screen's longer side in pixels. */
    public static int getLongSide(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /** Screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The height left for a page: the screen's less the status bar. */
    public static int getAvailableHeight(Context context) {
        return getScreenHeight(context) - getStatusBarHeight(context);
    }

    /** The page an order panel's statistics name as its source: the page shown before the current one. */
    public static String getTrackPage() {
        return stats.StatisticsManager.getInstance().getPrevPage();
    }

    /** The source page's level in the older statistics: this build keeps none (empty). */
    public static String getTrackLevel() {
        return "";
    }

    /** The width of an older centred dialog: four fifths of the screen's width (an assumption; callers give none). */
    public static int getDialogWidth(Context context) {
        return getScreenWidth(context) * 4 / 5;
    }

    /** Gives an older dialog's root layout the dialog width. */
    public static void adjustDialogLayout(Context context, android.view.View layout) {
        android.view.ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            params = new android.view.ViewGroup.LayoutParams(getDialogWidth(context), android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = getDialogWidth(context);
        }
        layout.setLayoutParams(params);
    }

    /** The status bar's height in pixels, as the app measures it. */
    public static int getStatusBarHeight(Context context) {
        return com.dz.foundation.base.utils.DisplayUtils.Companion.getStatusBarHeight(context);
    }

    /** The user's account as a page may show it: the bound phone with its middle digits hidden, else the user id. */
    public static String getMaskedAccount(Context context) {
        String phone = com.dz.business.base.data.AppDataKv.INSTANCE.getPhone();
        if (phone.length() >= 7) {
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        }
        return com.dz.business.base.data.AppDataKv.INSTANCE.getUserId();
    }

    /** The app's own package name (its store page is found by it). */
    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's name. */
    public static String getAppName(Context context) {
        return com.dz.business.base.utils.BaseConfigUtils.Companion.getAppName();
    }

    /** The app's version name (empty when the package manager does not know it). */
    public static String getVersionName(Context context) {
        return com.dz.foundation.base.module.AppModule.INSTANCE.getAppVersionName();
    }

    /** The name a page greets the user by: the nickname, else the account as {@link #getMaskedAccount} shows it. */
    public static String getDisplayName(Context context) {
        String name = com.dz.business.base.data.AppDataKv.INSTANCE.getName();
        return name.isEmpty() ? getMaskedAccount(context) : name;
    }
}
