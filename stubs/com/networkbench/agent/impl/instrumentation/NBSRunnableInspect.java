// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the handle the
// APM plugin adds to an instrumented Runnable. It holds nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSRunnableInspect {
}
