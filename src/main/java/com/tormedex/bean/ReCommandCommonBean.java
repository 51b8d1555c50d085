/*
 * Parses a recommendation response into book and task lists, reading them from the "pri" object
 * only when the inherited parse reports success. Books feed two parallel lists, coverUrls and
 * recommandBookBeans. Each nested class parses its own JSON object and returns itself, so
 * construction and parsing chain in one expression. isValid accepts the result only for show type
 * 4 with at least one book.
 */
package com.tormedex.bean;

import com.dz.ad.dex.bean.PublicBean;

import android.text.TextUtils;

import com.tormedex.lib.utils.JsonUtils;
import com.tormedex.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描述:推荐位bean
 */

public class ReCommandCommonBean extends PublicBean {
    /**
     * 推荐图书的cover_url列表
     */
    public ArrayList<String> coverUrls;
    /**
     * Null unless "books" had at least one entry; index-aligned with coverUrls because each parsed
     * book appends to both.
     */
    public ArrayList<ReCommandBookBean> recommandBookBeans;
    public ArrayList<ReTaskInfo> reTaskInfos;
    /**
     * Stays -1 when "pri" or its show_type is absent, which isValid rejects.
     */
    public int showType = -1;
    /**
     * -1 when "pri" lacks is_end, but 0 when "pri" itself is missing or the response failed.
     */
    public int is_end;

    @Override
    public ReCommandCommonBean parseJSON(JSONObject json) {
        super.parseJSON(json);
        if (isSuccess()) {
            JSONObject jPriObject = json.optJSONObject("pri");
            if (jPriObject != null) {
                //推荐命令返回数据的展示位置
                showType = jPriObject.optInt("show_type", -1);
                is_end = jPriObject.optInt("is_end", -1);

                JSONArray jArrayBook = jPriObject.optJSONArray("books");
                JSONArray jArrayTask = jPriObject.optJSONArray("tasks");
                // An empty or absent array leaves both lists null rather than empty; null array
                // entries are skipped.
                if (jArrayBook != null && jArrayBook.length() > 0) {
                    //推荐位图书数据
                    recommandBookBeans = new ArrayList<>();
                    coverUrls = new ArrayList<>();
                    for (int i = 0; i < jArrayBook.length(); i++) {
                        JSONObject jObject = jArrayBook.optJSONObject(i);
                        if (jObject != null) {
                            ReCommandBookBean bean = new ReCommandBookBean().parseJson(jObject);
                            // optString yields an empty string for a missing cover_url, so the
                            // list holds a string for every book.
                            coverUrls.add(bean.coverUrl + "");
                            recommandBookBeans.add(bean);
                        }
                    }
                }
                if (jArrayTask != null && jArrayTask.length() > 0) {
                    //推荐位任务数据
                    reTaskInfos = new ArrayList<>();
                    for (int i = 0; i < jArrayTask.length(); i++) {
                        JSONObject jObject = jArrayTask.optJSONObject(i);
                        if (jObject != null) {
                            ReTaskInfo bean = new ReTaskInfo().parseJson(jObject);
                            reTaskInfos.add(bean);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * 数据有效性判断
     *
     * @return true 有效，false 无效
     */
    public boolean isValid() {
        return showType == 4 && !ListUtils.isEmpty(recommandBookBeans);
    }

    /**
     * 推荐位任务信息
     */
    public static class ReTaskInfo implements Serializable {
        public int task_id;
        public int task_type;
        public int taskGrowth;
        public int taskAward;
        public String task_url;

        /**
         * 解析Json
         */
        public ReTaskInfo parseJson(JSONObject jobject) {
            if (jobject != null) {
                // Missing numeric keys default to -1 and a missing task_url to an empty string; a
                // null object leaves the zero and null field defaults.
                task_id = jobject.optInt("task_id", -1);
                task_type = jobject.optInt("task_type", -1);
                task_url = jobject.optString("task_url");
                taskAward = jobject.optInt("task_award", -1);
                taskGrowth = jobject.optInt("task_growth", -1);
            }
            return this;
        }
    }

    public static class ReCommandBookBean implements Serializable {
        public String bookId;
        public String bookName;
        public String coverUrl;
        public String authorName;
        public String recomTips;
        public String recomTitle;
        public String recomContent;
        public String chapterId;
        public int marketStatus;

        /**
         * Only marketStatus 12 counts; a missing marketStatus parses as 0, so such books are not
         * VIP.
         */
        public boolean isVipBook() {
            return marketStatus == 12;
        }

        /**
         * Private, and read only through getContentCdnUrls.
         */
        private String cdnUrl;
        public ArrayList<String> commentList;
        public ArrayList<String> tagList;
        private ArrayList<String> cdn_bakurl;

        /**
         * parseJson
         *
         * @param object tempJSONObject
         * @return ReCommandBookBean
         */
        public ReCommandBookBean parseJson(JSONObject object) {
            if (object != null) {
                bookId = object.optString("book_id");
                bookName = object.optString("book_name");
                coverUrl = object.optString("cover_url");
                authorName = object.optString("author");
                recomTips = object.optString("recom_tips");
                recomTitle = object.optString("recom_title");
                recomContent = object.optString("recom_content");
                chapterId = object.optString("chapter_id");
                cdnUrl = object.optString("cdn_url");
                marketStatus = object.optInt("marketStatus");
                commentList = JsonUtils.toStringList(object.optJSONArray("comment_list"));
                tagList = JsonUtils.toStringList(object.optJSONArray("tag_list"));
                cdn_bakurl = JsonUtils.toStringList(object.optJSONArray("cdn_bakurl"));
            }
            return this;
        }

        /**
         * getContentCdnUrls
         *
         * @return List
         */
        public ArrayList<String> getContentCdnUrls() {
            //把cdn地址合并为ArrayList方便进行选择
            ArrayList<String> reList = new ArrayList<>();
            // The primary cdn_url comes first, then the backups in order. E.g. cdn_url "a" with
            // backups ["b","c"] gives [a, b, c], and with neither the result is empty. A new list
            // is built on each call.
            if (!TextUtils.isEmpty(cdnUrl)) {
                reList.add(cdnUrl);
            }
            if (!ListUtils.isEmpty(cdn_bakurl)) {
                reList.addAll(cdn_bakurl);
            }
            return reList;
        }


    }
}
