/*
 * Carries one event's name and extra parameters through chained setters that return the object
 * cast to the type parameter LE, so subclasses can keep chaining their own calls.
 */
package com.dz.module.log.base;

import com.dz.module.log.DzLog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LogEvent<LE>  {
    private String name;
    /**
     * Created on the first addParam or addParams call, so getExtendMap returns null until a
     * parameter is added.
     */
    private HashMap<String, Object> extend_map;

    public LE addParam(String key, Object value) {
        if(extend_map==null){
            extend_map = new HashMap();
        }
        extend_map.put(key, value);

        return (LE) this;
    }

    public LE addParams(Map<String, Object> map) {
        if(extend_map==null){
            extend_map = new HashMap();
        }
        // A null map argument makes putAll throw a NullPointerException.
        extend_map.putAll(map);
        return (LE) this;
    }


    public HashMap<String, Object> getExtendMap(){
        return extend_map;
    }


    public String getName() {
        return name;
    }

    public LE setName(String name) {
        this.name = name;
        return (LE) this;
    }

    public JSONObject toJson() {
        try {
            String json = new Gson().toJson(extend_map);
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public void track(){
        DzLog.track(this);
    }

}
