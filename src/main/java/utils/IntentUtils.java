package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Intents of the older pages. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Whether some installed page answers the intent. */
    public static boolean canHandle(Context context, Intent intent) {
        return context != null && intent != null
                && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
