/*
 * Holds plugin settings (enable flag, model download URL, version, model path, folder name) and
 * converts them to and from JSON. beanToValues and cursorToBean return null, and DzParams keeps
 * the settings as a JSON string instead.
 */
package com.tormedex.bean;

import android.content.ContentValues;
import android.database.Cursor;

import com.dz.foundation.base.utils.LogUtil;
import com.iss.bean.BaseBean;

import org.json.JSONObject;

/**
 * 配置文件信息
 */
public class PluginTts extends BaseBean<PluginTts> {

    public int isEnable; // 1 表示启用

    public String zipUrl;   // 最新版本模型文件下载地址
    public int version;        // 最新版本号

    public String speechModel;     // 模型文件地址

    public String dirPath; //文件存放的文件夹名称

    public PluginTts() {

    }

    /**
     * A null source leaves every field at its default: 0 for the ints and null for the strings.
     */
    public PluginTts(PluginTts pluginTts) {
        if (pluginTts != null) {
            this.isEnable = pluginTts.isEnable;
            this.zipUrl = pluginTts.zipUrl;
            this.version = pluginTts.version;
            this.speechModel = pluginTts.speechModel;
            this.dirPath = pluginTts.dirPath;
        }
    }

    public boolean isEnable() {
        // After parseJSON, zipUrl is never null because optString returns "" for a missing key, so
        // the test then depends on isEnable alone.
        return isEnable == 1 && zipUrl != null;
    }

    @Override
    public JSONObject toJSON() {
        try {
            JSONObject jsonObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so null string fields are left out
            // of the output.
            jsonObject.put("isEnable", isEnable);
            jsonObject.put("zipUrl", zipUrl);
            jsonObject.put("version", version);
            jsonObject.put("speechModel", speechModel);
            jsonObject.put("dirPath", dirPath);
            return jsonObject;
        } catch (Exception e) {
            LogUtil.w(e);
        }
        return null;
    }

    @Override
    public PluginTts parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Missing keys give 0 for the ints and "" for the strings, overwriting any earlier values
        // on this instance.
        this.isEnable = json.optInt("isEnable");
        this.zipUrl = json.optString("zipUrl");
        this.version = json.optInt("version");
        this.speechModel = json.optString("speechModel");
        this.dirPath = json.optString("dirPath");
        return this;
    }

    @Override
    public ContentValues beanToValues() {
        return null;
    }

    @Override
    public PluginTts cursorToBean(Cursor cursor) {
        return null;
    }
}
