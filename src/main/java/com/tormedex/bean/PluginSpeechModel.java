package com.tormedex.bean;

import org.json.JSONObject;

import java.io.Serializable;

/** A voice to read aloud with, as the older voice list page shows it (status 2: the user may use it). */
public class PluginSpeechModel implements Serializable {

    public String id;
    public String name;
    public String price;
    public int status;

    public PluginSpeechModel parseJSON(JSONObject json) {
        id = json.optString("id");
        name = json.optString("name");
        price = json.optString("price");
        status = json.optInt("status");
        return this;
    }

    public boolean isUsable() {
        return status == 2;
    }
}
