package com.dz.lifecycle.api;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The Application events a library module receives from {@link ApplicationLifecycleManager}.
 */
public interface IApplicationLifecycleCallbacks {
    void attachBaseContext(Context base);

    void onCreate();

    void onAgreeProtocol(boolean isAgree);

    void onConfigurationChanged(Configuration newConfig);

    void onLowMemory();

    void onTerminate();

    void onTrimMemory(int level);

    void onAppExit();
}
