package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The super VIP offer a super VIP page shows (handed to it as the "svipinfo" argument): its pay ways with their goods,
 * the top picture and the rule text.
 */
public class SuperVipBean implements Serializable {

    public List<SuperPayWayBean> vipList = new ArrayList<>();
    public String superVipImg;
    public String superVipRule;

    public List<SuperPayWayBean> getVipList() {
        return vipList;
    }

    public String getSuperVipImg() {
        return superVipImg;
    }

    public String getSuperVipRule() {
        return superVipRule;
    }
}
