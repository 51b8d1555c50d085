/*
 * Carries what a rights section shows: a title, the rights type, rule texts, the rights items, and
 * reading-voucher award state (awardKd, hasGotAward, dayAwardItem). Providers build one in
 * getRightsBean. SqkData also calls initDayAwardItem to pull out the award item and sets the award
 * fields, while setSelectedGoodsItem later resets the award from a chosen GoodsItem.
 */
package com.tormedex.functions.rights.model;

import android.text.TextUtils;

import helper.UserManager;

import java.io.Serializable;
import java.util.List;

public class RightsBean implements Serializable {

    // 赠送的阅读券数量
    private int awardKd;
    private String rightsType;
    private String ruleDes;
    private String ruleTitle;
    private String title;
    private boolean hasGotAward;

    private List<RightsItem> rightsItems;
    // 赠送的阅读券
    private RightsItem dayAwardItem;


    public int getAwardKd() {
        return awardKd;
    }

    public RightsItem getDayAwardItem() {
        return dayAwardItem;
    }

    public List<RightsItem> getRightsItems() {
        return rightsItems;
    }

    public String getRightsType() {
        return rightsType;
    }

    public String getRuleDes() {
        return ruleDes;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The loop does not stop at a match, so the last item whose id equals "3" wins. For example,
     * with ids "1", "3", "3" the second "3" item is kept. If the list is null or has no match, the
     * field keeps its earlier value, which is null on a fresh bean, and that value is returned.
     */
    public RightsItem initDayAwardItem() {
        if (rightsItems != null) {
            for (RightsItem rightsItem : rightsItems) {
                if (TextUtils.equals(rightsItem.getId(), "3")) {
                    dayAwardItem = rightsItem;
                }
            }
        }
        return dayAwardItem;
    }

    public boolean isHasGotAward() {
        return hasGotAward;
    }

    public void setAwardKd(int awardKd) {
        this.awardKd = awardKd;
    }

    public void setHasGotAward(boolean hasGotAward) {
        this.hasGotAward = hasGotAward;
    }

    public void setRightsItems(List<RightsItem> rightsItems) {
        this.rightsItems = rightsItems;
    }

    public void setRightsType(String rightsType) {
        this.rightsType = rightsType;
    }

    public void setRuleDes(String ruleDes) {
        this.ruleDes = ruleDes;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public void setSelectedGoodsItem(GoodsItem goodsItem) {
        // A null item leaves the award fields unchanged.
        if (goodsItem == null) {
            return;
        }

        // When UserManager reports the award as blocked, the earlier awardKd and hasGotAward are
        // also left as they were.
        if (UserManager.getInstance().isAwardBlocked()) {
            return;
        }

        // Takes the count from the chosen item and marks it as not yet received, overwriting
        // whatever a provider set. For example, givingNum 5 gives awardKd 5 and hasGotAward false.
        setAwardKd(goodsItem.getGivingNum());
        setHasGotAward(false);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
