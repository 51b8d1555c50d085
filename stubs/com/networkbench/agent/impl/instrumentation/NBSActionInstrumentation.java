// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the
// user-action probes the APM plugin weaves around click and key handlers. Without the APM agent
// there is nothing to record, so the probes do nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public final class NBSActionInstrumentation {

    private NBSActionInstrumentation() {
    }

    public static void onClickEventEnter(View view) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode) {
    }

    public static void setRowTagForList(Object holder, int position) {
    }
}
