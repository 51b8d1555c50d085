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

    /** Where a recharge was started, as the reports name it: the channel's id ("" for none). */
    public static String getChannelLocation(String channelId) {
        return channelId == null ? "" : channelId;
    }

    /** An ad that could not be shown: its id (or position) and why. */
    public static void reportAdError(String adId, String message) {
        LogUtil.d("EventTracker", "ad error " + adId + " " + message);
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

    /** A book-video event (start, end, read, …) of a scene, with its value (a position or duration) and book. */
    public static void trackEvent(String action, String scene, String value, String bookId, String bookName) {
        LogUtil.d("EventTracker", action + " " + scene + " " + value + " " + bookId + " " + bookName);
    }

    /** A recommendation report ("bookcity_recommend", …): its ids, page, block, book and position, in order. */
    public static void trackRecommend(String event, Object... fields) {
        LogUtil.d("EventTracker", event + " " + java.util.Arrays.toString(fields));
    }

    /** A push's page opened (its id, type, title and content). */
    public static void logPushPv(String pushId, String pushType, String pushTitle, String pushContent) {
        LogUtil.d("EventTracker", "push pv " + pushId + " " + pushType + " " + pushTitle + " " + pushContent);
    }

    /** A push's page acted on (its id, type, title and content). */
    public static void logPushClick(String pushId, String pushType, String pushTitle, String pushContent) {
        LogUtil.d("EventTracker", "push click " + pushId + " " + pushType + " " + pushTitle + " " + pushContent);
    }

    /** The order panels' events (shown, clicked, time spent, bought), each with its fields in order. */
    public static void logOrderShow(Object... fields) {
        trackRecommend("order_show", fields);
    }

    public static void logOrderClick(Object... fields) {
        trackRecommend("order_click", fields);
    }

    public static void trackOrderShow(Object... fields) {
        trackRecommend("lot_order_show", fields);
    }

    public static void trackOrderDuration(Object... fields) {
        trackRecommend("lot_order_duration", fields);
    }

    public static void setOrderTrackInfo(Object... fields) {
        trackRecommend("lot_order_info", fields);
    }

    public static void trackSingleOrder(Object... fields) {
        trackRecommend("single_order", fields);
    }

    public static void trackLotOrder(Object... fields) {
        trackRecommend("lot_order", fields);
    }

    public static void trackLotOrderClick(Object... fields) {
        trackRecommend("lot_order_click", fields);
    }

    public static void trackBuyEvent(Object... fields) {
        trackRecommend("lot_order_buy", fields);
    }

    public static void trackBuyPageShow(Object... fields) {
        trackRecommend("lot_order_page_show", fields);
    }

    public static void trackBuyPageExpose(Object... fields) {
        trackRecommend("lot_order_page_expose", fields);
    }
}
