package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Bytedance CSJ ad SDK: the settings the SDK is started with.
 */
public class TTAdConfig {

    private String appId;
    private String appName;
    private String data;
    private boolean debug;
    private TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getData() {
        return data;
    }

    public boolean isDebug() {
        return debug;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder data(String data) {
            config.data = data;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            config.customController = controller;
            return this;
        }

        /**
         * This and the next four builder methods ignore their arguments and leave the config
         * unchanged, unlike the real builder, which stores these settings.
         */
        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder useMediation(boolean use) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
