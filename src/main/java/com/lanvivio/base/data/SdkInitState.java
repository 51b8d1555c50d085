package com.lanvivio.base.data;

/**
 * Which ad SDKs have been started in this process, so that each is started once.
 */
public final class SdkInitState {

    private static volatile boolean csjInitialized;

    private SdkInitState() {
    }

    public static boolean isCsjInitialized() {
        return csjInitialized;
    }

    public static void setCsjInitialized(boolean initialized) {
        csjInitialized = initialized;
    }
}
