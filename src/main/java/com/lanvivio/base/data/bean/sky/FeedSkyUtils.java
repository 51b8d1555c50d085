/*
 * Static helpers over a DZFeedSky that ignore their arguments. Each one returns a fixed value, or
 * does nothing if it is void. Callers must handle null from the view, image, info, source,
 * container, extras and tracking-URL methods.
 */
package com.lanvivio.base.data.bean.sky;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanvivio.base.data.bean.FeedRewardReason;

import java.util.List;
import java.util.Map;

public final class FeedSkyUtils {

    /**
     * Always returns null, and mFrameLayout is left untouched.
     */
    public static View createTemplateView(DZFeedSky feedSky, FrameLayout mFrameLayout) {
        return null;
    }

    public static void recordImpression(DZFeedSky feedSky) {
    }

    /**
     * The same code, 2, comes back for every ad.
     */
    public static int getRewardStyleCode(DZFeedSky feedSky) {
        return 2;
    }

    /**
     * Every ad reports clickable, while isInteractive and isDownloadAd report false.
     */
    public static boolean isClickable(DZFeedSky feedSky) {
        return true;
    }

    public static String getAdTitle(DZFeedSky feedSky) {
        return "";
    }

    public static String getAdDescription(DZFeedSky feedSky) {
        return "";
    }

    public static Bitmap getAdImage(DZFeedSky feedSky) {
        return null;
    }

    public static View createAdView(DZFeedSky feedSky) {
        return null;
    }

    public static int getAdIndex(DZFeedSky feedSky) {
        return 0;
    }

    public static SkyInfo getSkyInfo(DZFeedSky feedSky) {
        return null;
    }

    public static boolean isInteractive(DZFeedSky feedSky) {
        return false;
    }

    public static String getAdSource(DZFeedSky feedSky) {
        return null;
    }

    /**
     * Fixed at 2, whatever images the ad holds.
     */
    public static int getMaxImageCount(DZFeedSky feedSky) {
        return 2;
    }

    /**
     * Every ad is classed as UNKNOWN.
     */
    public static DZFeedSky.MaterialType getMaterialType(DZFeedSky feedSky) {
        return DZFeedSky.MaterialType.UNKNOWN;
    }

    public static boolean isDownloadAd(DZFeedSky feedSky) {
        return false;
    }

    public static void setDownloadUrl(DZFeedSky feedSky, String downloadUrl) {}

    public static void setRewardReason(DZFeedSky feedSky, FeedRewardReason reason) {}

    public static void resumeAd(DZFeedSky feedSky) {}

    public static void destroyAd(DZFeedSky feedSky) {}

    public static void setPlayProgress(DZFeedSky feedSky, int progress) {}

    /**
     * Returns null and leaves rootLayout, clickViews and customCloseLayout untouched.
     */
    public static FrameLayout renderAdContainer(DZFeedSky feedSky, Context context, FrameLayout
            rootLayout, List clickViews, FrameLayout customCloseLayout) {
        return null;
    }

    @Nullable
    public static Map getExtras(DZFeedSky feedSky) {
        return null;
    }

    public static String buildTrackingUrl(DZFeedSky feedSky, List trackUrlList) {
        return null;
    }

    /**
     * Marked deprecated; its body is empty, so the view gets no binding.
     */
    @Deprecated
    public static void bindAdView(DZFeedSky feedSky, View view) {}
}
