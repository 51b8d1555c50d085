// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the fragment
// lifecycle probes. They record nothing.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

public final class NBSFragmentSession {

    private NBSFragmentSession() {
    }

    public static void fragmentOnCreateViewBegin(Object fragment, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(Object fragment) {
    }

    public static void fragmentResumeBegin(Object fragment) {
    }

    public static void fragmentResumeEnd(Object fragment) {
    }

    public static void fragmentStartBegin(Object fragment) {
    }

    public static void fragmentStartEnd(Object fragment) {
    }
}
