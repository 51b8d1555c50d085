package analytics;

import java.util.HashMap;

import stats.StatisticsManager;

/** The log fields of the page a page was opened from: its name ("pn"). */
public final class PageLogger {

    private PageLogger() {
    }

    public static HashMap<String, String> getLogMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pn", StatisticsManager.getInstance().getPrevPage());
        return map;
    }
}
