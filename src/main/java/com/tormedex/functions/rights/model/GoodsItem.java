/*
 * Holds one purchasable option as received: price and cost strings, ids, a rights type, a giving
 * count and an auto-pay flag, plus two booleans, checked and lastGoodsItem, that are changed only
 * through their setters. The rightsType string drives both the type tests (isMgk, isSqk,
 * isSuperVip, isVip) and getExtend, so one item answers to at most one of those tests. PayItem
 * lists these items in its priList, and RightsBean.setSelectedGoodsItem reads givingNum from the
 * one passed to it.
 */
package com.tormedex.functions.rights.model;

import android.text.TextUtils;

import java.io.Serializable;

public class GoodsItem implements Serializable {

    private String deadline;
    /**
     * Copied into RightsBean.awardKd by RightsBean.setSelectedGoodsItem unless awards are blocked.
     */
    private int givingNum;
    private String id;

    private String discount;
    /**
     * 附加信息，超级VIP时返回 vip_price_id
     */
    private String extend;

    private String name;
    private String originalCost;
    /**
     * 计划id
     */
    private String plan_id;
    /**
     * 价格
     */
    private String price;
    /**
     * 货币类型
     */
    private String price_cur;
    /**
     * 价格描述
     */
    private String price_des;
    private int price_id;
    /**
     * 用户权益类型
     */
    private String rightsType;
    private String type;
    private String vip_price_id;

    /**
     * 是否自动续费
     */
    private int is_auto_pay;

    /**
     * Neither flag is derived from the other fields; each stays false until a caller sets it.
     */
    private boolean checked;
    private boolean lastGoodsItem;

    public String getDeadline() {
        return deadline;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExtend() {
        // TextUtils.equals is null-safe, so a null rightsType falls through to extend instead of
        // throwing.
        if (TextUtils.equals(rightsType, "svip")) {
            // For "svip" items the extra value comes from vip_price_id and extend is ignored. For
            // example, with rightsType "svip", extend "a" and vip_price_id "b", the method returns
            // "b". With rightsType "vip" it returns "a".
            return vip_price_id;
        }
        return extend;
    }

    public int getGivingNum() {
        return givingNum;
    }

    public String getId() {
        return id;
    }

    public int getIs_auto_pay() {
        return is_auto_pay;
    }

    public String getName() {
        return name;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_cur() {
        return price_cur;
    }

    public String getPrice_des() {
        return price_des;
    }

    public int getPrice_id() {
        return price_id;
    }

    public String getRightsType() {
        return rightsType;
    }

    public String getType() {
        return type;
    }

    public String getVip_price_id() {
        return vip_price_id;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isLastGoodsItem() {
        return lastGoodsItem;
    }

    public boolean isMgk() {
        // Matching is exact and case-sensitive, so "MGK" or a null type makes every one of these
        // four tests false.
        return TextUtils.equals(rightsType, "mgk");
    }

    public boolean isSqk() {
        return TextUtils.equals(rightsType, "sqk");
    }

    public boolean isSuperVip() {
        return TextUtils.equals(rightsType, "svip");
    }

    public boolean isVip() {
        return TextUtils.equals(rightsType, "vip");
    }

    public boolean isVipZdkf() {
        // Only the value 1 counts as auto-pay. A 0, a negative number or any other value gives
        // false.
        return is_auto_pay == 1;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setGivingNum(int givingNum) {
        this.givingNum = givingNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_auto_pay(int is_auto_pay) {
        this.is_auto_pay = is_auto_pay;
    }

    public void setLastGoodsItem(boolean lastGoodsItem) {
        this.lastGoodsItem = lastGoodsItem;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_cur(String price_cur) {
        this.price_cur = price_cur;
    }

    public void setPrice_des(String price_des) {
        this.price_des = price_des;
    }

    public void setPrice_id(int price_id) {
        this.price_id = price_id;
    }

    public void setRightsType(String rightsType) {
        this.rightsType = rightsType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVip_price_id(String vip_price_id) {
        this.vip_price_id = vip_price_id;
    }
}
