package com.lanvivio.base.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The implementation of each of the layer's interfaces (ad source APIs, internal APIs), made once
 * and shared.
 */
public final class ApiFactory {

    private static final Map<Class<?>, Object> IMPLS = new ConcurrentHashMap<>();

    private ApiFactory() {
    }

    public static <T> void setApiImplClass(Class<T> api, Class<? extends T> implClass) {
        try {
            IMPLS.put(api, implClass.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            SensorLogKt.uploadSentryLog(e);
        }
    }

    /**
     * Registers impl under every interface it implements.
     */
    public static void putApiImpl(Object impl) {
        for (Class<?> type = impl.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> api : type.getInterfaces()) {
                IMPLS.put(api, impl);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getApiImpl(Class<T> api) {
        return (T) IMPLS.get(api);
    }
}
