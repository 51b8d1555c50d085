/*
 * Base for library modules that receive Application lifecycle callbacks. On attachBaseContext it
 * registers the module as the implementation of its ModuleService interface, then calls
 * registerRouter. The other callbacks only log, so subclasses override what they need.
 */
package com.dz.module.bridge;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.dz.lifecycle.api.IApplicationLifecycleCallbacks;
import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.TypeUtils;
import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.bridge.api.ModuleService;

public abstract class LibModule implements IApplicationLifecycleCallbacks {

    /**
     * Application主要生命周期
     */

    @Override
    public void attachBaseContext(Context base) {
        LogUtils.d("LibModule attachBaseContext:", this.getClass().getName());
        // Subclasses overriding attachBaseContext must call super, or neither the service nor the
        // router registration happens.
        commonInit();
    }

    @Override
    public void onCreate() {
        LogUtils.d("LibModule onCreate:", this.getClass().getName());
    }

    @Override
    public void onAgreeProtocol(boolean isAgree) {
        LogUtils.d("LibModule onAgreeProtocol:agree:" + isAgree, this.getClass().getName());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.d("LibModule onConfigura:", this.getClass().getName());
    }

    @Override
    public void onLowMemory() {
        LogUtils.d("LibModule onLowMemory:", this.getClass().getName());
    }

    @Override
    public void onTerminate() {
        LogUtils.d("LibModule onTerminate:", this.getClass().getName());
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtils.d("LibModule onTrimMemory:", this.getClass().getName());
    }

    @Override
    public void onAppExit() {
        LogUtils.d("LibModule onAppExit:", this.getClass().getName());
    }


    /**
     * 初始化方法
     */
    private void commonInit() {
        registerService();

        registerRouter();
    }

    ////////////////// 请根据需要,按需重写 //////////////////////////////////

    /**
     * 动态路由注册回调
     */
    public void registerRouter() {
    }

    /**
     * service接口
     */
    private void registerService() {
        // 查找当前类实现的接口类型
        Class serviceClass = TypeUtils.getImplInterface(this, ModuleService.class);
        // Registers the interface found by TypeUtils against this object's runtime class. If none
        // is found, the module is not registered as a service.
        if (serviceClass != null) ModuleBridge.registerModuleService(serviceClass, this.getClass());
    }

    /**
     * Reads the application from AppHolder, which AppModule fills in attachBaseContext.
     */
    public static Application getApplication() {
        return AppHolder.getApplication();
    }

}
