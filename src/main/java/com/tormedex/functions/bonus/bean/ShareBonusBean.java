/*
 * Holds one share-bonus activity set parsed from a server JSON response, plus static helpers for
 * the cooldown between two claims. parseJSON reads the fields under the "pri" object and builds
 * the bonus item list, the carousel strings and the calendar entries, and copies the set's id into
 * each item. The cooldown helpers read and write the last claim time through UserManager and check
 * it against a fixed 60 second interval. getRemainTimeStr turns seconds into padded hour, minute
 * and second text, both for that cooldown and for each item's countdowns.
 */
package com.tormedex.functions.bonus.bean;

import AppInfo.DimenUtils;

import android.content.ContentValues;
import android.database.Cursor;

import com.dz.ad.dex.bean.PublicBean;
import com.iss.bean.BaseBean;

import helper.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包集合
 */
public class ShareBonusBean extends PublicBean {
    public String set_id;//活动集合id
    public String bg_img;//集合背景图
    public String rule;//活动规则
    public ArrayList<BonusItem> act_list;
    public ArrayList<String> carousel_award;//轮播值
    public ArrayList<DimenUtils> calendar_list;//记录

    /**
     * 能否下次领取剩余时间
     * 上次领取时间加上领取间隔，减去当前时间
     *
     * @return 领取间隔剩余时间
     */
    public static long getCanApplyCdRemainMills() {
        long now = System.currentTimeMillis();
        // Cooldown length in milliseconds (60 seconds); for example, a last claim at T and a
        // current time of T + 15000 give 45000, and zero or below means the cooldown has passed.
        long interval = 60000;
        return getLastApplyTimeMills() + interval - now;
    }

    /**
     * 获取领取间隔时间文案
     *
     * @return 时间文案
     */
    public static String getCanApplyCdRemainTimeStr() {
        // Milliseconds become whole seconds before formatting, so 45900 ms shows as 00分45秒.
        return getRemainTimeStr(getCanApplyCdRemainMills() / 1000);
    }

    /**
     * 上次领取时间
     *
     * @return 时间
     */
    public static long getLastApplyTimeMills() {
        return UserManager.getInstance().getLastApplyTime();
    }

    /**
     * 获取时间的格式化字符。考虑到是红包的倒计时时间，返回的是时分秒表示
     *
     * @param time 时间
     * @return 时分秒表示字符
     */
    public static String getRemainTimeStr(long time) {
        // Takes seconds: 3725 gives s = 5, min = 62, hour = 1, then min = 2, producing 01时02分05秒;
        // 125 gives hour 0, so the hour part is left out and the text is 02分05秒, with zero minutes
        // or seconds still shown and padded to two digits.
        long s = time % 60;
        long min = time / 60;
        long hour = min / 60;
        min = min - hour * 60;

        StringBuilder builder = new StringBuilder();
        if (hour > 0) {
            if (hour < 10) {
                builder.append("0");
            }
            builder.append(hour + "时");
        }
        if (min >= 0) {
            if (min < 10) {
                builder.append("0");
            }
            builder.append(min + "分");
        }
        if (s >= 0) {
            if (s < 10) {
                builder.append("0");
            }
            builder.append(s + "秒");
        }
        return builder.toString();
    }

    /**
     * 能否继续领取红包
     * 即当前时间是领取间隔内，不能领取
     * 当前时间在领取间隔外，可以领取
     *
     * @return boolean
     */
    public static boolean isApplyCding() {
        // True while the stored claim time plus 60 seconds is still ahead of the current time.
        return getCanApplyCdRemainMills() > 0;
    }

    /**
     * 设置上次领取时间
     */
    public static void setLastApplyTimeMills() {
        // After this call isApplyCding returns true for the next 60 seconds.
        UserManager.getInstance().setLastApplyTime(System.currentTimeMillis());
    }

    @Override
    public ShareBonusBean parseJSON(JSONObject object) {
        // The base class parses first; the fields below keep their old values when the object or
        // its "pri" child is null.
        super.parseJSON(object);
        if (object != null) {
            JSONObject pri = object.optJSONObject("pri");
            if (pri != null) {
                // set_id must be assigned before parseActList runs, because that method copies it
                // into every item.
                set_id = pri.optString("set_id");
                bg_img = pri.optString("bg_img");
                rule = pri.optString("rule");
                act_list = parseActList(pri);
                carousel_award = parseCarouselAwardList(pri);
                calendar_list = parseCalendarList(pri);
            }
        }
        return this;
    }

