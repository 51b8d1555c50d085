/*
 * Supplies the "svip" rights type through RightsProvider. Its pay items are super_vip_list and its
 * RightsBean carries svip_qylist together with title and super_vip_rule as rule texts.
 * RightsCenterBean creates an "svip" tab only when super_vip_list is non-null, ordering it by
 * getPriority.
 */
package com.tormedex.functions.rights.model;

import com.dz.lib.utils.ALog;

import java.io.Serializable;
import java.util.List;

import rights.RightsProvider;

public class SVipData implements Serializable, RightsProvider {

    /**
     * Returned by both getPayItems and getSuper_vip_list, so both return the same instance.
     */
    private List<PayItem> super_vip_list;

    private String super_vip_rule;
    /**
     * 是否在tab中置顶 1 置顶 0 不置顶
     */
    private int svip_top;
    private List<RightsItem> svip_qylist;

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


    @Override
    public String getAutoKfAddress() {
        // The "?" is always appended; a null address becomes "null?".
        return autoKfAddress + "?";
    }

    @Override
    public String getHidePayMethod() {
        return hidePayMethod;
    }

    @Override
    public String getProtocolName() {
        return "超级VIP服务协议";
    }

    @Override
    public List<PayItem> getPayItems() {
        return super_vip_list;
    }

    @Override
    public String getProtocolAddress() {
        return protocolAddress + "?";
    }

    @Override
    public String getRightsType() {
        return "svip";
    }

    /**
     * A 1 gives 15 and anything else gives 5. The pinned value 15 is the highest among the shown
     * providers (mgk 12, sqk 13), so a pinned "svip" tab sorts first against those.
     */
    public int getPriority() {
        ALog.print("RightsCenter", "svip_top=" + svip_top);
        if (svip_top == 1) {
            return 15;
        } else {
            return 5;
        }
    }

    @Override
    public RightsBean getRightsBean() {
        RightsBean rightsBean = new RightsBean();
        rightsBean.setTitle("超级VIP特权");
        // The bean keeps the svip_qylist reference itself; no copy is made.
        rightsBean.setRightsItems(svip_qylist);
        rightsBean.setRightsType(getRightsType());
        // The rule title is this object's tab title, so the tab and the bean's rule heading show
        // the same text.
        rightsBean.setRuleTitle(title);
        rightsBean.setRuleDes(super_vip_rule);
        return rightsBean;

    }

    public List<PayItem> getSuper_vip_list() {
        return super_vip_list;
    }

    public String getSuper_vip_rule() {
        return super_vip_rule;
    }

    public List<RightsItem> getSvip_qylist() {
        return svip_qylist;
    }

    public int getSvip_top() {
        return svip_top;
    }

    public String getTitle() {
        return title;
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

    public void setSuper_vip_list(List<PayItem> super_vip_list) {
        this.super_vip_list = super_vip_list;
    }

    public void setSuper_vip_rule(String super_vip_rule) {
        this.super_vip_rule = super_vip_rule;
    }

    public void setSvip_qylist(List<RightsItem> svip_qylist) {
        this.svip_qylist = svip_qylist;
    }

    public void setSvip_top(int svip_top) {
        this.svip_top = svip_top;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
