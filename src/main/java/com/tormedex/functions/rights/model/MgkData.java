/*
 * Supplies the "mgk" rights type through RightsProvider. Its pay items are advert_free_list, its
 * RightsBean is built from advert_free_qylist, and its tab priority comes from advert_free_top.
 * RightsCenterBean.getRightsItems reads getTitle and getPriority to build and order the "mgk" tab
 * among the other rights tabs.
 */
package com.tormedex.functions.rights.model;

import com.dz.lib.utils.ALog;

import java.io.Serializable;
import java.util.List;

import rights.RightsProvider;

public class MgkData implements Serializable, RightsProvider {

    private String advert_free_img;
    /**
     * Returned both by its own getter and by getPayItems, so both hand back the same list
     * instance.
     */
    private List<PayItem> advert_free_list;
    private List<RightsItem> advert_free_qylist;
    private String advert_free_rule;
    /**
     * 是否在tab中置顶 1 置顶 0 不置顶
     */
    private int advert_free_top;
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

    public String getAdvert_free_img() {
        return advert_free_img;
    }

    public List<PayItem> getAdvert_free_list() {
        return advert_free_list;
    }

    public List<RightsItem> getAdvert_free_qylist() {
        return advert_free_qylist;
    }

    public String getAdvert_free_rule() {
        return advert_free_rule;
    }

    public int getAdvert_free_top() {
        return advert_free_top;
    }

    @Override
    public String getAutoKfAddress() {
        // The "?" is always appended, even when the address is null; string concatenation then
        // yields "null?".
        return autoKfAddress + "?";
    }

    @Override
    public String getHidePayMethod() {
        return hidePayMethod;
    }

    @Override
    public String getProtocolName() {
        // A fixed protocol name is returned regardless of protocolAddress.
        return "免广告服务协议";
    }

    @Override
    public List<PayItem> getPayItems() {
        return advert_free_list;
    }

    @Override
    public String getProtocolAddress() {
        return protocolAddress + "?";
    }

    @Override
    public String getRightsType() {
        return "mgk";
    }

    public int getPriority() {
        // Logs on every call, and RightsCenterBean calls this each time it rebuilds its tab list.
        ALog.print("RightsCenter", "advert_free_top=" + advert_free_top);
        // A 1 gives 12; 0 or any other value gives 2. Against the other providers in this package
        // (SVipData 15/5, SqkData 13/3), a pinned "mgk" outranks an unpinned "svip" (12 > 5) but
        // stays below a pinned one (12 < 15).
        if (advert_free_top == 1) {
            return 12;
        } else {
            return 2;
        }
    }

    @Override
    public RightsBean getRightsBean() {
        // A new bean is built on each call. It holds the advert_free_qylist reference itself
        // rather than a copy, unlike SqkData, so changes to the bean's list also change this
        // object's list.
        RightsBean rightsBean = new RightsBean();
        rightsBean.setTitle("免广告特权");
        rightsBean.setRightsType(getRightsType());
        rightsBean.setRightsItems(advert_free_qylist);
        return rightsBean;

    }


    public String getTitle() {
        return title;
    }

    public void setAdvert_free_img(String advert_free_img) {
        this.advert_free_img = advert_free_img;
    }

    public void setAdvert_free_list(List<PayItem> advert_free_list) {
        this.advert_free_list = advert_free_list;
    }

    public void setAdvert_free_qylist(List<RightsItem> advert_free_qylist) {
        this.advert_free_qylist = advert_free_qylist;
    }

    public void setAdvert_free_rule(String advert_free_rule) {
        this.advert_free_rule = advert_free_rule;
    }

    public void setAdvert_free_top(int advert_free_top) {
        this.advert_free_top = advert_free_top;
    }

    public void setAutoKfAddress(String autoKfAddress) {
        this.autoKfAddress = autoKfAddress;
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
