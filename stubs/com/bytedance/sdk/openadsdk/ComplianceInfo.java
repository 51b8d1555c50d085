package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Bytedance CSJ ad SDK: the app facts a download ad must show. The stand-in's
 * ads download nothing, so every fact is empty.
 */
public class ComplianceInfo {
    public String getAppName() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getDeveloperName() {
        return "";
    }

    public String getPrivacyUrl() {
        return "";
    }

    public String getPermissionUrl() {
        return "";
    }

    public String getFunctionDescUrl() {
        return "";
    }
}
