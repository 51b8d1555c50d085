package util;

import android.app.Activity;

import com.dz.foundation.base.utils.ActivityTracker;

/**
 * The older pages' way out of the app: every open page of the app is closed.
 */
public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void exitApp(Activity activity) {
        ActivityTracker.INSTANCE.finishAllActivities();
        activity.finish();
    }
}
