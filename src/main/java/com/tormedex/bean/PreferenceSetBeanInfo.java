/*
 * Reads the reading-preference choices into two final lists, one for boys and one for girls,
 * through the shared items helper. The getters hand out those same lists.
 */
package com.tormedex.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The reading-preference choices: boys' and girls' kinds, each marked when the user chose it. */
public class PreferenceSetBeanInfo {

    public static class ItemBean {
        public String id;
        public String title;
        public boolean isSelect;
    }

    private final List<ItemBean> boyItemBeans = new ArrayList<>();
    private final List<ItemBean> girlItemBeans = new ArrayList<>();

    public PreferenceSetBeanInfo parseJSON(JSONObject json) {
        // json must not be null, since it is read without a check. The lists are appended to, so
        // parsing twice yields duplicate items.
        items(json.optJSONArray("boys"), boyItemBeans);
        items(json.optJSONArray("girls"), girlItemBeans);
        return this;
    }

    private static void items(JSONArray array, List<ItemBean> into) {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                ItemBean item = new ItemBean();
                item.id = o.optString("id");
                item.title = o.optString("title");
                // Only a value of 1 marks an item chosen; 0 or a missing key gives false.
                item.isSelect = o.optInt("isSelect") == 1;
                into.add(item);
            }
        }
    }

    /**
     * Returns the live list, so a caller's changes show in this object.
     */
    public List<ItemBean> getBoyItemBeans() {
        return boyItemBeans;
    }

    public List<ItemBean> getGirlItemBeans() {
        return girlItemBeans;
    }
}
