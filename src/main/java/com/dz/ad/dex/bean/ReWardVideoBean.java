/*
 * Holds one reward video entry: a partner id, an ad id and a free count kept as a string. Missing
 * keys read as empty strings through optString, and values cannot change after parsing because no
 * setters exist.
 */
package com.dz.ad.dex.bean;

import org.json.JSONObject;

public class ReWardVideoBean extends PublicBean<ReWardVideoBean> {
    private String adPartnerId;
    private String adId;
    private String freeNumb;

    public String getAdPartnerId() {
        return adPartnerId;
    }

    public String getAdId() {
        return adId;
    }

    public String getFreeNumb() {
        return freeNumb;
    }

    @Override
    public ReWardVideoBean parseJSON(JSONObject jsonObject) {
        super.parseJSON(jsonObject);
        if (jsonObject != null) {
            adPartnerId = jsonObject.optString("adPartnerId");
            adId = jsonObject.optString("adId");
            freeNumb = jsonObject.optString("freeNumb");
        }
        return this;
    }
}
