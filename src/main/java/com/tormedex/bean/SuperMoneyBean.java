package com.tormedex.bean;

import java.io.Serializable;

/**
 * One VIP purchase as a pay way sells it: the pay way's type and id and the plan being bought (its price id, price,
 * length, plan id, VIP type and whether it renews automatically).
 */
public class SuperMoneyBean implements Serializable {

    public String id;
    public String type;
    public String vip_price_id;
    public String price;
    public String vipPayNum;
    public String deadline;
    public String plan_id;
    public String vipType;
    private boolean vipZdkf;

    public String getType() {
        return type;
    }

    public void setVipZdkf(boolean vipZdkf) {
        this.vipZdkf = vipZdkf;
    }
}
