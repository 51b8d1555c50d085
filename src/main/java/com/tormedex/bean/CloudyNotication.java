/*
 * Holds a push message as a page reads it from its intent. All eight fields are private, and the
 * class has no setter or constructor that assigns them. They keep whatever the object was built or
 * deserialized with, and pages read them only through the getters.
 */
package com.tormedex.bean;

import java.io.Serializable;

/**
 * A push message as a page receives it in its intent ("noti").
 */
public class CloudyNotication implements Serializable {

    private String isSystemPush;
    private String userType;
    private String messageId;
    private String type;
    private String notiTitle;
    private String pushTime;
    private String identity;
    private String msgFrom;

    public String getIsSystemPush() {
        return isSystemPush;
    }

    public String getUserType() {
        return userType;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getType() {
        return type;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getIdentity() {
        return identity;
    }

    public String getMsgFrom() {
        return msgFrom;
    }
}
