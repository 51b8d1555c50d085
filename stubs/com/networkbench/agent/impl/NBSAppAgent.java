// Stand-in for the NetworkBench (Tingyun) APM SDK, which no public registry serves: the agent's
// set-up calls. There is no APM agent to start, so they do nothing.
package com.networkbench.agent.impl;

public final class NBSAppAgent {

    private NBSAppAgent() {
    }

    public static void setLicenseKey(String key) {
    }

    public static void setUserIdentifier(String userId) {
    }

    public static void setLogEnable(boolean enable) {
    }
}
