// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: builds the
// OkHttp client the APM agent would wrap. It builds the client as given.
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public final class NBSOkHttp3Instrumentation {

    private NBSOkHttp3Instrumentation() {
    }

    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
