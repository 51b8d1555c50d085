package helper;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remembers the page a book is reached from: each page sets itself as the source when it comes to the front.
 */
public final class BookSourceTracker {

    private static String sourcePage;
    private static String sourceExtra;

    /** The source as the older pages hand it on with a book (page and extra), null before any page set one. */
    public static JSONObject sourceJson;

    private BookSourceTracker() {
    }

    public static void track(String page, String extra, Activity activity) {
        sourcePage = page;
        sourceExtra = extra;
        try {
            sourceJson = new JSONObject().put("page", page).put("extra", extra == null ? "" : extra);
        } catch (JSONException e) {
            sourceJson = null;
        }
    }

    public static String getSource() {
        return sourcePage == null ? "" : sourcePage;
    }

    /** A book's source as a page hands it to the reader: its fields in order (page, module, zone, names, book). */
    public static JSONObject buildSource(String... fields) {
        JSONObject source = new JSONObject();
        try {
            source.put("fields", new org.json.JSONArray(java.util.Arrays.asList(fields)));
        } catch (JSONException e) {
            // a list of strings always goes into JSON
        }
        return source;
    }
}
