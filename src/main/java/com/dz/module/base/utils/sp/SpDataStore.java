/*
 * Turns an interface extending SpDataMap into a working object through a dynamic proxy. Each call
 * to a proxied method builds a new SpDataItem. The item's key joins the interface's full name and
 * the method name, and its type comes from the return type's first generic argument. Its default
 * comes from a Default annotation on the method, or from a zero value. Items are never cached, so
 * two calls to the same method yield separate items that share only their storage key.
 */
package com.dz.module.base.utils.sp;

import com.dz.module.base.utils.AppHolder;
import com.dz.module.base.utils.sp.annotation.DefaultBoolean;
import com.dz.module.base.utils.sp.annotation.DefaultFloat;
import com.dz.module.base.utils.sp.annotation.DefaultInteger;
import com.dz.module.base.utils.sp.annotation.DefaultLong;
import com.dz.module.base.utils.sp.annotation.DefaultString;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

public class SpDataStore {

    private SpDataStore() {
    }

    /**
     * Empties every key in SPUtils.FILE_NAME through SPUtils.clear.
     */
    public static void clear() {
        SPUtils.clear(AppHolder.getApplication());
    }

    public static <T extends SpDataMap> T of(Class<T> tClass) {
        // tClass must be an interface, since Proxy.newProxyInstance rejects a class with
        // IllegalArgumentException.
        ApiProxyInvocationHandler apiProxyInvocationHandler = new ApiProxyInvocationHandler(tClass);
        return (T) Proxy.newProxyInstance(SpDataStore.class.getClassLoader(), new Class[]{tClass}, apiProxyInvocationHandler);
    }

    public static class ApiProxyInvocationHandler implements InvocationHandler {
        private Class<? extends SpDataMap> spDataMapClass;

        public ApiProxyInvocationHandler(Class<? extends SpDataMap> spDataMapClass) {
            this.spDataMapClass = spDataMapClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Arguments are ignored, so the result depends only on the interface and the invoked
            // method.
            return createSpDataItem(spDataMapClass, method);
        }
    }

    private static SpDataItem createSpDataItem(Class<? extends SpDataMap> spDataMapClass, Method method) {
        Type returnType = method.getGenericReturnType();
        Type genericType = null;
        // For imei(), declared as SpDataItem<String>, the return type is parameterized and
        // genericType becomes String.class; a raw SpDataItem return leaves it null.
        if (returnType != null
                && returnType instanceof ParameterizedType) {
            ParameterizedType stringListType = (ParameterizedType) returnType;

            if (stringListType != null) {
                Type[] genericTypes = stringListType.getActualTypeArguments();

                if (genericTypes != null && genericTypes.length > 0) {
                    genericType = genericTypes[0];
                }
            }
        }
        Object defaultValue = null;
        // Only the five base classes get a default; a non-Class argument such as List<Foo>, or any
        // other class, keeps defaultValue null.
        if (genericType instanceof Class) {
            Class clazz = (Class) genericType;
            // Without an annotation, each base type gets its zero value: 0, 0f, 0L, an empty
            // string or false.
            if (clazz == Integer.class) {
                method.setAccessible(true);
                DefaultInteger defaultInteger = findAnnotation(DefaultInteger.class, method);
                if (defaultInteger != null) {
                    defaultValue = Integer.valueOf(defaultInteger.value());
                } else {
                    defaultValue = Integer.valueOf(0);
                }
            } else if (clazz == Float.class) {
                DefaultFloat defaultFloat = findAnnotation(DefaultFloat.class, method);
                if (defaultFloat != null) {
                    defaultValue = Float.valueOf(defaultFloat.value());
                } else {
                    defaultValue = Float.valueOf(0);
                }
            } else if (clazz == Long.class) {
                DefaultLong defaultLong = findAnnotation(DefaultLong.class, method);
                if (defaultLong != null) {
                    defaultValue = Long.valueOf(defaultLong.value());
                } else {
                    defaultValue = Long.valueOf(0);
                }
            } else if (clazz == String.class) {
                DefaultString defaultStringBean = findAnnotation(DefaultString.class, method);
                if (defaultStringBean != null) {
                    defaultValue = defaultStringBean.value();
                } else {
                    defaultValue = "";
                }
            } else if (clazz == Boolean.class) {
                DefaultBoolean defaultBoolean = findAnnotation(DefaultBoolean.class, method);
                if (defaultBoolean != null) {
                    defaultValue = Boolean.valueOf(defaultBoolean.value());
                } else {
                    defaultValue = Boolean.valueOf(false);
                }
            }
        }
        SpDataItem spDataItem = SpDataItem.buildItem(defaultValue);
        // Example: BaseSpData.imei gives "com.dz.module.base.utils.sp.BaseSpData.imei"; renaming
        // the interface, its package or the method changes the key, so values stored earlier are
        // no longer found.
        spDataItem.setItemKey(spDataMapClass.getName() + "." + method.getName());
        // When genericType is null, the item's type stays null and it uses the JSON path.
        if (genericType != null) {
            spDataItem.setValueType(genericType);
        }
        return spDataItem;
    }

    /**
     * Returns the method's annotation of the given class, or null when it is absent; any
     * reflection exception is printed and also gives null.
     */
    private static <T> T findAnnotation(Class annotationClass, Method method) {
        Annotation annotation = null;
        try {
            annotation = method.getAnnotation(annotationClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) annotation;
    }

}
