package util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The face of the older pages' figures (prices, counts). The tree ships no font file for them, so the figures
 * are set in the system's bold face, as the app's own price texts are.
 */
public final class FontHelper {

    private FontHelper() {
    }

    public static void applyFont(TextView view) {
        if (view != null) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
