/*
 * Reads one super-weal offer from JSON into its id, its default-selected flag and its list of
 * parsed items.
 */
package com.tormedex.bean.recharge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A super-weal offer of the recharge list ({@code new_super_weals}): its items and whether it starts ticked (1). */
public class RechargeWealsInfo implements Serializable {

    public String id;
    public int defaultSelected;
    public List<RechargeWealInfo> weals;

    public boolean isDefaultSelected() {
        // A missing "defaultSelected" key reads as 0, so the offer then starts unticked.
        return defaultSelected == 1;
    }

    public RechargeWealsInfo parseJSON(JSONObject json) {
        if (json == null) {
            return this;
        }
        id = json.optString("id");
        defaultSelected = json.optInt("defaultSelected");
        JSONArray array = json.optJSONArray("weals");
        if (array != null) {
            // Without a "weals" array the list stays null; an empty array gives an empty list.
            weals = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (item != null) {
                    weals.add(new RechargeWealInfo().parseJSON(item));
                }
            }
        }
        return this;
    }
}
