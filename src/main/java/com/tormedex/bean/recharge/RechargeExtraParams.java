package com.tormedex.bean.recharge;

import java.io.Serializable;

/** What a recharge started from a coupon or a push carries beside its amount: the coupon and where it came from. */
public class RechargeExtraParams implements Serializable {
    public String couponId;
    public String sclId;
    public String sourcePage;
    public String sourceId;
    public String ccId;
    public String pushId;

    public RechargeExtraParams() {
    }

    public RechargeExtraParams(String couponId, String sclId, String sourcePage, String sourceId, String ccId) {
        this.couponId = couponId;
        this.sclId = sclId;
        this.sourcePage = sourcePage;
        this.sourceId = sourceId;
        this.ccId = ccId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }
}
