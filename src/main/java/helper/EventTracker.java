package helper;

import android.app.Activity;

import com.dz.foundation.base.utils.LogUtil;

/**
 * Page enter and leave events of the older pages, written to the app's log.
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void onPageEnter(Activity activity) {
        LogUtil.d("EventTracker", "enter " + activity.getClass().getSimpleName());
    }

    public static void onPageLeave(Activity activity) {
        LogUtil.d("EventTracker", "leave " + activity.getClass().getSimpleName());
    }
}
