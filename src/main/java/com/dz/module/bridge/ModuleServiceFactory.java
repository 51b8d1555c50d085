/*
 * Singleton service registry built on ApiFactory. registerService records an API interface with
 * its implementation class, and getService asks ApiFactory for the instance for an interface while
 * holding this object's lock.
 */
package com.dz.module.bridge;

import com.dz.module.base.utils.factory.ApiFactory;
import com.dz.module.bridge.api.ModuleService;

/**
 * Service工厂类
 */
public class ModuleServiceFactory extends ApiFactory {

    public static class SingletonHolder {
        private static final ModuleServiceFactory instance = new ModuleServiceFactory();

        private SingletonHolder() {
        }
    }

    public static ModuleServiceFactory getInstance() {
        return SingletonHolder.instance;
    }

    public synchronized <T> T getService(Class<T> apiClass) {
        return getApi(apiClass);
    }

    public void registerService(Class<? extends ModuleService> apiClass, Class<? extends ModuleService> implClass) {
        registerApi(apiClass, implClass);
    }
}
