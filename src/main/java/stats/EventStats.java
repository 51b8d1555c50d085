package stats;

/**
 * The offer pages' events (shown, read tapped, a button tapped), written to the app's log as the older pages' other
 * events ({@link StatisticsManager}).
 */
public final class EventStats {

    private EventStats() {
    }

    public static void logShow(String page) {
        StatisticsManager.getInstance().reportEvent(page, "show");
    }

    public static void logRead(String page) {
        StatisticsManager.getInstance().reportEvent(page, "read");
    }

    public static void logClick(String page, String name) {
        StatisticsManager.getInstance().reportEvent(page, "click", name);
    }
}
