/*
 * Holds the rights center response: one data object per rights type ("svip", "vip", "sqk", "mgk")
 * plus user info. getRightsItems builds one tab for each present type, sorts the tabs by
 * descending priority, numbers them, and caches the result. getRightsTabItem only searches that
 * cached list, so it finds nothing until getRightsItems has run. getVipInfo copies the user's
 * auto-pay flag into the vip data each time it is called.
 */
package com.tormedex.functions.rights.model;

import android.text.TextUtils;

import com.dz.ad.dex.bean.PublicBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RightsCenterBean extends PublicBean<RightsCenterBean> {

    private MgkData advert_free_info;//免广告特权
    private SqkData discount_card_info;//省钱卡特权
    private SVipData svipInfo;//超级会员特权
    private VipData vipInfo;//会员特权
    private UserInfo userInfo;//用户信息

    /**
     * 特权 tab 列表
     */
    private ArrayList<RightsTabItem> rightsTabItems;

    /**
     * Packs a rights type string, display title and sort priority into a new tab item; its
     * position is set after sorting.
     */
    private RightsTabItem createItem(String rightType, String title, int priority) {
        RightsTabItem rightsTabItem = new RightsTabItem();
        rightsTabItem.setType(rightType);
        rightsTabItem.setTabName(title);
        rightsTabItem.setPriority(priority);
        return rightsTabItem;
    }

    /**
     * 设置在tab中的位置信息
     */
    private void setRightsTabItemPosition(ArrayList<RightsTabItem> rightsTabItems) {
        if (rightsTabItems == null) {
            return;
        }
        int size = rightsTabItems.size();
        // Runs after sorting, so each position equals the tab's index in the sorted list: 0 for
        // the highest priority.
        for (int i = 0; i < size; i++) {
            RightsTabItem rightsTabItem = rightsTabItems.get(i);
            rightsTabItem.setTabPosition(i);
        }
    }

    public MgkData getAdvert_free_info() {
        return advert_free_info;
    }

    public SqkData getDiscount_card_info() {
        return discount_card_info;
    }

    public ArrayList<RightsTabItem> getRightsItems() {
        // A cached non-empty list is returned as is, so later changes to the per-type data do not
        // reorder existing tabs. An empty result is not cached and is rebuilt on every call.
        if (rightsTabItems != null && rightsTabItems.size() > 0) {
            return rightsTabItems;
        }
        rightsTabItems = new ArrayList<>();
        // 超级会员
        if (svipInfo != null && svipInfo.getSuper_vip_list() != null) { // 超级会员是否存在？
            RightsTabItem rightsTabItem = createItem("svip", svipInfo.getTitle(), svipInfo.getPriority());
            rightsTabItems.add(rightsTabItem);
        }

        // 会员
        if (vipInfo != null) {
            RightsTabItem rightsTabItem = createItem("vip", vipInfo.getTitle(), vipInfo.getPriority());
            rightsTabItems.add(rightsTabItem);
        }

        // 省钱卡
        if (discount_card_info != null) {
            RightsTabItem rightsTabItem = createItem("sqk", discount_card_info.getTitle(), discount_card_info.getPriority());
            rightsTabItems.add(rightsTabItem);
        }

        // 免广告
        if (advert_free_info != null) {
            RightsTabItem rightsTabItem = createItem("mgk", advert_free_info.getTitle(), advert_free_info.getPriority());
            rightsTabItems.add(rightsTabItem);
        }

        //先排序
        Collections.sort(rightsTabItems, new Comparator<RightsTabItem>() {
            @Override
            public int compare(RightsTabItem o1, RightsTabItem o2) {
                int result = o2.getPriority() - o1.getPriority();
                return result;
            }
        });

        //再设置位置
        setRightsTabItemPosition(rightsTabItems);

        return rightsTabItems;
    }

    /**
     * 获取某个tabItem
     */
    public RightsTabItem getRightsTabItem(String rightsType) {
        // Returns null if getRightsItems has not built the list yet, and also when no tab has the
        // given type.
        if (rightsTabItems == null) {
            return null;
        }
        for (RightsTabItem rightsTabItem : rightsTabItems) {
            if (TextUtils.equals(rightsType, rightsTabItem.getType())) {
                return rightsTabItem;
            }
        }
        return null;
    }

    public SVipData getSvipInfo() {
        return svipInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public VipData getVipInfo() {
        // Mutates the stored vipInfo on each call so that it carries the auto-pay flag from
        // userInfo. Nothing is copied when either object is null.
        if (vipInfo != null && userInfo != null) {
            vipInfo.setIs_vip_autopay(userInfo.getIs_vip_autopay());
        }
        return vipInfo;
    }

    public void setAdvert_free_info(MgkData advert_free_info) {
        this.advert_free_info = advert_free_info;
    }

    public void setDiscount_card_info(SqkData discount_card_info) {
        this.discount_card_info = discount_card_info;
    }

    public void setSvipInfo(SVipData svipInfo) {
        this.svipInfo = svipInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setVipInfo(VipData vipInfo) {
        this.vipInfo = vipInfo;
    }

}
