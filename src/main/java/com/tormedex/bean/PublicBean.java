package com.tormedex.bean;

import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * An older answer read for its header alone ({@code publicBean}: status "0" = done, message).
 */
public class PublicBean implements Serializable {

    public PublicResBean publicBean;

    public PublicBean parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        return this;
    }
}
