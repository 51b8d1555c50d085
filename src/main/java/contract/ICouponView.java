package contract;

import com.tormedex.bean.CouponBean;

import java.util.List;

/**
 * One coupon list (one state: unused, used or expired) as its presenter drives it: the rows of each page, the
 * empty and failed states, whether more pages follow, and the end of a load.
 */
public interface ICouponView {

    /** the request failed (no answer) */
    void showLoadFailed();

    /** the first page came back empty */
    void showEmptyView();

    /** a pull or a load of more has ended (called on the main thread) */
    void finishLoading();

    void setHasMore(boolean hasMore);

    /** one page of rows; isRefresh for the first page, which replaces the rows shown (the list's addItems flag) */
    void addCoupons(List<CouponBean> coupons, boolean isRefresh);

    /** the first load has answered (called on the main thread) */
    void hideLoading();
}
