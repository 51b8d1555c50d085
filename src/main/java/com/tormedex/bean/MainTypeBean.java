/*
 * Holds the category page's channels. Each channel (CategoryName) carries its categories, topics
 * and ranks. Every lookup goes through find, which scans categoryNameList for the first channel
 * whose name matches. It then returns that channel's details, topics or ranks. Callers pass either
 * a CategoryName, matched by its name, or a CategoryIndexBean, matched by its categoryName. Ids
 * are never compared.
 */
package com.tormedex.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The category page's answer: the channels (categories by reader group) and, for each, its categories, topics and
 * ranks.
 */
public class MainTypeBean implements Serializable {
    public ArrayList<CategoryName> categoryNameList;

    public ArrayList<CategoryName> getCategoryNameList() {
        return categoryNameList;
    }

    /**
     * Returns null when there is no list, no match, or the matching channel has no details.
     */
    public ArrayList<CategoryDetail> getCategoryDetailByCategoryName(CategoryName name) {
        CategoryName found = find(name == null ? null : name.name);
        return found == null ? null : found.details;
    }

    /**
     * The index row's categoryName is matched against the channel names; categoryId plays no part.
     */
    public ArrayList<CategoryDetail> getCategoryDetailByCategoryName(CategoryIndexBean index) {
        CategoryName found = find(index == null ? null : index.categoryName);
        return found == null ? null : found.details;
    }

    public ArrayList<CategoryTopic> getCategoryTopicList(CategoryName name) {
        CategoryName found = find(name == null ? null : name.name);
        return found == null ? null : found.topics;
    }

    public ArrayList<CategoryTopic> getCategoryTopicList(CategoryIndexBean index) {
        CategoryName found = find(index == null ? null : index.categoryName);
        return found == null ? null : found.topics;
    }

    /**
     * Ranks are reachable only through an index row; there is no CategoryName overload.
     */
    public ArrayList<RankTypeBean> getRankListByCategoryName(CategoryIndexBean index) {
        CategoryName found = find(index == null ? null : index.categoryName);
        return found == null ? null : found.ranks;
    }

    /**
     * Linear scan in list order, so with duplicate names the first channel wins.
     */
    private CategoryName find(String name) {
        if (categoryNameList != null) {
            for (CategoryName item : categoryNameList) {
                // TextUtils.equals treats two nulls as equal. A null argument therefore finds the
                // first channel whose name is null, rather than always missing.
                if (TextUtils.equals(item.name, name)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** A channel and what it holds. */
    public static class CategoryName implements Serializable {
        public String id;
        public String name;
        public ArrayList<CategoryDetail> details;
        public ArrayList<CategoryTopic> topics;
        public ArrayList<RankTypeBean> ranks;
    }

    /** A channel as the index (left) list names it. */
    public static class CategoryIndexBean implements Serializable {
        public String categoryId;
        public String categoryName;
    }

    /** A category: its name, book count, pictures and mark. */
    public static class CategoryDetailItemBean implements Serializable {
        public String cid;
        public String title;
        public String count;
        public String details;
        public String imgUrl;
        public String img_url_new;
        public String mark_msg;
        public String mark_color;

        /**
         * The fixed tag "category" lets a mixed list tell category rows from topic rows ("topic").
         */
        public String getBeanType() {
            return "category";
        }
    }

    /**
     * Adds nothing to CategoryDetailItemBean; it is the type the channel's details list holds.
     */
    public static class CategoryDetail extends CategoryDetailItemBean {
    }

    /** A topic block: where it leads (type 1 a list, 2 a web page). */
    public static class CategoryTopicBean implements Serializable {
        public String topicId;
        public int type;
        public String actionId;
        public String actionTitle;
        public String actionUrl;
        public String actionDes;
        public String imgUrl;
        public String imgUrlSmall;
        public String mark_msg;
        public String mark_color;

        public String getBeanType() {
            return "topic";
        }
    }

    /**
     * Adds nothing to CategoryTopicBean; it is the type the channel's topics list holds.
     */
    public static class CategoryTopic extends CategoryTopicBean {
    }

    /** A rank of a channel. */
    public static class RankTypeBean implements Serializable {
        public String name;
        public String parentId;
        public String secondId;
        public int type;
    }

    /** A title row of the list. */
    public static class TypeTitleBean implements Serializable {
        public int type;
    }
}
