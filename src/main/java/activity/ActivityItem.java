package activity;

import java.io.Serializable;

/** A coupon of a VIP offer: its amount (yuan) and id. */
public class ActivityItem implements Serializable {

    public double amount;
    public String couponId;
}
