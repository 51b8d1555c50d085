/*
 * Holds one ad record parsed from a response object, keeping both the whole response and its
 * "data" section, and can rebuild the response with extra keys added to that section. parseJSON
 * must run first, because put and toJson act only on the "data" object it captured. put changes
 * that object in place, so a later toJson writes back whatever was added. Instances can be copied
 * with clone.
 */
package com.dz.ad.bean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo extends PublicBean<AdInfo> implements Cloneable {

    public String adId;
    public String locationId;
    public String adPartnerId;
    public String adName;
    /**
     * Set only by parseJSON, and only when the response reports success and carries a "data"
     * object; otherwise null, which makes put and toJson leave the data section alone.
     */
    private JSONObject dataJSONObject;//data
    public boolean isCache;
    public int status = -1;

    public long lastSaveTime;

    public AdInfo() {
    }

    public AdInfo(String adId, String adPartnerId) {
        this.adId = adId;
        this.adPartnerId = adPartnerId;
    }

    public JSONObject jsonObject;//整个返回JSON

    @Override
    public AdInfo clone() throws CloneNotSupportedException {

        return (AdInfo) super.clone();

    }

    @Override
    public AdInfo parseJSON(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        super.parseJSON(jsonObject);
        // Cleared before parsing so a reused instance never keeps the data object from an earlier
        // response.
        dataJSONObject = null;
        if (isSuccess() && jsonObject != null) {
            dataJSONObject = jsonObject.optJSONObject("data");
            if (null != dataJSONObject) {

                locationId = dataJSONObject.optString("locationId");
                adId = dataJSONObject.optString("adId");
                adPartnerId = dataJSONObject.optString("adPartnerId");
                adName = dataJSONObject.optString("adName");
                lastSaveTime = dataJSONObject.optLong("lastSaveTime");

            }
        }
        return this;
    }

    /**
     * Adds a key only if it is absent, so put("x", a) followed by put("x", b) keeps a; an empty
     * key or a missing data object stores nothing.
     */
    public void put(String sdkName, Object adName) {
        //json中没有名为sdkName的键才让put

        if (!TextUtils.isEmpty(sdkName) && dataJSONObject != null && !dataJSONObject.has(sdkName)) {
            try {
                dataJSONObject.put(sdkName, adName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Returns the stored response, or null if parseJSON never ran; the data section is written
     * back only when the response already has a "data" key.
     */
    public JSONObject toJson() {

        if (jsonObject != null) {
            if (null != dataJSONObject) {
                if (jsonObject.has("data")) {
                    jsonObject.remove("data");
                    try {
                        jsonObject.put("data", dataJSONObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

        }

        return jsonObject;
    }


}
