package utils;

import android.content.Context;

import com.dz.foundation.base.utils.LogUtil;
import com.tormedex.bean.BookShelfBannerBean;

/**
 * The shelf banners' reports (shown, clicked: page, module, the banner and its position), to the app's log.
 */
public final class BannerTracker {

    private BannerTracker() {
    }

    public static void trackExposure(Context context, String page, String pageName, String module, String moduleName, BookShelfBannerBean banner, int position) {
        LogUtil.d("BannerTracker", "show " + page + "/" + module + " " + position + " " + (banner == null ? "" : banner.name));
    }

    public static void trackClick(Context context, String page, String pageName, String module, String moduleName, BookShelfBannerBean banner, int position) {
        LogUtil.d("BannerTracker", "click " + page + "/" + module + " " + moduleName + " " + position + " " + (banner == null ? "" : banner.name));
    }
}
