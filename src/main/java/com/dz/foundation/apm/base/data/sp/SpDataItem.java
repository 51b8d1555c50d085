/*
 * Holds an observable value that is backed by SpUtil key-value storage. String, Integer, Long,
 * Float and Boolean values are stored directly, and any other type is stored as JSON through
 * JsonUtil. Callers must set the key and the value type after buildItem, because both the storage
 * path and the key depend on them. Reads use the in-memory value first and fall back to storage.
 * Child keys of the form itemKey.childKey go straight to storage and are never held in memory.
 */
package com.dz.foundation.apm.base.data.sp;

import android.os.Looper;

import java.io.Serializable;
import java.lang.reflect.Type;

import json.JsonUtil;
import storage.BaseLiveData;
import storage.SpUtil;

public class SpDataItem<T> extends BaseLiveData<T> implements Serializable {
    private String itemKey;
    private T defaultValue;
    private Type valueType;

    private SpDataItem() {
    }

    /**
     * Only the default is set here, so setItemKey and setValueType must follow before any read or
     * write.
     */
    public static<T> SpDataItem<T> buildItem(T defaultValue){
        SpDataItem<T> dataItem = new SpDataItem<>();
        dataItem.setDefaultValue(defaultValue);
        return dataItem;
    }
    /**
     * Only these five boxed classes count as direct types. A parameterized type such as
     * List<String>, or a null valueType, is not a Class of these five, so it takes the JSON path.
     */
    private boolean checkIsBaseType() {
        // 检查是否为基本数据类型或字符串
        if (valueType instanceof Class) {
            Class<?> clazz = (Class<?>) valueType;
            return clazz == Integer.class || clazz == Float.class || clazz == Long.class ||
                    clazz == String.class || clazz == Boolean.class;
        }
        return false;
    }

    private T parseJsonToBean(String stringValue) {
        try {
            // The argument is the storage key. Any exception while reading or parsing is printed
            // and turns into null.
            String jsonValue = SpUtil.get(stringValue, "");
            return JsonUtil.fromJson(jsonValue, valueType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    private void saveBeanToJson(String key,T value){
        // A null value removes the key, so later reads find nothing stored instead of stale JSON.
        if (value == null) {
            SpUtil.remove(key);
            return;
        }
        String jsonValue = JsonUtil.toJson(value);
        SpUtil.put(key, jsonValue);
    }

    private void setValueInMain(T value) {
        if (value == null) {
            return;
        }
        if (checkIsBaseType()) {
            SpUtil.put(itemKey, value);
        } else {
            saveBeanToJson(itemKey, value);
        }
    }

    @Override
    public T getValue() {
        // Nothing has been set in memory yet, for example after a restart, so storage is read. The
        // result is not cached, and each such call reads storage again.
        T t = super.getValue();
        if (t == null) {
            if (checkIsBaseType()) {
                t = SpUtil.get(itemKey, defaultValue);
            } else {
                t = parseJsonToBean(itemKey);
            }
        }
        return t;
    }

    public boolean isMainThread(){
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
    public SpDataItem setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public void setItemKey(String itemKey) {
        this.itemKey = itemKey;
    }

    @Override
    public void setValue(T value) {
        // Off the main thread postValue delivers later, but the storage write below happens right
        // away in both cases.
        if (isMainThread()) {
            super.setValue(value);
        }else{
            super.postValue(value);
        }

        // A null direct-type value leaves the stored entry unchanged, while a null object value
        // removes its key.
        if (checkIsBaseType()) {
            if (value != null) {
                SpUtil.put(itemKey, value);
            }
        } else {
            saveBeanToJson(itemKey, value);
        }
    }

    public void setValueType(Type valueType) {
        this.valueType = valueType;
    }

    public T getValue(String childKey) {
        // For example, itemKey "reader" and childKey "rate" give the key "reader.rate".
        String key = itemKey+ "."+childKey;
        if (checkIsBaseType()) {
            return SpUtil.get(key, defaultValue);
        } else {
            return parseJsonToBean(key);
        }
    }

    public void setValue(String childKey, T v) {
        String key = itemKey+ "."+childKey;
        if (checkIsBaseType()) {
            SpUtil.put(key, v);
        } else {
            saveBeanToJson(key, v);
        }
    }
}
