package utils;

import java.util.Locale;
import java.util.UUID;

/**
 * The values the older pages add to their reports (the session, the page a book was reached from) and the count-down
 * texts they show.
 */
public final class AppInfoProvider {

    private static final String SESSION_ID = UUID.randomUUID().toString();

    private AppInfoProvider() {
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    /** The page the user came from, as {@link helper.BookSourceTracker} holds it. */
    public static String getTrackInfo() {
        return helper.BookSourceTracker.getSource();
    }

    /** Milliseconds left as hh:mm:ss. */
    public static String formatCountDown(long millis) {
        long s = Math.max(0, millis / 1000);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** The app's channel, as the app's package config gives it. */
    public static String getChannel() {
        return com.dz.business.base.utils.PackageConfig.INSTANCE.getChannel();
    }
}
