package com.tormedex.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The VIP offer list a VIP page shows (handed to it as the "vipinfo" argument): the reading balance and
 * vouchers with their units, the VIP plans, and the gifts that come with them.
 */
public class VipOpenListBeanInfo implements Serializable {

    /** The reading-currency balance and its unit. */
    public String remain;
    public String rUnit;
    /** The vouchers held and their unit. */
    public int vouchers;
    public String vUnit;

    public List<VipOpenListBean> vipList = new ArrayList<>();

    /** One VIP plan: its length, prices, what is still to pay and how it is bought. */
    public static class VipOpenListBean implements Serializable {
        public String planId;
        /** The price id sent with the order. */
        public String extend;
        public String deadline;
        public String price;
        /** The price shown, the original price, the description, the discount mark. */
        public String price_cur;
        public String price_source;
        public String priceDes;
        public String discount;
        /** The part of the price vouchers pay. */
        public String price_dikd;
        /** The total in reading currency and what the balance leaves to pay. */
        public String payTotal;
        public String remainPay;
        /** "1" pay from the balance, "3" recharge the rest first. */
        public String action;
        /** "1" a plan renewed automatically. */
        public String autoKf;
        /** 1: an automatic plan signed through the WeChat pay way of this id. */
        public int wechat_sign_type;
        public String wechat_sdk_id;

        public boolean isSelected;

        public boolean isAutoKf() {
            return "1".equals(autoKf);
        }

        public String getDeadline() {
            return deadline;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_des() {
            return priceDes;
        }

        public String getDiscount() {
            return discount;
        }
    }

    /** A gift that comes with the VIP: its picture and name. */
    public static class VipTopTipBean implements Serializable {
        public String imgUrl;
        public String giftBagName;
    }
}
