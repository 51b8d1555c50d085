/*
 * Sets up the common module at the highest lifecycle priority and registers a default global
 * JavaScript object on the shared bridge.
 */
package com.dz.module.common;

import com.dz.lifecycle.annotation.AppLifecycle;
import com.dz.module.bridge.LibModule;
import com.dz.module.common.ui.component.web.jsinterface.DzJsBridge;
import com.dz.module.common.ui.component.web.jsinterface.DzStandJsObj;

/**
 * @describe ：基础模块初始化顺序优先班排最高优先级
 */


@AppLifecycle(AppLifecycle.Priority.MAX)
public class CommonModule extends LibModule {

    @Override
    public void onCreate() {
        // Runs the base module setup before registering the global JS object.
        super.onCreate();
        //默认添加全局js对象
        DzJsBridge.getInstance().addGlobalJsObj(DzStandJsObj.class);
    }

}
