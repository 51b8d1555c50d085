package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Baidu mobads SDK (not served by any registry): what a load asks for.
 */
public class RequestParameters {
    private final int downloadAppConfirmPolicy;
    private final Map<String, String> custExt;

    private RequestParameters(Builder builder) {
        downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        custExt = new HashMap<>(builder.custExt);
    }

    public int getDownloadAppConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public Map<String, String> getCustExt() {
        return custExt;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private final Map<String, String> custExt = new HashMap<>();

        public Builder downloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
