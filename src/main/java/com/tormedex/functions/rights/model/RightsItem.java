package com.tormedex.functions.rights.model;

import java.io.Serializable;

/**
 * One right in a rights page's list (icon, title, subtitle, detail link); the item whose id is "3" is the daily
 * reading-ticket award.
 */
public class RightsItem implements Serializable {

    private String id;
    private String url;
    private String title;
    private String subtitle;
    private String action_url;
    private String rightsType;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAction_url() {
        return action_url;
    }

    public void setRightsType(String rightsType) {
        this.rightsType = rightsType;
    }
}
