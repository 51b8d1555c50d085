package util;

import android.widget.TextView;

/** Text into an older page's view; a missing text shows as empty. */
public final class TextViewUtils {

    private TextViewUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text == null ? "" : text);
        }
    }
}
