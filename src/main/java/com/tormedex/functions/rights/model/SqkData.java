/*
 * Supplies the "sqk" rights type through RightsProvider. Its pay items are discount_card_list and
 * its tab priority comes from discount_card_top. Its getRightsBean differs from the other
 * providers: it copies the rights list, removes the day award item from the copy, and fills the
 * bean's award count and received flag from discount_card_award and discount_card_day_award.
 */
package com.tormedex.functions.rights.model;

import com.dz.lib.utils.ALog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rights.RightsProvider;

public class SqkData implements Serializable, RightsProvider {

    private List<PayItem> discount_card_list;
    private List<RightsItem> discount_card_qylist;
    private String discount_card_img;
    private String discount_card_rule;
    private int discount_card_top;
    private String title;
    /**
     * 自动续费客服地址
     */
    private String autoKfAddress;
    /**
     * 需要隐藏支付方式的类型
     */
    private String hidePayMethod;
    /**
     * 协议地址
     */
    private String protocolAddress;
    /**
     * Copied unchanged into RightsBean.awardKd by getRightsBean.
     */
    private int discount_card_award;

    /**
     * Read only as a flag in getRightsBean, where 1 means the award was received and any other
     * value means it was not.
     */
    private int discount_card_day_award;


    @Override
    public String getAutoKfAddress() {
        // The "?" is always appended; a null address becomes "null?".
        return autoKfAddress + "?";
    }

    public String getDiscount_card_img() {
        return discount_card_img;
    }

    public List<PayItem> getDiscount_card_list() {
        return discount_card_list;
    }

    public List<RightsItem> getDiscount_card_qylist() {
        return discount_card_qylist;
    }

    public String getDiscount_card_rule() {
        return discount_card_rule;
    }

    @Override
    public String getHidePayMethod() {
        return hidePayMethod;
    }

    @Override
    public String getProtocolName() {
        return "省钱卡服务协议";
    }

    @Override
    public List<PayItem> getPayItems() {
        return discount_card_list;
    }

    @Override
    public String getProtocolAddress() {
        return protocolAddress + "?";
    }

    @Override
    public String getRightsType() {
        return "sqk";
    }

    public int getPriority() {
        ALog.print("RightsCenter", "discount_card_top=" + discount_card_top);
        // A 1 gives 13 and anything else gives 3, which places a pinned "sqk" tab between a pinned
        // "mgk" (12) and a pinned "svip" (15).
        if (discount_card_top == 1) {
            return 13;
        } else {
            return 3;
        }
    }

    @Override
    public RightsBean getRightsBean() {
        RightsBean rightsBean = new RightsBean();
        rightsBean.setRightsType(getRightsType());
        rightsBean.setTitle("省钱卡特权");
        // A null source list stays null. In that case initDayAwardItem finds nothing on the new
        // bean and the removal below is skipped.
        List<RightsItem> rightsItems = discount_card_qylist == null ? null : new ArrayList<>(discount_card_qylist);
        rightsBean.setRightsItems(rightsItems);
        // The bean holds its own copy of the list, so removing the item here removes it from the
        // bean's rights items while discount_card_qylist keeps it for later calls.
        RightsItem dayAwardItem = rightsBean.initDayAwardItem();//从权益列表中移除赠送的阅读券
        // For example, with qylist ids "1", "3", "5", the bean lists "1" and "5", dayAwardItem is
        // "3", and discount_card_qylist still holds all three.
        if (dayAwardItem != null) {
            rightsItems.remove(dayAwardItem);
        }
        rightsBean.setAwardKd(discount_card_award);
        // Only the value 1 marks the award as received.
        rightsBean.setHasGotAward(discount_card_day_award == 1);
        return rightsBean;

    }

    public String getTitle() {
        return title;
    }

    public void setAutoKfAddress(String autoKfAddress) {
        this.autoKfAddress = autoKfAddress;
    }

    public void setDiscount_card_img(String discount_card_img) {
        this.discount_card_img = discount_card_img;
    }

    public void setDiscount_card_list(List<PayItem> discount_card_list) {
        this.discount_card_list = discount_card_list;
    }

    public void setDiscount_card_qylist(List<RightsItem> discount_card_qylist) {
        this.discount_card_qylist = discount_card_qylist;
    }

    public void setDiscount_card_rule(String discount_card_rule) {
        this.discount_card_rule = discount_card_rule;
    }

    public void setHidePayMethod(String hidePayMethod) {
        this.hidePayMethod = hidePayMethod;
    }

    public void setProtocolAddress(String protocolAddress) {
        this.protocolAddress = protocolAddress;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
