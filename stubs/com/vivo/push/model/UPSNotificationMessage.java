// Stand-in for the vivo push SDK (not served by Maven Central): a clicked notification, with its
// skip type (3: open skipContent, an intent: URI) and params.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

public class UPSNotificationMessage {
    private final int skipType;
    private final String skipContent;
    private final Map<String, String> params = new HashMap<>();

    public UPSNotificationMessage(int skipType, String skipContent) {
        this.skipType = skipType;
        this.skipContent = skipContent;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipContent() {
        return skipContent;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
