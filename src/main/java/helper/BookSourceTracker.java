package helper;

import android.app.Activity;

/**
 * Remembers the page a book is reached from: each page sets itself as the source when it comes to the front.
 */
public final class BookSourceTracker {

    private static String sourcePage;
    private static String sourceExtra;

    private BookSourceTracker() {
    }

    public static void track(String page, String extra, Activity activity) {
        sourcePage = page;
        sourceExtra = extra;
    }

    public static String getSource() {
        return sourcePage == null ? "" : sourcePage;
    }
}
