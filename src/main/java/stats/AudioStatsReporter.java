package stats;

/**
 * The listening pages' events (a chapter played, paused, skipped, the catalog or the timer opened), written to the
 * app's log as the older pages' other events ({@link StatisticsManager}).
 */
public final class AudioStatsReporter {

    private AudioStatsReporter() {
    }

    /** An event of the home-screen sign-in widget ("2": its first instance added). */
    public static void report(String type) {
        StatisticsManager.getInstance().reportEvent("sign_widget", type);
    }

    /** A recharge's end (result "1" paid, "3" failed) of the given way, with its details. */
    public static void saveRechargeSuccess(String rechargeType, String result, java.util.Map<String, String> params, int from) {
        StatisticsManager.getInstance().reportEvent("recharge", rechargeType, result, String.valueOf(params), String.valueOf(from));
    }

    /** An event on a book's chapter ("audio_play", "audio_pause", "audio_next", …). */
    public static void logEvent(String bookId, String chapterId, String event) {
        StatisticsManager.getInstance().logBookEvent("audio", event, bookId, chapterId);
    }

    /** A chapter starts playing, with the page the book was opened from. */
    public static void reportPlayStart(String bookId, String chapterId, String from) {
        StatisticsManager.getInstance().logBookEvent("audio", "audio_start", bookId, chapterId, from);
    }
}
