// Stand-in for the Bytedance AppLog SDK, which no public registry serves: the static entry. It
// keeps the config it is started with and sends nothing.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {

    private static final Instance INSTANCE = new Instance();
    private static boolean encryptAndCompress;

    private AppLog() {
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig config) {
        INSTANCE.config = config;
    }

    private static final class Instance implements IAppLogInstance {
        private InitConfig config;

        @Override
        public boolean isInitialized() {
            return config != null;
        }
    }
}
