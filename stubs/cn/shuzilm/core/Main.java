// Stand-in for the Shuzilm (digital alliance) device-id SDK (not served by Maven Central). This
// machine offers no OAID provider, so the id given is the all-zero one that such a phone reports.
package cn.shuzilm.core;

import android.content.Context;

public class Main {
    public static final String NO_OAID = "00000000-0000-0000-0000-000000000000";
    private static boolean initialized;

    public static void init(Context context, String appKey, boolean debug) {
        initialized = context != null && appKey != null && !appKey.isEmpty();
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (!initialized) {
            throw new IllegalStateException("init not called");
        }
        listener.handler(NO_OAID);
    }
}
