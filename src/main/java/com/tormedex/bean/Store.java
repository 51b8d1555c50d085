package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The older store's page answer: its templates (one block each) and their items.
 */
public class Store implements Serializable {

    /** One template (a block of the page): its title, kind, the items it shows and where its "more" goes. */
    public static class TempletInfo implements Serializable {
        public String id;
        public String title;
        public String type;
        public String tab_id;
        /** End of the block's countdown, epoch milliseconds; 0 = none. */
        public long counter;
        public TempletActionInfo action;
        public ArrayList<SubTempletInfo> items;

        public boolean isContainItems() {
            return items != null && !items.isEmpty();
        }
    }

    /** One item of a template: a book, a banner or a link. */
    public static class SubTempletInfo implements Serializable {
        public String id;
        public String title;
        public String subtitle;
        public String type;
        public String author;
        public String desc;
        public String subscript;
        public String buttonWord;
        public String clickNum;
        public String score;
        public String heat;
        public String warn;
        public String del_line;
        public String titlecolor;
        public String tabId;
        public String videoImg;
        public String videoTitle;
        public String videoUrl;
        /** 12 = a VIP book, 1 = a free book, 3 = free for a limited time. */
        public int marketStatus;
        /** "2" = an audio book. */
        public String bookType;
        /** "1" = an advertised item. */
        public String isAd;
        public int limit;
        public int has_got;
        public int imageWidth;
        public int imageHeight;
        public boolean isXm0Selected;
        public boolean isSj14Selected;
        public ArrayList<String> img_url;
        public ArrayList<String> book_marks;
        public ArrayList<SubTempletInfo> items;
        public TempletActionInfo action;
        public SensorInfo sensor_info;
        /** The action type the click reports carry; set by the views that report a fixed one. */
        private String commonType;

        public boolean isVipBook() {
            return marketStatus == 12;
        }

        public boolean isFreeBookOrUser() {
            return marketStatus == 1;
        }

        public boolean isLimitFree() {
            return marketStatus == 3;
        }

        public boolean isSingBook() {
            return "2".equals(bookType);
        }

        public boolean isAd() {
            return "1".equals(isAd);
        }

        public void setCommonType(String commonType) {
            this.commonType = commonType;
        }

        /** The type set by the view, else the item's action's, else the item's own. */
        public String getCommenActionType() {
            if (commonType != null) {
                return commonType;
            }
            return action != null && action.type != null ? action.getCommenActionType() : type;
        }
    }

    /** Where a click goes: the kind of target and its id or url. */
    public static class TempletActionInfo implements Serializable {
        public String type;
        public String title;
        public String data_id;
        public String url;
        public String rankDate;

        public String getCommenActionType() {
            return type;
        }
    }

    /** The recommendation report's ids of an item. */
    public static class SensorInfo implements Serializable {
        public String logId;
        public String expId;
        public String strategyId;
        public String retrieveId;
    }

    /** The user's VIP state as a store page shows it. */
    public static class VipInfo implements Serializable {
        public String vipIcon;
        public int isVip;
        public int isSuperVip;
    }
}
