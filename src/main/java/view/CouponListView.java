package view;

import com.tormedex.functions.coupon.bean.CouponsBean;

/**
 * The coupon centre page as its presenter drives it: the coupons of the current round, no network, the end of a pull.
 */
public interface CouponListView {

    void showCouponData(CouponsBean couponsBean);

    void showNoNetView();

    void setRefreshing(boolean isRefreshing);
}
