/*
 * Holds the device identifiers and their md5 forms, the channel values, the user id and the
 * package name that go into the common request JSON. Gson writes the fields by their own names, so
 * the snake_case field names become the JSON keys, and these getters and setters play no part in
 * that.
 */
package com.lanvivio.core.manager.network.engine;

/**
 * The device and user values every request to the layer's server carries.
 */
public class CommonParamBean {
    private String oaid;
    private String oaid_md5;
    private String imei;
    private String imei_md5;
    private String android_id;
    private String androidid_md5;
    private String channelCode;
    private String realtime_channel_source;
    /**
     * Set by CommonParamUtil.updateUserInfo and null once the user is cleared. By default Gson
     * leaves null fields out, so the key is then absent from the body.
     */
    private String user_id;
    private String pkg;

    public String getOaid() { return oaid; }
    public void setOaid(String oaid) { this.oaid = oaid; }
    public String getOaid_md5() { return oaid_md5; }
    public void setOaid_md5(String oaid_md5) { this.oaid_md5 = oaid_md5; }
    public String getImei() { return imei; }
    public void setImei(String imei) { this.imei = imei; }
    public String getImei_md5() { return imei_md5; }
    public void setImei_md5(String imei_md5) { this.imei_md5 = imei_md5; }
    public String getAndroid_id() { return android_id; }
    public void setAndroid_id(String android_id) { this.android_id = android_id; }
    public String getAndroidid_md5() { return androidid_md5; }
    public void setAndroidid_md5(String androidid_md5) { this.androidid_md5 = androidid_md5; }
    public String getChannelCode() { return channelCode; }
    public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
    public String getRealtime_channel_source() { return realtime_channel_source; }
    public void setRealtime_channel_source(String source) { this.realtime_channel_source = source; }
    public String getUser_id() { return user_id; }
    public void setUser_id(String user_id) { this.user_id = user_id; }
    /**
     * There is no getter for pkg, because CommonParamUtil fills it from DeviceUtils.getPackName()
     * just before each serialization.
     */
    public void setPkg(String pkg) { this.pkg = pkg; }
}
