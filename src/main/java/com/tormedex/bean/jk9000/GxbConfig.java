/*
 * Turns a JSON config string into a GxbConfig through parseJson. Each key is read with optInt and
 * falls back to the same default its field declares, so a missing key and a fresh object agree: 1
 * for show_permission_dialog, 24 for the three hour fields, and 0 for the rest.
 */
package com.tormedex.bean.jk9000;

import com.dz.lib.utils.ALog;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 配置实体
 */
public class GxbConfig implements Serializable {
    /**
     * show_permission_dialog : 1
     */

    public int show_permission_dialog = 1;
    public int clip_enable;
    public int initPushHour = 24;
    public int showRegrantDialog = 0;
    public int initScHour = 24;
    public int initBuglyHour = 24;
    //是否要请求权限;
    public int requestPermission = 0;

    /**
     * Any exception, such as text that is not a JSON object, is printed and turns into a null
     * return, so callers must null-check the result.
     */
    public static GxbConfig parseJson(String obj) {
        try {
            JSONObject mJSONObject = new JSONObject(obj);
            GxbConfig gxbConfig = new GxbConfig();
            gxbConfig.show_permission_dialog = mJSONObject.optInt("show_permission_dialog", 1);
            gxbConfig.clip_enable = mJSONObject.optInt("clip_enable", 0);
            gxbConfig.initPushHour = mJSONObject.optInt("initPushHour", 24);
            gxbConfig.initScHour = mJSONObject.optInt("initScHour", 24);
            gxbConfig.initBuglyHour = mJSONObject.optInt("initBuglyHour", 24);
            int refreshIndex = mJSONObject.optInt("showRegrantDialog", 0);
            ALog.print("GxbConfig", "showRegrantDialog:" + refreshIndex);
            gxbConfig.showRegrantDialog = refreshIndex;
            gxbConfig.requestPermission = mJSONObject.optInt("requestPermission", 0);
            return gxbConfig;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
