package com.tormedex.bean;

import java.io.Serializable;

/**
 * A banner of the shelf's top: a book, an activity or a web page (type "1", "2", "3").
 */
public class BookShelfBannerBean implements Serializable {
    public String id;
    public String type;
    public String name;
    public String desc;
    public String category;
    public String hotTag;
    public String recommendTag;
    public String coverWap;
    public String ad_img1_url;
    public String url;

    public boolean isBook() {
        return "1".equals(type);
    }

    public boolean isActivity() {
        return "2".equals(type);
    }

    public boolean isH5() {
        return "3".equals(type);
    }
}
