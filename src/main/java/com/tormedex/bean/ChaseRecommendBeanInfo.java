package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The chase page's answer: the book being chased (status "1" finished, "0" still running), its urge count and the
 * recommendation blocks.
 */
public class ChaseRecommendBeanInfo implements Serializable {
    public String bookId;
    public String bookName;
    public String status;
    public int urgeCount;
    public boolean isAfterMore;
    public ArrayList<ChaseRecommendBean> chaseRecommendBeans;

    public boolean isEndBook() {
        return "1".equals(status);
    }

    public boolean isSerialBook() {
        return "0".equals(status);
    }

    public static class ChaseRecommendBean implements Serializable {
        public String name;
        public String logName;
        public String moreName;
        public int bookSize;
        public ArrayList<BookSimpleBean> simpleBeans;
    }
}
