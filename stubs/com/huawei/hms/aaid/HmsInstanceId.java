// Stand-in for Huawei Mobile Services (HMS Core push; not served by Maven Central). Without HMS
// Core no token is issued: getToken gives "" until a test calls setTokenForTest.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private static String issuedToken = "";

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /** Test hook: the token the push service would issue. */
    public static void setTokenForTest(String token) {
        issuedToken = token == null ? "" : token;
    }

    public static boolean hasToken() {
        return !issuedToken.isEmpty();
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (appId == null || appId.isEmpty()) {
            throw new ApiException(907135000, "app id missing");
        }
        return issuedToken;
    }
}
