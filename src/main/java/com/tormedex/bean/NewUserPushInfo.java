/*
 * Reads the new-install push answer. After the base class parses the header, each object in
 * pri.list becomes a PushMessage, and containMessages reports whether any were found.
 */
package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import push.PushMessage;

/**
 * The answer of the new-install push call: the messages to show as notifications ({@code pri.list}).
 */
public class NewUserPushInfo extends PublicBean<NewUserPushInfo> {

    public List<PushMessage> pushMessages = new ArrayList<>();

    /**
     * False when pri or its list was missing or held no objects.
     */
    public boolean containMessages() {
        return !pushMessages.isEmpty();
    }

    @Override
    public NewUserPushInfo parseJSON(JSONObject json) {
        // A null from the base parse ends parsing before pri is touched.
        if (super.parseJSON(json) == null) {
            return null;
        }
        JSONObject pri = json.optJSONObject("pri");
        // A missing pri or list leaves pushMessages empty; only object entries are added.
        JSONArray list = pri == null ? null : pri.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                pushMessages.add(new PushMessage().parseJSON(item));
            }
        }
        return this;
    }
}
