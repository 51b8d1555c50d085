package helper;

import android.app.Activity;
import android.content.Context;

import com.dz.foundation.base.utils.LogUtil;

/**
 * Page enter and leave events and the older pages' events (a name with a label and value, and the recommendation
 * reports with their fields), written to the app's log.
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

    public static void onEvent(String event) {
        LogUtil.d("EventTracker", event);
    }

    public static void onEvent(Context context, String event) {
        onEvent(event);
    }

    public static void onEvent(Context context, String event, String label, long value) {
        LogUtil.d("EventTracker", event + " " + label + " " + value);
    }

    /** A recommendation report ("bookcity_recommend", …): its ids, page, block, book and position, in order. */
    public static void trackRecommend(String event, Object... fields) {
        LogUtil.d("EventTracker", event + " " + java.util.Arrays.toString(fields));
    }
}
