/*
 * Reads the shelf-activity answer. It always parses the header, then builds the shelf activity and
 * the classification cell only when their objects exist under pri. Missing parts stay null, so
 * callers check for null before using them.
 */
package com.tormedex.bean;

import com.google.gson.Gson;
import com.ixsavik.bean.PublicResBean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The shelf-activity answer: the marketing books ({@code pri.bookShelfActivity}) and the classification
 * page's operation cell ({@code pri.classifiedCell}).
 */
public class MakeUp231BeanInfo implements Serializable {

    public PublicResBean publicBean;
    public BookShelfActivityBean bookShelfActivityBean;
    public CellRechargeBean mClassifiedCellRechargeBean;

    public MakeUp231BeanInfo parseJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        publicBean = new PublicResBean().parseJSON(json);
        JSONObject pri = json.optJSONObject("pri");
        if (pri != null) {
            JSONObject activity = pri.optJSONObject("bookShelfActivity");
            // Without this object, bookShelfActivityBean stays null, and isValid cannot be called
            // on it.
            if (activity != null) {
                bookShelfActivityBean = new BookShelfActivityBean().parseJSON(activity);
            }
            JSONObject cell = pri.optJSONObject("classifiedCell");
            if (cell != null) {
                // Gson fills fields by name from every matching key. Unlike
                // CellRechargeBean.parse, it also fills actionStr, topicId, actionId and showTime
                // when the cell has them.
                mClassifiedCellRechargeBean = new Gson().fromJson(cell.toString(), CellRechargeBean.class);
            }
        }
        return this;
    }
}
