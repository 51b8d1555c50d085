package com.tormedex.lib.utils;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The older pages' text and link helpers: a server text (intro, description) made fit to show, a query parameter
 * put on a link.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The text trimmed, its line breaks (also "<br>" and "\r\n") as plain new lines without the spaces around them. */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("(?i)<br\\s*/?>", "\n").replace("\r\n", "\n").replaceAll("[ \\t\\u3000]*\\n[ \\t\\u3000]*", "\n").trim();
    }

    public static boolean isAnyEmpty(String... texts) {
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                return true;
            }
        }
        return false;
    }

    /** The link with key=value added as given (the value already encoded). */
    public static String appendParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + key + "=" + value;
    }

    /** The link with the parameter set (replacing one of the same name). */
    public static String putParam(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals(key)) {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        return builder.appendQueryParameter(key, value).build().toString();
    }
}
