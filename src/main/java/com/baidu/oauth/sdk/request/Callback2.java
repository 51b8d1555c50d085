/*
 * Callback base with empty lifecycle hooks; onSuccess drops the headers and forwards to
 * handleSuccess, which subclasses override because the base version throws a NullPointerException.
 */
package com.baidu.oauth.sdk.request;

import java.util.HashMap;

public class Callback2 {
    /**
     * HttpRequester passes enabled to the ResponseHandler's super constructor as its second
     * argument.
     */
    public Callback2(boolean enabled) {
        this.enabled = enabled;
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onFailure(Throwable throwable, int errorType, String errorMessage) {
    }

    public void onSuccess(int statusCode,String response,HashMap<String, String> headers){
        handleSuccess(statusCode, response);
    }

    // Meant to be overridden by subclasses
    public void handleSuccess(final int statusCode, final String response) {
        throw null;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean enabled;
}
