// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the wrapper
// around URL connections. It hands the connection back unchanged.
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public final class NBSInstrumentation {

    private NBSInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
