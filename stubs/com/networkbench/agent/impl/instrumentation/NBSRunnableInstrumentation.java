// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the probes
// woven around Runnable.run. They record nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSRunnableInstrumentation {

    private NBSRunnableInstrumentation() {
    }

    public static void preRunMethod(Object runnable) {
    }

    public static void sufRunMethod(Object runnable) {
    }
}
