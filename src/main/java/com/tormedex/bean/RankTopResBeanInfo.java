package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The rank page's answer: the top ranks with their second-level ranks, the update time and whether more books follow.
 */
public class RankTopResBeanInfo implements Serializable {
    public String utime;
    public int isMore;
    public ArrayList<RandTopBean> rankTopResBean;

    public boolean isMoreData() {
        return isMore == 1;
    }

    public boolean isContainsTops() {
        return rankTopResBean != null && !rankTopResBean.isEmpty();
    }

    public static class RandTopBean implements Serializable {
        public String id;
        public String name;
        public ArrayList<RandSecondBean> rankSecondResBeans;
    }

    public static class RandSecondBean implements Serializable {
        public String id;
        public String name;
        public String desc;
        public BookImageUrl bookImageUrl;
    }

    /** The three covers a rank shows. */
    public static class BookImageUrl implements Serializable {
        public String left;
        public String center;
        public String right;
    }
}
