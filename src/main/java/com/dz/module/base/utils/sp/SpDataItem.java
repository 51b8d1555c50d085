/*
 * Wraps one persisted preference: a value cached in the SpLiveData field, a storage key, a default
 * and the value's Java type. SpDataStore.createSpDataItem fills in the key, default and type after
 * buildItem. Integer, Float, Long, String and Boolean values go through SpDao directly; any other
 * type, or a null type, is stored as JSON text through JsonUtil. Reads prefer the cached field and
 * fall back to storage; writes update both.
 */
package com.dz.module.base.utils.sp;

import android.os.Looper;

import com.dz.module.base.utils.JsonUtil;

import java.io.Serializable;
import java.lang.reflect.Type;

public class SpDataItem<T> extends SpLiveData<T> implements Serializable {
    private T defaultValue;
    private String itemKey;
    private Type valueType;

    private SpDataItem() {
    }

    public static <T> SpDataItem<T> buildItem(T defaultValue) {
        SpDataItem<T> item = new SpDataItem<>();
        item.setDefaultValue(defaultValue);
        return item;
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    private boolean checkIsBaseType() {
        // A ParameterizedType such as List<Foo>, or a null type, is not a base type and takes the
        // JSON path.
        if (valueType != null && valueType instanceof Class) {
            Class clazz = (Class) valueType;
            if (clazz == Integer.class
                    || clazz == Float.class
                    || clazz == Long.class
                    || clazz == String.class
                    || clazz == Boolean.class) {
                return true;
            }
        }
        return false;
    }

    private T parseJsonToBean(String itemKey) {
        try {
            String json = SpDao.get(itemKey, "");
            return JsonUtil.fromJson(json, valueType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void saveBeanToJson(String itemKey, T value) {
        if (value == null) {
            SpDao.remove(itemKey);
            return;
        }
        String json = JsonUtil.objectToJson(value);
        SpDao.put(itemKey, json);
    }

    @Override
    public T getValue() {
        T data = super.getValue();
        // Storage is read only when nothing non-null is cached on this instance, as with a fresh
        // item from SpDataStore.
        if (data == null) {
            if (checkIsBaseType()) {
                data = SpDao.get(itemKey, defaultValue);
            } else {
                data = parseJsonToBean(itemKey);
                // A parse failure is caught in parseJsonToBean and yields null, so the default is
                // used; SpDataStore gives non-base items a null default.
                if (data == null) {
                    data = defaultValue;
                }
            }
        }
        return data;
    }

    public SpDataItem setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    private void setValueInMain(T value) {
        if (value == null) return;
        if (checkIsBaseType()) {
            SpDao.put(itemKey, value);
        } else {
            saveBeanToJson(itemKey, value);
        }
    }

    @Override
    public void setValue(T value) {
        if (isMainThread()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
        if (checkIsBaseType()) {
            // A null base-type value is cached but not stored, so a later getValue sees the null
            // cache and returns the stored value or the default.
            if (value != null) {
                SpDao.put(itemKey, value);
            }
        } else {
            // For JSON items, a null value removes the key.
            saveBeanToJson(itemKey, value);
        }
    }

    public void setValueType(Type valueType) {
        this.valueType = valueType;
    }

    public T getValue(String key) {
        // Sub-keys extend the item key, e.g. "...BaseSpData.imei" with "sim2" becomes
        // "...BaseSpData.imei.sim2"; they skip the cached field.
        String realKey = itemKey + "." + key;
        if (checkIsBaseType()) {
            return SpDao.get(realKey, defaultValue);
        } else {
            return parseJsonToBean(realKey);
        }
    }

    public void setValue(String key, T value) {
        String realKey = itemKey + "." + key;
        if (checkIsBaseType()) {
            SpDao.put(realKey, value);
        } else {
            saveBeanToJson(realKey, value);
        }
    }


}
