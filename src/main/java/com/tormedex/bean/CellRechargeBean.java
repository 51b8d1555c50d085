/*
 * Describes one operation cell and where it leads. parse copies seven fields from same-named JSON
 * keys. actionStr, topicId, actionId, showTime and bookInfo are left as they are, so they stay
 * unset unless the object is filled another way, as MakeUp231BeanInfo does with Gson. isBookType
 * and isRechargeType classify the cell by its numeric type.
 */
package com.tormedex.bean;

import com.tormedex.database.bean.BookInfo;

import java.io.Serializable;

/**
 * An operation cell (shelf, reader, search): its picture, text and where it leads. type 35 is a book cell, 1 a
 * recharge cell.
 */
public class CellRechargeBean implements Serializable {
    public int type;
    public String title;
    public String message;
    public String imgUrl;
    public String url;
    public String actionStr;
    public String topicId;
    public String actionId;
    public String setId;
    public String groupId;
    public long showTime;
    public BookInfo bookInfo;

    /** A cell of an answer (its fields under their own names). */
    public CellRechargeBean parse(org.json.JSONObject json) {
        // optInt gives 0 for a missing or non-numeric type, so neither isBookType nor
        // isRechargeType holds for such a cell.
        type = json.optInt("type");
        title = json.optString("title");
        message = json.optString("message");
        imgUrl = json.optString("imgUrl");
        url = json.optString("url");
        // actionStr, topicId and actionId are not read here, so their getters return null after
        // this parse alone.
        setId = json.optString("setId");
        groupId = json.optString("groupId");
        return this;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getActionStr() {
        return actionStr;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getSetId() {
        return setId;
    }

    public String getGroupId() {
        return groupId;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public boolean isBookType() {
        return type == 35;
    }

    public boolean isRechargeType() {
        return type == 1;
    }
}
