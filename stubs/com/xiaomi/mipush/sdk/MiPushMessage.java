// Stand-in for the Xiaomi push SDK (not served by Maven Central): a push message with its extras
// (the "intent" extra is the click action, an intent: URI).
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

public class MiPushMessage {
    private final Map<String, String> extra = new HashMap<>();

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "extra=" + extra;
    }
}
