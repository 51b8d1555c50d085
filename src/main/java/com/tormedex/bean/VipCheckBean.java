package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The older VIP pay check's answer parts that its success dialogs show: the VIP's description (title, expiry text,
 * benefit groups) and a right's open result (title, expiry text).
 */
public class VipCheckBean implements Serializable {

    /** The opened VIP: its title, expiry text and benefit groups. */
    public static class VipDesBean implements Serializable {
        public String mTitle;
        public String mVipExpireDesc;
        public ArrayList<VipDesItemBean> mItemBeans;
    }

    /** One benefit group: its title, an optional tip and its benefits. */
    public static class VipDesItemBean implements Serializable {
        public String mItemTitle;
        public String mItemTitleDes;
        public ArrayList<VipDesItemChildBean> items;
    }

    /** One benefit: its icon, name and description. */
    public static class VipDesItemChildBean implements Serializable {
        public String imgUrl;
        public String name;
        public String des;
    }

    /** A right opened by a payment: its title and expiry text. */
    public static class RightsOpenResultBean implements Serializable {
        private String title;
        private String expireDesc;

        public String getTitle() {
            return title;
        }

        public String getExpireDesc() {
            return expireDesc;
        }
    }
}
