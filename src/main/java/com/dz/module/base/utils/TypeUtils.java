/*
 * Reads generic type arguments and implemented interfaces through reflection.
 */
package com.dz.module.base.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {

    //泛型类检查
    private static Class<?> checkType(Type type, int index) {
        // Nested parameterised types are unwrapped using the same index at every level, so for
        // List<Set<String>> with index 0 the result is String; a wildcard or type variable gives
        // null.
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            return checkType(types[index], index);
        } else if (type instanceof Class) {
            return (Class) type;
        }
        return null;
    }

    /**
     * Example: for class Foo extends Base<Bar>, index 0 gives Bar. A superclass that is not
     * parameterised gives null, and any exception, such as an index out of range, is swallowed and
     * also gives null.
     */
    public static Class<?> getClassGeneric(Class clazz, int index) {
        try {
            Type type = clazz.getGenericSuperclass();
            // 泛型类检查
            if (type instanceof ParameterizedType) {
                Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                return checkType(types[index], index);

            }
        } catch (Exception e) {
        }

        return null;
    }

    public static <T> Class<? extends T> getImplInterface(Object object, Class<T> clazz) {
        // Only interfaces declared directly by the runtime class are checked, not those of its
        // superclasses; the first match in declaration order is returned.
        Class<?>[] interfaces = object.getClass().getInterfaces();
        if (interfaces != null && interfaces.length > 0) {
            for (Class<?> anInterface : interfaces) {
                if (clazz.isAssignableFrom(anInterface)) {
                    return (Class<? extends T>) anInterface;
                }
            }
        }
        return null;
    }

    public static Class<?> getInterfaceGeneric(Class clazz, int index) {
        // 泛型接口检查
        ParameterizedType parameterizedType = (ParameterizedType) clazz.getGenericInterfaces()[0];
        Type[] types = parameterizedType.getActualTypeArguments();
        return checkType(types[index], index);
    }
}
