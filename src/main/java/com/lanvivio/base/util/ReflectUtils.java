package com.lanvivio.base.util;

import java.lang.reflect.Field;

/**
 * Reads fields of an object by name, one level per call: reflect(o).fieldOn("a").fieldOn("b")
 * holds o.a.b. The field is looked up in the class and its superclasses.
 */
public final class ReflectUtils {

    private final Object object;

    private ReflectUtils(Object object) {
        this.object = object;
    }

    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(object);
    }

    public ReflectUtils fieldOn(String name) throws NoSuchFieldException, IllegalAccessException {
        if (object == null) {
            throw new NoSuchFieldException(name);
        }
        Class<?> type = object.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return new ReflectUtils(field.get(object));
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object get() {
        return object;
    }
}
