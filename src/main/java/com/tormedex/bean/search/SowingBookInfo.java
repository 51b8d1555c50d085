package com.tormedex.bean.search;

import com.tormedex.bean.SimpleBookInfo;

import java.io.Serializable;

/**
 * A recommended book of the search page with the line that recommends it.
 */
public class SowingBookInfo implements Serializable {
    public String recommendTip;
    public SimpleBookInfo simpleBookInfo;

    public String getRecommendTip() {
        return recommendTip;
    }

    public SimpleBookInfo getSimpleBookInfo() {
        return simpleBookInfo;
    }
}
