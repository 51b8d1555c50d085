/*
 * Serializable holder for a channel id and a user id. Setters return this so both can be filled in
 * one chain, and fields never set stay null.
 */
package com.dz.module.other.base.bean;

import java.io.Serializable;

public class ExtraInfo implements Serializable {
    private String channelId;
    private String userId;

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    public ExtraInfo setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public ExtraInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
