/*
 * Converts between JSON and Java objects. A shared Gson instance handles typed objects and string
 * lists, while fromHashMap walks nested HashMap and ArrayList values by hand into org.json
 * objects. Map or List values of other classes are not recursed into and go to put unchanged.
 */
package com.dz.module.base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 对Json与实体类的相互转换，主要使用了Gson来实现
 */
public class JsonUtil {

    private static Gson gson = new Gson();

    /***
     * hashMap 转 json 字符串
     *
     * @param map 数据
     * @return json
     */
    public static String fromHashMap(HashMap<String, ?> map) {
        // Returns "" when conversion throws, e.g. for a null map or a non-String key, whose cast
        // fails in getJSONObject.
        String json = "";
        try {
            json = getJSONObject(map).toString();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return json;
    }

    /**
     * json 转换成实体类
     *
     * @param json  json字符串
     * @param clazz 类型
     * @return 对象实体类
     */
    public static <T> T fromJson(String json, Type clazz) {
        // The result type T is inferred at the call site; passing a TypeToken type keeps generic
        // element types.
        return gson.fromJson(json, clazz);
    }

    /**
     * 实体对象转换成json字符串
     *
     * @param obj 实体对象
     * @return json字符串
     */
    public static String objectToJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Recurses into nested HashMap and ArrayList elements; any other element, null included, is
     * put into the array unchanged.
     */
    private static JSONArray getJSONArray(ArrayList<Object> list)
            throws JSONException {
        JSONArray jsonArray = new JSONArray();
        for (Object v : list) {
            if (v instanceof HashMap) {
                v = getJSONObject((HashMap<String, ?>) v);
            } else if (v instanceof ArrayList) {
                v = getJSONArray((ArrayList) v);
            }
            jsonArray.put(v);
        }
        return jsonArray;
    }

    private static JSONObject getJSONObject(HashMap<String, ?> map)
            throws JSONException {

        JSONObject json = new JSONObject();
        Set<?> keySet = map.entrySet();
        for (Iterator<?> iter = keySet.iterator(); iter.hasNext(); ) {
            // Each value is converted before put, so a HashMap inside an ArrayList inside a
            // HashMap becomes nested JSONObject and JSONArray objects.
            Map.Entry entry = (Map.Entry) iter.next();

            Object v = entry.getValue();
            if (v instanceof HashMap<?, ?>) {
                v = getJSONObject((HashMap<String, ?>) v);
            } else if (v instanceof ArrayList<?>) {
                v = getJSONArray((ArrayList) v);
            }
            json.put((String) entry.getKey(), v);
        }
        return json;
    }

    /***
     * json 字符串数组 转换 list集合
     * @param json 数据 字符串类型
     */
    public static ArrayList<String> jsonToStringArray(String json) {
        // The anonymous TypeToken subclass keeps ArrayList<String> as the runtime type so Gson
        // builds String elements; a null input gives null.
        return gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
