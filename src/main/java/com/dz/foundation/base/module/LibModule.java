/*
 * Base for feature modules: every lifecycle hook is an empty method that a module overrides as
 * needed, and ModuleManager creates subclasses through a no-argument constructor. getApplication
 * reads AppModule's stored Application, which is set before any module's attachBaseContext runs.
 */
package com.dz.foundation.base.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 组件模块基类。模块在清单 application 下以 meta-data 声明（name 为模块类名，value 为
 * {@link #META_VALUE}），由 {@link ModuleManager} 反射创建，按 {@link #getPriority()} 从小到大回调。
 */
public abstract class LibModule {

    /** meta-data 的 value，标记该条目是一个模块 */
    public static final String META_VALUE = "com.dz.foundation.base.module.LibModule";

    /** 未声明优先级的模块排在声明了优先级的基础模块之后 */
    public static final int DEFAULT_PRIORITY = 10;

    /**
     * 优先级，数值越小越先回调
     */
    public int getPriority() {
        // Override with a value below 10 to be called before modules left at the default.
        return DEFAULT_PRIORITY;
    }

    public Application getApplication() {
        return AppModule.INSTANCE.getApplication();
    }

    public void attachBaseContext(Context base) {
    }

    public void onCreate() {
    }

    public void onAgreeProtocol(boolean agree) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onTerminate() {
    }

    /**
     * Reached through ModuleManager.onAppExit, not through AppModule.
     */
    public void onAppExit() {
    }
}
