package com.lanvivio.base.data.bean.sky;

/**
 * The account of one ad source: its chn_type with the app id and key the source was set up with.
 */
public class PlatformConfig {
    private final String chn_type;
    private final String app_id;
    private final String app_key;

    public PlatformConfig(String chnType, String appId, String appKey) {
        this.chn_type = chnType;
        this.app_id = appId;
        this.app_key = appKey;
    }

    public String getChn_type() {
        return chn_type;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_key() {
        return app_key;
    }
}
