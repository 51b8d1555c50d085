/*
 * Holds the user's membership flags, level, id and end-date texts for each rights type.
 * getRightsDateDes joins the non-empty end dates into one multi-line string, and getNick_name
 * takes its name from UserManager rather than from any stored field. RightsCenterBean reads
 * is_vip_autopay from here to pass into the vip data.
 */
package com.tormedex.functions.rights.model;

import android.text.TextUtils;

import helper.UserManager;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * 免广告结束日期
     */
    private String advertFreeEndDate;
    /**
     * 省钱卡结束日期
     */
    private String discountCardEndDate;
    /**
     * Both values are kept as plain ints and only read back through their getters; nothing here
     * interprets them.
     */
    private int isVip;
    private int is_discount_card;
    /**
     * 是否购买超级vip 1：是 ; 0 ：否
     */
    private int is_sVip;
    private String level_name;
    private String level_no;
    /**
     * 超级VIP结束日期
     */
    private String svipEndDate;
    private int userId;
    /**
     * vip结束日期
     */
    private String vipEndDate;
    /**
     * 是否开通会员自动续费 0：否 1：是
     */
    private int is_vip_autopay;

    public String getAdvertFreeEndDate() {
        return advertFreeEndDate;
    }

    public String getDiscountCardEndDate() {
        return discountCardEndDate;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIs_discount_card() {
        return is_discount_card;
    }

    public int getIs_sVip() {
        return is_sVip;
    }

    public int getIs_vip_autopay() {
        return is_vip_autopay;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getLevel_no() {
        return level_no;
    }

    /**
     * Uses UserManager's login state and name, not this object's data. A logged-out user, or one
     * whose name is null or empty, gets "游客".
     */
    public String getNick_name() {

        UserManager manager = UserManager.getInstance();
        if (manager.isLoggedIn()) {
            // 用昵称
            String nickName = manager.getUserName();
            if (!TextUtils.isEmpty(nickName)) {
                return nickName;
            }
        }
        return "游客";
    }

    /**
     * Adds the end dates in the fixed order svip, vip, discount card, advert free, skipping null
     * or empty ones. A newline goes only between entries, never before the first or after the
     * last. For example, with only vipEndDate "A" and discountCardEndDate "B" set, the result is
     * "A\nB"; with none set it is "".
     */
    public String getRightsDateDes() {
        StringBuilder dateBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(svipEndDate)) {
            dateBuilder.append(svipEndDate);
        }

        if (!TextUtils.isEmpty(vipEndDate)) {
            // The check on length keeps a leading newline out of the result when earlier dates
            // were empty.
            if (dateBuilder.length() > 0) {
                dateBuilder.append("\n");
            }
            dateBuilder.append(vipEndDate);
        }

        if (!TextUtils.isEmpty(discountCardEndDate)) {
            if (dateBuilder.length() > 0) {
                dateBuilder.append("\n");
            }
            dateBuilder.append(discountCardEndDate);
        }
        if (!TextUtils.isEmpty(advertFreeEndDate)) {
            if (dateBuilder.length() > 0) {
                dateBuilder.append("\n");
            }
            dateBuilder.append(advertFreeEndDate);
        }

        return dateBuilder.toString();
    }

    public String getSvipEndDate() {
        return svipEndDate;
    }

    public int getUserId() {
        return userId;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public void setAdvertFreeEndDate(String advertFreeEndDate) {
        this.advertFreeEndDate = advertFreeEndDate;
    }

    public void setDiscountCardEndDate(String discountCardEndDate) {
        this.discountCardEndDate = discountCardEndDate;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setIs_discount_card(int is_discount_card) {
        this.is_discount_card = is_discount_card;
    }

    public void setIs_sVip(int is_sVip) {
        this.is_sVip = is_sVip;
    }

    public void setIs_vip_autopay(int is_vip_autopay) {
        this.is_vip_autopay = is_vip_autopay;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setLevel_no(String level_no) {
        this.level_no = level_no;
    }

    public void setSvipEndDate(String svipEndDate) {
        this.svipEndDate = svipEndDate;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }


}
