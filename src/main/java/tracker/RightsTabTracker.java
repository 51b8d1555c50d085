package tracker;

import stats.StatisticsManager;

/** The rights centre's tab choices, reported as the older pages report their events. */
public final class RightsTabTracker {

    private RightsTabTracker() {
    }

    /** A rights tab ("svip", "vip", "sqk", "mgk") shown. */
    public static void onTabSelected(String tabType) {
        StatisticsManager.getInstance().reportEvent("rights_center", "tab", tabType);
    }
}
