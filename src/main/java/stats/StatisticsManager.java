package stats;

import android.app.Activity;

import com.dz.foundation.base.utils.LogUtil;

import java.util.Map;

/**
 * Page times and events of the older pages, written to the app's log. A page that counts its own page views
 * (custom) is left to do so.
 */
public final class StatisticsManager {

    private static final StatisticsManager INSTANCE = new StatisticsManager();

    private long lastPlayProgress;
    private String currentPage = "";
    private String prevPage = "";

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public void onPageStart(Activity activity, boolean customPv) {
        if (!activity.getClass().getSimpleName().equals(currentPage)) {
            prevPage = currentPage;
            currentPage = activity.getClass().getSimpleName();
        }
        if (!customPv) {
            LogUtil.d("StatisticsManager", "page start " + activity.getClass().getSimpleName());
        }
    }

    public void onPageEnd(Activity activity, boolean customPv) {
        if (!customPv) {
            LogUtil.d("StatisticsManager", "page end " + activity.getClass().getSimpleName());
        }
    }

    public void trackEvent(String event, Map<String, String> properties, String extra) {
        LogUtil.d("StatisticsManager", event + " " + properties + (extra == null ? "" : " " + extra));
    }

    /** An event of a page's module and zone (click, show, …) with its properties. */
    public void logEvent(String module, String zone, String action, Map<String, String> properties, String extra) {
        trackEvent(module + "/" + zone + "/" + action, properties, extra);
    }

    /** A page event as the older pages report it: its fields in order (page, type, id, name, …, session). */
    public void reportEvent(String... fields) {
        LogUtil.d("StatisticsManager", java.util.Arrays.toString(fields));
    }

    /** An ad's event as the older pages report it: its fields in order (page, status, ad id, position, type). */
    public void reportAdEvent(String... fields) {
        LogUtil.d("StatisticsManager", "ad " + java.util.Arrays.toString(fields));
    }

    public void logEvent(String event, Map<String, String> properties, String extra) {
        trackEvent(event, properties, extra);
    }

    /** A book or operation report of a page (page, module, the book's id and name, its position, the source, …), in order. */
    public void logBookEvent(String... fields) {
        LogUtil.d("StatisticsManager", java.util.Arrays.toString(fields));
    }

    /** The simple name of the page shown now (empty before the first). */
    public String getPagePath() {
        return currentPage;
    }

    /** The simple name of the page shown before the current one (empty before a second page). */
    public String getPrevPage() {
        return prevPage;
    }

    /** The listening page's progress tick: the time of the last one is the listening session's end so far. */
    public void updatePlayProgress() {
        lastPlayProgress = android.os.SystemClock.elapsedRealtime();
    }
}
