/*
 * Adapts VIP data to the rights center: getRightsBean builds a new RightsBean on each call from
 * the rights list, award amount and award flag, and tags it with the "vip" type. It offers no pay
 * items, links or protocol details, so each of those getters returns null and callers must handle
 * null.
 */
package com.tormedex.functions.rights.model;

import com.dz.lib.utils.ALog;

import java.io.Serializable;
import java.util.List;

import rights.RightsProvider;

public class VipData implements Serializable, RightsProvider {

    private String title;
    private String vipContent;
    private List<RightsItem> vip_qylist;
    private int vipAward;
    private int isVipAward;
    private int vip_top = 0;
    private int is_vip_autopay;

    public int getIs_vip_autopay() {
        return is_vip_autopay;
    }

    /**
     * Gives 14 when vip_top is 1 and 4 for any other value; vip_top starts at 0, so the result is
     * 4 unless vip_top is given another value.
     */
    public int getPriority() {
        ALog.debug("RightsCenter", "vip_top=" + vip_top);
        if (vip_top == 1) {
            return 14;
        }
        return 4;
    }

    @Override
    public RightsBean getRightsBean() {
        // The bean's title is a fixed string, not the title field.
        RightsBean rightsBean = new RightsBean();
        rightsBean.setTitle("VIP特权");
        rightsBean.setRightsItems(vip_qylist);
        rightsBean.setAwardKd(vipAward);
        // Only the value 1 counts as already collected; 0, 2 or any other value gives false.
        rightsBean.setHasGotAward(isVipAward == 1);
        rightsBean.setRightsType(getRightsType());
        return rightsBean;
    }

    @Override
    public String getRightsType() {
        return "vip";
    }

    @Override
    public List<PayItem> getPayItems() {
        return null;
    }

    @Override
    public String getAutoKfAddress() {
        return null;
    }

    @Override
    public String getHidePayMethod() {
        return null;
    }

    @Override
    public String getProtocolName() {
        return null;
    }

    @Override
    public String getProtocolAddress() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVipContent() {
        return vipContent;
    }

    public void setVipContent(String vipContent) {
        this.vipContent = vipContent;
    }

    public void setIs_vip_autopay(int is_vip_autopay) {
        this.is_vip_autopay = is_vip_autopay;
    }
}
