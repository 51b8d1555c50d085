package util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * The older pages' text weights: the app's own font is the system one, so the weights are the system's.
 */
public final class FontHelper {

    private FontHelper() {
    }

    public static void applyFont(TextView view) {
        view.setTypeface(Typeface.DEFAULT);
    }

    public static void setBold(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void setNormal(TextView view) {
        view.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }

    public static void applyMedium(TextView view) {
        view.getPaint().setFakeBoldText(true);
    }
}
