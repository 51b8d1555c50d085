package util;

import android.app.Activity;

import java.util.Map;

import stats.StatisticsManager;

/** Records a page view of an older page (the page and its extra fields). */
public final class PageTracker {

    private static final PageTracker INSTANCE = new PageTracker();

    private PageTracker() {
    }

    public static PageTracker getInstance() {
        return INSTANCE;
    }

    public void track(Activity activity, Map<String, String> extra) {
        StatisticsManager.getInstance().logEvent("pv/" + activity.getClass().getSimpleName(), extra, null);
    }
}
