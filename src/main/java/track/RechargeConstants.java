package track;

/** Where a recharge was started from, handed to the recharge page as its source. */
public class RechargeConstants {
    /** The order retain dialog. */
    public static final String RECHARGE_SOURCE = "recharge";
    /** A coupon row of the coupon list. */
    public static final String RECHARGE_COUPON = "recharge_coupon";
    /** A coupon cell of the coupon centre. */
    public static final String COUPON_RECHARGE_SOURCE = "coupon_recharge";
}
