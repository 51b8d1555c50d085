/*
 * Entry point of the module bus: a singleton that forwards Application lifecycle events to
 * ApplicationLifecycleManager and looks up module services. init must run before the lifecycle
 * calls; AppModule calls it in attachBaseContext. Service lookup prefers the instance already held
 * by the lifecycle manager and falls back to ModuleServiceFactory.
 */
package com.dz.module.bridge;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.dz.lifecycle.api.ApplicationLifecycleManager;
import com.dz.lifecycle.api.IApplicationLifecycleCallbacks;
import com.dz.module.bridge.api.ModuleService;

import java.util.HashMap;

/**
 * 总线入口
 */
public class ModuleBridge {
    private ModuleBridge() {
    }

    public static class SingletonHolder {
        /**
         * Built on the first getInstance call through the JVM's lazy class initialization, with no
         * explicit locking.
         */
        private static final ModuleBridge instance = new ModuleBridge();

        private SingletonHolder() {
        }
    }

    public static ModuleBridge getInstance() {
        return SingletonHolder.instance;
    }

    ////////////////////// 生命周期 ////////////////////////////////////
    public static void init(Application application) {
        // Exceptions from init2 are printed and not rethrown, so application startup continues
        // even if lifecycle setup fails.
        try {
            Log.d("ModuleBridge", "init start");
            ApplicationLifecycleManager.init2(application);
            Log.d("ModuleBridge", "init end");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachBaseContext(Context base) {
        ApplicationLifecycleManager.attachBaseContext(base);
    }

    public void onCreate() {
        ApplicationLifecycleManager.onCreate();
    }

    public void onAgreeProtocol(boolean isAgree) {
        ApplicationLifecycleManager.onAgreeProtocol(isAgree);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        ApplicationLifecycleManager.onConfigurationChanged(newConfig);
    }

    public void onLowMemory() {
        ApplicationLifecycleManager.onLowMemory();
    }

    public void onTerminate() {
        ApplicationLifecycleManager.onTerminate();
    }

    public void onTrimMemory(int level) {
        ApplicationLifecycleManager.onTrimMemory(level);
    }

    public void onAppExit() {
        ApplicationLifecycleManager.onAppExit();
    }

///////////////////// 路由服务调用 /////////////////////////////////////////

    /**
     * 服务接口
     *
     * @param apiClass  接口
     * @param implClass 实现类
     */
    public static void registerModuleService(Class apiClass, Class implClass) {
        ModuleServiceFactory.getInstance().registerService(apiClass, implClass);
    }

    /**
     * 根据API接口获取对应的服务实现
     */
    public synchronized static <T extends ModuleService> T getModuleService(Class<T> apiClass) {
        // A null map means nothing is registered, so null is returned.
        HashMap<Class, Class> implClassMap = ModuleServiceFactory.getInstance().getApiClassMap();
        if (implClassMap == null) return null;

        /**
         * 优先使用已注册生命周期回调的实现
         */
        Class implClass = implClassMap.get(apiClass);
        // If the implementation class is also a registered lifecycle callback, that same object is
        // returned. Callers then share the instance that receives lifecycle events.
        IApplicationLifecycleCallbacks service = ApplicationLifecycleManager.getLifecycleCallback(implClass);
        if (service != null) {
            return (T) service;
        }

        /**
         * 获取Service
         */
        return ModuleServiceFactory.getInstance().getService(apiClass);
    }

}
