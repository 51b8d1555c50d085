/*
 * Fills a step page from one JSON object in a single pass. parseJSON reads the two ids, hands the
 * stepInfo object to StepInfo, and turns the operate and banners arrays into CellRechargeBean
 * cells through one shared helper. The helper appends without clearing, so parse each instance
 * once.
 */
package com.tormedex.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** The step page: its activity id and rules page, today's exchange, the marketing cells and the banners. */
public class StepDataInfo {

    public String actId;
    public String ruleUrl;
    public StepInfo stepInfo;
    public ArrayList<CellRechargeBean> operate = new ArrayList<>();
    public ArrayList<CellRechargeBean> banners = new ArrayList<>();

    public StepDataInfo parseJSON(JSONObject json) {
        actId = json.optString("actId");
        ruleUrl = json.optString("ruleUrl");
        JSONObject step = json.optJSONObject("stepInfo");
        // A missing or non-object stepInfo is parsed from an empty object instead. This keeps
        // stepInfo non-null, with every number 0 and the message empty.
        stepInfo = new StepInfo().parseJSON(step != null ? step : new JSONObject());
        cells(json.optJSONArray("operate"), operate);
        cells(json.optJSONArray("banners"), banners);
        return this;
    }

    private static void cells(JSONArray array, ArrayList<CellRechargeBean> into) {
        // A missing array leaves the list unchanged. Non-object entries are skipped, so an array
        // of three entries with one string among them gives two cells.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            CellRechargeBean cell = new CellRechargeBean();
            cell.type = item.optInt("type");
            cell.title = item.optString("title");
            cell.imgUrl = item.optString("imgUrl");
            cell.url = item.optString("url");
            cell.actionStr = item.optString("actionStr");
            cell.actionId = item.optString("actionId");
            into.add(cell);
        }
    }
}