    /**
     * 解析红包列表
     *
     * @param json json
     * @return list
     */
    private ArrayList<BonusItem> parseActList(JSONObject json) {
        try {
            // getJSONArray throws when the key is missing or not an array; that is caught and null
            // is returned, as it is for an empty array, so callers must check for null rather than
            // for an empty list.
            JSONArray array = json.getJSONArray("act_list");
            if (array != null && array.length() > 0) {
                ArrayList<BonusItem> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    BonusItem bonusItem = new BonusItem().parseJSON(array.getJSONObject(i));
                    if (bonusItem != null) {
                        bonusItem.set_id = this.set_id;
                    }
                    items.add(bonusItem);

                }
                return items;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析轮播列表
     *
     * @param json json
     * @return list
     */
    private ArrayList<String> parseCarouselAwardList(JSONObject json) {
        try {
            // A missing key or an empty array gives null here too; non-string values are turned
            // into text by optString.
            JSONArray array = json.getJSONArray("carousel_award");
            if (array != null && array.length() > 0) {
                ArrayList<String> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    items.add(array.optString(i));
                }
                return items;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析日历列表
     *
     * @param json json
     * @return list
     */
    private ArrayList<DimenUtils> parseCalendarList(JSONObject json) {
        try {
            // Same null rules as the other list parsers; each element goes to a new DimenUtils
            // through optJSONObject, which gives null for an element that is not a JSON object.
            JSONArray array = json.getJSONArray("calendar_list");
            if (array != null && array.length() > 0) {
                ArrayList<DimenUtils> items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    DimenUtils calendar = new DimenUtils();
                    calendar.parseJSON(array.optJSONObject(i));
                    items.add(calendar);
                }
                return items;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 红包
     */
    public static class BonusItem extends BaseBean<BonusItem> {
        /**
         * Filled in from the parent set by parseActList; BonusItem.parseJSON does not set it.
         */
        public String set_id;//活动集合id
        public String id;//活动id
        public String title;//标题
        public String desc;//描述
        public long start_time;//活动开始时间
        public long start_remain_time;//活动剩余开奖时间
        public long end_time;//活动结束时间
        public long end_remain_time;//活动剩余结束时间
        public int act_status;//活动执行状态
        public int user_status;//用户领取状态：1已领取
        public int enroll_status;//报名状态：1可以报名
        public long count_down_time;//仍然领取倒计时
        public String img_url;//红包图片

        /**
         * 是否能报名
         *
         * @return boolean
         */
        public boolean isCanApply() {
            // Any value other than 1, including the 0 that optInt gives for a missing key, means
            // the item cannot be claimed.
            return 1 == enroll_status;
        }

        /**
         * 是否已经拆开
         *
         * @return boolean
         */
        public boolean hasApplied() {
            return 1 == user_status;
        }

        /**
         * 距离红包能拆开剩余时间
         *
         * @return 时间文案
         */
        public String getCanApplyRemainTime() {
            // count_down_time is formatted as seconds, the unit getRemainTimeStr expects.
            return getRemainTimeStr(count_down_time);
        }

        public String getCanAwardRemainTime() {
            return getRemainTimeStr(start_remain_time);
        }

        /**
         * 开始时间格式化
         *
         * @return 字符
         */
        public String getStartTimeDateStr() {
            try {
                // start_time is read as epoch milliseconds and shown in the device's default time
                // zone, with a new formatter built on each call.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(start_time));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * 结束时间格式化
         *
         * @return 字符
         */
        public String getEndTimeDateStr() {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(end_time));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Parses text in the yyyy-MM-dd HH:mm pattern; if parsing fails it returns the current
         * time instead of null.
         */
        public Date getStartDateByDateStr(String dateStr) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new Date();
        }

        @Override
        public ContentValues beanToValues() {
            // Returns null, as do cursorToBean and toJSON below, so these conversions give callers
            // nothing.
            return null;
        }

        @Override
        public BonusItem cursorToBean(Cursor cursor) {
            return null;
        }

        @Override
        public BonusItem parseJSON(JSONObject jsonObject) {
            // Missing keys become empty strings or 0 through the opt getters; with a null object
            // every field keeps its old value, and returning this lets the call be chained after
            // new BonusItem().
            if (jsonObject != null) {
                id = jsonObject.optString("id");
                title = jsonObject.optString("title");
                desc = jsonObject.optString("desc");
                start_time = jsonObject.optLong("start_time");
                start_remain_time = jsonObject.optLong("start_remain_time");
                end_time = jsonObject.optLong("end_time");
                end_remain_time = jsonObject.optLong("end_remain_time");
                act_status = jsonObject.optInt("act_status");
                user_status = jsonObject.optInt("user_status");
                enroll_status = jsonObject.optInt("enroll_status");
                count_down_time = jsonObject.optLong("count_down_time");
                img_url = jsonObject.optString("img_url");
            }
            return this;
        }

        @Override
        public JSONObject toJSON() {
            return null;
        }
    }

}
