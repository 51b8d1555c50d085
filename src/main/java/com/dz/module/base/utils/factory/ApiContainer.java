/*
 * Keeps a static registry, per group name, that maps API interface classes to the classes that
 * implement them, plus a set of the interfaces registered in each group. setApiImplClass fills
 * both structures together, and getApiImpl looks up the implementation for a group and builds a
 * new instance of it on each call. The overloads without a group use ApiContainer's own class name
 * as a shared default group. Nothing is registered until some caller runs setApiImplClass, so
 * lookups before that return null.
 */
package com.dz.module.base.utils.factory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Desc: API 容器 , 管理 注册的 API 接口。
 */
public class ApiContainer {

    /**
     * Group name to the set of interfaces registered in it; registering the same interface twice
     * leaves one entry.
     */
    private static HashMap<String, HashSet<Class>> apiClassGroupSet = new HashMap<>();
    /**
     * Group name to an interface-to-implementation map; registering an interface again replaces
     * its earlier implementation class.
     */
    private static HashMap<String, HashMap<Class, Class>> apiClassGroupMap = new HashMap<>();

    /**
     * 获取 API 接口的实现类实例。
     * 如果接口没有注册实现类，返回空的数据。
     *
     * @param api 接口
     */
    public static <T> T getApiImpl(Class<T> api) {
        // Reads the same default group that setApiImplClass(Class, Class) writes to, so the two
        // single-group overloads pair with each other.
        return getApiImpl(ApiContainer.class.getName(), api);
    }

    /**
     * 返回一个空的代理接口，当接口方法调用时不返回任何数据。
     * 方法返回值为 Boolean 类型时，默认返回 false。
     * 其它类型默认返回 null。
     */
    @SuppressWarnings("unchecked")
    private static <T> T getApiProxy(Class<T> api) {
        ApiProxyInvocationHandler apiProxyInvocationHandler = new ApiProxyInvocationHandler();
        return (T) Proxy.newProxyInstance(ApiContainer.class.getClassLoader(), new Class[]{api}, apiProxyInvocationHandler);
    }

    /**
     * 获取组下的所有 api 接口与其实现类的映射数据。
     */
    public static HashMap<Class, Class> getGroupApiClassMap(String group) {
        // Returns null for a group that has never had a registration. It returns the stored map
        // itself, so changes made through the result change the registry.
        return apiClassGroupMap.get(group);
    }

    /**
     * 获取组下的所有 api 接口。
     */
    public static HashSet<Class> getGroupApiClassSet(String group) {
        // Returns null for an unknown group; like the map getter it hands out the stored set
        // itself.
        return apiClassGroupSet.get(group);
    }

    /**
     * 为 API 接口设置实现类。
     *
     * @param api         接口
     * @param apiImplType 接口的实现类
     */
    public static void setApiImplClass(Class api, Class apiImplType) {
        setApiImplClass(ApiContainer.class.getName(), api, apiImplType);
    }

    /**
     * 依据组名获取对应的 API 接口的实现类实例。
     */
    public static <T> T getApiImpl(String group, Class<T> api) {
        // Stays null when the group or the interface has no registration, or when creating the
        // instance fails.
        T t = null;
        try {
            // The null check also covers a group key that is present but mapped to null.
            if (apiClassGroupMap.containsKey(group) && apiClassGroupMap.get(group) != null) {
                Class<? extends T> implClass = apiClassGroupMap.get(group).get(api);
                if (implClass != null) {
                    // Builds a fresh object on every call through the no-argument constructor, so
                    // nothing is cached. Any exception from creating it is caught below, printed,
                    // and turns into a null result.
                    t = implClass.newInstance();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 给 group 下的 API 接口设置实现类。
     */
    public static void setApiImplClass(String group, Class api, Class apiImplType) {
        // Creates the group's map on first use, including when the key exists with a null value.
        if (!apiClassGroupMap.containsKey(group) || apiClassGroupMap.get(group) == null) {
            apiClassGroupMap.put(group, new HashMap<Class, Class>());
        }
        // Replaces any implementation already stored for this interface in the group.
        apiClassGroupMap.get(group).put(api, apiImplType);

        // The set is kept in step with the map, so every interface in the map is also listed here.
        if (!apiClassGroupSet.containsKey(group) || apiClassGroupSet.get(group) == null) {
            apiClassGroupSet.put(group, new HashSet<Class>());
        }
        apiClassGroupSet.get(group).add(api);
    }

    /**
     * API 的代理接口，当接口方法调用时不返回任何数据。
     */
    public static class ApiProxyInvocationHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Returns false only when the declared return type is Boolean.class; for any other
            // return type it returns null.
            Class<?> returnType = method.getReturnType();
            if (returnType == Boolean.class) {
                return false;
            }
            return null;
        }
    }
}
