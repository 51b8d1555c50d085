// Stand-in for the Honor push SDK (not served by Maven Central). This machine has no Honor push
// service: it isn't supported and no token is issued unless a test calls setTokenForTest.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private String issuedToken;
    private boolean initialized;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token the push service would issue. */
    public void setTokenForTest(String token) {
        issuedToken = token;
    }

    public boolean checkSupportHonorPush(Context context) {
        return issuedToken != null;
    }

    public void init(Context context, boolean autoInit) {
        initialized = true;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (!initialized || issuedToken == null) {
            callback.onFailure(8001002, "push service not available");
        } else {
            callback.onSuccess(issuedToken);
        }
    }
}
