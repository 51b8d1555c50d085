/*
 * parse fills the two lists in place from the pri object and returns this for chaining. Each array
 * entry goes through PluginSpeechModel.parseJSON.
 */
package com.tormedex.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The older voice list's answer: the basic voices ({@code pri.common}) and the premium ones ({@code pri.quality}). */
public class AudioPartListInfo {

    /**
     * Both lists start empty and are never null; parse appends, so a second parse of the same
     * object duplicates entries.
     */
    public List<PluginSpeechModel> common = new ArrayList<>();
    public List<PluginSpeechModel> quality = new ArrayList<>();

    public AudioPartListInfo parse(JSONObject json) {
        JSONObject pri = json.optJSONObject("pri");
        // A missing pri object leaves both lists empty.
        if (pri != null) {
            read(pri.optJSONArray("common"), common);
            read(pri.optJSONArray("quality"), quality);
        }
        return this;
    }

    private static void read(JSONArray array, List<PluginSpeechModel> into) {
        // A null array adds nothing, and entries that are not objects are skipped.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                into.add(new PluginSpeechModel().parseJSON(item));
            }
        }
    }
}
