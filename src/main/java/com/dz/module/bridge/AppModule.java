/*
 * Application class that sets up the shared application references, multidex and the module bus in
 * attachBaseContext. It then forwards each Application lifecycle callback to ModuleBridge, so
 * registered modules receive it.
 */
package com.dz.module.bridge;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.log.LogUtils;

public class AppModule extends Application {
    /**
     * Set in attachBaseContext, so it stays null before that point.
     */
    public static AppModule instance;

    public static Application getApplication() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;

        //utils
        AppHolder.setApplication(this);

        // Multidex is installed before ModuleBridge.init, so module classes in secondary dex files
        // can load.
        MultiDex.install(base);

        ModuleBridge.init(this);

        LogUtils.d("AppModule attach:", this.getClass().getName());

        //生命周期
        ModuleBridge.getInstance().attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.d("AppModule onConfig:", this.getClass().getName());
        ModuleBridge.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        // In any process other than the main one, onCreate returns before super.onCreate and
        // before modules are notified. The other callbacks are forwarded in every process.
        if (!AppHolder.isMainProcess()) {
            return;
        }
        super.onCreate();
        LogUtils.d("AppModule onCreate:", this.getClass().getName());
        ModuleBridge.getInstance().onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        LogUtils.d("AppModule onLowMemory:", this.getClass().getName());
        ModuleBridge.getInstance().onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        LogUtils.d("AppModule onTerminate:", this.getClass().getName());
        ModuleBridge.getInstance().onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.d("AppModule onTrimMemory:", this.getClass().getName());
        ModuleBridge.getInstance().onTrimMemory(level);
    }
}
