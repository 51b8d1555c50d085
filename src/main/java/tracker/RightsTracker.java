package tracker;

import stats.StatisticsManager;

/** The rights pages' award button taps, reported as the older pages report their events. */
public final class RightsTracker {

    private RightsTracker() {
    }

    /** A tap on a rights type's daily award: whether it could be claimed, and how many 看点 it gives. */
    public static void trackAwardClick(String rightsType, boolean claimable, int awardKd) {
        StatisticsManager.getInstance().reportEvent("rights_center", "award", rightsType, String.valueOf(claimable),
                String.valueOf(awardKd));
    }
}
