/*
 * Stores key/value pairs as two text columns. Plugin settings are kept under PARAMS_PLUGIN_TTS as
 * the JSON string from PluginTts.toJSON and read back with Gson, which matches the JSON keys to
 * the PluginTts field names.
 */
package com.tormedex.database.bean;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import com.tormedex.bean.PluginTts;
import com.google.gson.Gson;
import com.iss.bean.BaseBean;
import com.iss.db.TableColumn;
import com.iss.db.IssDBFactory;

import org.json.JSONObject;

/**
 * 全局的参数表
 */
public class DzParams extends BaseBean<DzParams> {


    public static final String PARAMS_PLUGIN_TTS = "params_plugin_tts";

    @TableColumn(type = TableColumn.Types.TEXT)
    public String dzKey;

    @TableColumn(type = TableColumn.Types.TEXT)
    public String dzValue;


    public static DzParams createFromPluginTts(PluginTts pluginTts) {
        DzParams dzParams = new DzParams();
        dzParams.dzKey = PARAMS_PLUGIN_TTS;
        // pluginTts must not be null. When toJSON returns null, dzValue is set to "" rather than
        // null.
        JSONObject jsonObject = pluginTts.toJSON();
        if (jsonObject != null) {
            dzParams.dzValue = jsonObject.toString();
        } else {
            dzParams.dzValue = "";
        }
        return dzParams;
    }

    public PluginTts convertToPluginTts() {
        if (PARAMS_PLUGIN_TTS.equals(dzKey)) {
            // Gson returns null for a null or empty dzValue, so an empty stored value yields null,
            // just as a different key does.
            return (new Gson()).fromJson(dzValue, PluginTts.class);
        }
        return null;
    }


    @Override
    public JSONObject toJSON() {
        return null;

    }

    @Override
    public DzParams parseJSON(JSONObject json) {
        return null;
    }

    @Override
    public ContentValues beanToValues() {
        ContentValues cValues = new ContentValues();
        putContentValue(cValues, "dzKey", dzKey);
        putContentValue(cValues, "dzValue", dzValue);

        return cValues;
    }

    @Override
    @SuppressLint("Range")
    public DzParams cursorToBean(Cursor cursor) {
        if (cursor != null) {
            try {
                this.dzKey = cursor.getString(cursor.getColumnIndex("dzKey"));
                this.dzValue = cursor.getString(cursor.getColumnIndex("dzValue"));
            } catch (IllegalStateException e) {
                // An IllegalStateException or ArrayIndexOutOfBoundsException from a missing column
                // asks IssDBFactory to update this class's table. Other exceptions are ignored,
                // and this is returned with whatever was read before the failure.
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (ArrayIndexOutOfBoundsException e) {
                IssDBFactory.getInstance().updateTable(getClass());
            } catch (Exception e) {
            }
        }
        return this;
    }
}
