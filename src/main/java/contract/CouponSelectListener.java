package contract;

import coupon.CouponDataHolder;

/** Hears the row picked in the coupon list: a coupon, or "no coupon". */
public interface CouponSelectListener {

    void selectCouponBean(CouponDataHolder.CouponItem2 couponItem2);
}
