// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the
// application and activity lifecycle probes the APM plugin weaves in. Without the APM agent
// there is nothing to record, so the probes do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.app.Activity;
import android.content.Context;

public final class NBSAppInstrumentation {

    private NBSAppInstrumentation() {
    }

    public static void attachBaseContextBeginIns(Context base) {
    }

    public static void attachBaseContextEndIns() {
    }

    public static void applicationCreateBeginIns() {
    }

    public static void applicationCreateEndIns() {
    }

    public static void activityCreateBeginIns(Activity activity) {
    }

    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(Activity activity) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityStartBeginIns(Activity activity) {
    }

    public static void activityStartEndIns() {
    }

    public static void activityResumeBeginIns(Activity activity) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStop(Activity activity) {
    }
}
