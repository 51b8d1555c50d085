package com.tormedex.bean;

import java.io.Serializable;

/**
 * One super VIP goods of a pay way (a row of the super VIP page, or the goods an order page pays for the VIP plan it
 * offers): its id, name, length and price, the pay type it is paid with, and the fields an order of a VIP plan fills.
 */
public class SuperMoneyBean implements Serializable {

    public String id;
    public String name;
    public String deadline;
    public String price;
    public String price_des;
    public String discount;
    /** The pay type the goods is paid with ("1" the reading balance "KD"; else the recharge type of its pay way). */
    public String type;
    /** The pay way's icon and its tip. */
    public String icon;
    public String typeTips;
    /** The plan and price ids and the amount an order of a VIP plan pays, "1" for a VIP goods. */
    public String plan_id;
    public String vip_price_id;
    public String vipPayNum;
    public String vipType;
    /** "1" a goods renewed automatically. */
    public String autoPay;
    /** Whether the goods can be picked (a balance that does not cover it cannot). */
    public boolean isEnable = true;

    public boolean isSelected;

    private boolean vipZdkf;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_des() {
        return price_des;
    }

    public String getDiscount() {
        return discount;
    }

    public String getType() {
        return type;
    }

    public boolean isKDPay() {
        return "1".equals(type);
    }

    public boolean isSVipAutoPay() {
        return "1".equals(autoPay);
    }

    public void setVipZdkf(boolean vipZdkf) {
        this.vipZdkf = vipZdkf;
    }
}
