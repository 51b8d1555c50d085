package com.ixsavik.bean;

import org.json.JSONObject;

import java.io.Serializable;

/** An older pay answer that reads itself from the server's JSON. */
public abstract class BaseBean<T> implements Serializable {

    public abstract T parseJSON(JSONObject jsonObject);
}
