package com.tormedex.bean;

import java.io.Serializable;

/**
 * A channel's reset answer as the OCPC book offer reads it: the one book it offers ({@link Book}, read with Gson
 * from the pending book's JSON).
 */
public class ResetChannelBean implements Serializable {

    /** The offered book: its ids, name, cover, reader count, description and its readers' sex (2 girls). */
    public static class Book implements Serializable {
        public String bookId;
        public String chapterId;
        public String bookName;
        public String coverWap;
        public String clickNum;
        public String desc;
        public int sex;

        public boolean isGirl() {
            return sex == 2;
        }

        public String getClickNum() {
            return clickNum;
        }

        public String getDesc() {
            return desc;
        }
    }
}
