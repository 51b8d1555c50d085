package presenter;

import android.os.Handler;
import android.os.Looper;

import com.tormedex.AppContextHolder;
import com.tormedex.bean.CouponBean;
import com.tormedex.functions.coupon.bean.CouponsBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppInfo;
import contract.ICouponView;
import network.RequestClient;
import view.CouponListView;

/**
 * The coupon centre's current round through the older call {@link #CALL_COUPON_CENTRE} (for its page,
 * {@link #loadData}), and the user's coupons of one state ("couponStatus": "0" unused, "1" used, "2" expired), page by page, through the
 * older protocol's call {@link #CALL_COUPONS} ("pri": couponStatus, page, size; the answer's "pri": list, hasMore).
 */
public class CouponPresenter {

    /** the older protocol's call for the user's coupons (an assumption: no caller names its number) */
    public static final String CALL_COUPONS = "1470";
    /** the older protocol's call for the coupon centre (an assumption as well) */
    public static final String CALL_COUPON_CENTRE = "1442";
    private static final int PAGE_SIZE = 20;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private ICouponView couponView;
    private CouponListView listView;
    private String couponStatus;
    private boolean loadingMore;
    private int nextPage = 1;
    private boolean released;

    public CouponPresenter(ICouponView couponView, String couponStatus) {
        this.couponView = couponView;
        this.couponStatus = couponStatus;
    }

    public CouponPresenter(CouponListView listView) {
        this.listView = listView;
    }

    /** the coupon centre's current round: shown, or no network; the pull ends either way */
    public void loadData() {
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject result = call(CALL_COUPON_CENTRE, new HashMap<String, Object>());
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (released) {
                            return;
                        }
                        listView.setRefreshing(false);
                        if (result == null) {
                            listView.showNoNetView();
                        } else {
                            listView.showCouponData(new CouponsBean().parseJSON(result));
                        }
                    }
                });
            }
        });
    }

    /** whether the next request loads the next page rather than the first one again */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    /** @param isRefresh the first page, which replaces the rows shown */
    public void requestCoupons(boolean isRefresh) {
        final int page = isRefresh || !loadingMore ? 1 : nextPage;
        final HashMap<String, Object> pri = new HashMap<>();
        pri.put("couponStatus", couponStatus);
        pri.put("page", page);
        pri.put("size", PAGE_SIZE);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject result = call(CALL_COUPONS, pri);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!released) {
                            showCoupons(result, page);
                        }
                    }
                });
            }
        });
    }

    private void showCoupons(JSONObject result, int page) {
        couponView.hideLoading();
        couponView.finishLoading();
        if (result == null) {
            couponView.showLoadFailed();
            return;
        }
        List<CouponBean> list = new ArrayList<>();
        JSONArray items = result.optJSONArray("list");
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(new CouponBean().parseJSON(items.optJSONObject(i)));
        }
        boolean hasMore = result.optInt("hasMore") == 1;
        nextPage = page + 1;
        if (list.isEmpty() && page == 1) {
            couponView.showEmptyView();
        } else {
            couponView.addCoupons(list, page == 1);
        }
        couponView.setHasMore(hasMore);
    }

    /** the answer's "pri" of a call, or null when it failed */
    private static JSONObject call(String code, HashMap<String, Object> pri) {
        try {
            JSONObject answer = RequestClient.getInstance().call(AppContextHolder.getContext(), AppInfo.serverUrl(), code, pri);
            return answer.optInt("retCode", -1) == 0 ? answer.optJSONObject("pri") : null;
        } catch (Exception e) {
            return null;
        }
    }

    public void release() {
        released = true;
        worker.shutdownNow();
    }
}
