/*
 * Gives a group-scoped view of ApiContainer. Each factory uses its own runtime class name as the
 * group, so a subclass's registrations stay apart from those of the base ApiFactory and from
 * ApiContainer's default group. getInstance hands out a single shared base instance.
 */
package com.dz.module.base.utils.factory;

import java.util.HashMap;
import java.util.HashSet;

public class ApiFactory {

    public static ApiFactory getInstance() {
        return SingletonHolder.instance;
    }

    public <T> T getApi(Class<T> api) {
        return ApiContainer.getApiImpl(getFactoryName(), api);

    }

    public HashMap<Class, Class> getApiClassMap() {
        return ApiContainer.getGroupApiClassMap(getFactoryName());
    }

    public HashSet<Class> getApiClassSet() {
        return ApiContainer.getGroupApiClassSet(getFactoryName());

    }

    /**
     * For the shared instance this is "com.dz.module.base.utils.factory.ApiFactory"; a subclass
     * gets its own name and so its own group.
     */
    public String getFactoryName() {
        return this.getClass().getName();
    }

    /**
     * 注册接口的实现类
     */
    public void registerApi(Class api, Class apiImplType) {
        ApiContainer.setApiImplClass(getFactoryName(), api, apiImplType);
    }


    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first used, which happens on the first call to
         * getInstance.
         */
        private static final ApiFactory instance = new ApiFactory();

        private SingletonHolder() {
        }
    }
}
