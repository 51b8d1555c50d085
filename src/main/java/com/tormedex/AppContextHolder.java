package com.tormedex;

import android.content.Context;

import com.dz.foundation.base.module.AppModule;

/**
 * The older classes' hold on the running app: its Application, which the app keeps.
 */
public final class AppContextHolder {

    /** "1" once the app has been opened from a push message. */
    /** The order retain's check is off (its offers are not asked for). */
    public static boolean retainDisabled;
    public static String pushFlag;
    /** The book last read in the older reader (its exit recommendation reports it); null when none. */
    public static String lastReadBookId;
    /** The reader-exit recommendation page is open (from its start until it is destroyed). */
    public static boolean isReaderQuitRecommendShowing;

    /** The type of the store page in front (its presenter's page type); the store views report only for it. */
    public static int currentPageType;

    /** Audio chapters found with an expired address in this run, and whether the user is still to be told. */
    public static int audioUnavailableCount;

    public static boolean audioUnavailableNotify = true;

    /** The older app's status as the preferences keep it (reloaded when a page is restored). */
    public static String appStatus;

    /** When the teenager's reading began (ms); 0 once the mode is closed. */
    public static long teenModeStartTime;

    /** The older store page's data held in memory; null when the store is to be built again. */
    public static Object storeInfo;

    /** Whether the free user's guide overlay is showing (the older AppContext's flag). */
    public static boolean isUserGuideShowing;

    /** Restricted mode (the app's teenager mode): VIP tips, tags, recommendations and comments are not shown. */
    public static boolean isRestrictedMode;

    /** The user's rule from the older server; null until one is handed. */
    public static com.tormedex.bean.UserRuleBean userRule;

    /** Whether the book in reading was opened from the OCPC book offer ({@code OcpcBookDialog}). */
    public static boolean fromOcpc;

    /** Whether the user turned the app's pushes off: the new-user pushes are then not asked for. */
    public static boolean pushDisabled;

    /** Whether comments are closed for this run (the pages then say there are none). */
    public static boolean commentClosed;

    /** The step activity's switch and its config, as the older start config hands them (off until handed). */
    public static boolean stepOpen;
    public static String stepConfig;

    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppModule.INSTANCE.getApplication();
    }

    /** The older pages close by a swipe from the edge on no device here. */
    public static boolean isSwipeBackSupported() {
        return false;
    }

    public static boolean hasPushRecord() {
        return "1".equals(pushFlag);
    }

    /** The older pages' night mode: the reader's night setting, the one night switch the app has. */
    public static boolean isNightMode() {
        return com.dz.business.reader.utils.ReaderConfigHelper.Settings2.isNightMode();
    }

    public static void setStoreInfo(Object info) {
        storeInfo = info;
    }
}
