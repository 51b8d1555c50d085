package booklog;

import android.content.Context;

import java.util.HashMap;

import stats.StatisticsManager;

/**
 * Reports that chapters of a book are being bought, to the app's log as the older pages' other events.
 */
public final class BuyChapterLogger {

    private BuyChapterLogger() {
    }

    public static void trackBuy(Context context, String bookId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bookId);
        StatisticsManager.getInstance().logEvent("buy_chapter", map, "");
    }
}
