/*
 * Shows one coupon list, chosen by the "couponStatus" argument, in a pull-to-refresh, load-more
 * RecyclerView. CouponPresenter makes the requests. It calls back addCoupons, setHasMore,
 * showEmptyView, showLoadFailed, finishLoading and hideLoading, which switch between the list, the
 * empty view and the network error view. Refresh, retry and refreshCoupons clear the presenter's
 * load-more mode and request again. They also re-attach the load-more footer if setHasMore had
 * removed it.
 */
package com.tormedex.fragment;

import presenter.CouponPresenter;

import contract.ICouponView;

import android.graphics.Rect;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aikan.R;
import com.tormedex.AppContextHolder;
import com.tormedex.activity.person.CouponListAdapter;
import com.tormedex.bean.CouponBean;
import com.tormedex.fragment.main.AbsFragment;
import com.dz.lib.utils.DimenUtils;
import com.dz.foundation.base.utils.NetworkUtils;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.tormedex.view.LoadMoreFooter;
import com.tormedex.view.recharge.RechargeCouponEmptyView;
import com.dz.platform.common.toast.ToastUtil;

import java.util.List;

/**
 * 优惠券列表页
 */

public class CouponFragment extends AbsFragment implements ICouponView {

    private static String TAG_NAME = "CouponFragment";

    private PullLoadMoreRecyclerViewLinearLayout listView;
    private RechargeCouponEmptyView emptyView;
    private LanvivioDefaultView netErrorView;
    private View loadingView;
    private LoadMoreFooter loadMoreFooter;

    /**
     * True while the footer is detached from the list. setHasMore(false) sets it when it removes
     * the footer, and the refresh paths clear it when they add the footer back, so each add or
     * remove happens only once.
     */
    private boolean hasLoadMoreFooter;
    private CouponPresenter presenter;
    private CouponListAdapter adapter;

    /**
     * Stays "0" when the arguments lack "couponStatus".
     */
    private String couponStatus = "0";

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon, container, false);
    }

    @Override
    protected void initView(View rootView) {
        listView = (PullLoadMoreRecyclerViewLinearLayout) rootView.findViewById(R.id.pullLoadMoreRecyclerView);
        loadingView = rootView.findViewById(R.id.linearlayout_loading);
        netErrorView = (LanvivioDefaultView) rootView.findViewById(R.id.defaultview_nonet);
        emptyView = (RechargeCouponEmptyView) rootView.findViewById(R.id.emptyview);
        loadMoreFooter = new LoadMoreFooter(getActivity());

    }

    @Override
    protected void initData(View rootView) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            couponStatus = bundle.getString("couponStatus", couponStatus);
        }
        presenter = new CouponPresenter(this, couponStatus);
        // couponStatus must be a decimal integer string, or Integer.valueOf throws. For example,
        // "0" gives adapter type 1 and "2" gives 3.
        int type = Integer.valueOf(couponStatus) + 1;
        adapter = new CouponListAdapter(type);
        listView.reset();
        //设置Item间距
        int spacing = DimenUtils.dpToPx(AppContextHolder.getContext(), 16);
        // The item spacing is 16dp converted to pixels for the app context and applied by
        // ItemSpaceDecoration.
        listView.getRecyclerView().addItemDecoration(new ItemSpaceDecoration(spacing));
        listView.setAdapter(adapter);
        //第一次进入，请求优惠券列表
        presenter.requestCoupons(false);
    }

    @Override
    protected void setListener(View rootView) {
        listView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Load-more mode is cleared before each refresh-style request and is set only in
                // onLoadMore.
                presenter.setLoadingMore(false);
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    presenter.requestCoupons(true);
                    if (hasLoadMoreFooter) {
                        listView.addFooter(loadMoreFooter);
                        hasLoadMoreFooter = false;
                    }
                } else {
                    // Without a network the pull indicator is stopped at once and a toast is
                    // shown; no request is made.
                    listView.setPullLoadMoreCompleted();
                    ToastUtil.showResource(R.string.net_work_notcool);
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    presenter.setLoadingMore(true);
                    presenter.requestCoupons(false);
                } else {
                    ToastUtil.showResource(R.string.net_work_notuse);
                    listView.setPullLoadMoreCompleted();
                }
            }
        });

        netErrorView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                netErrorView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                presenter.setLoadingMore(false);
                presenter.requestCoupons(true);
            }
        });
    }

    public void refreshCoupons() {
        // Lists with status "2" are never refreshed by this method.
        if (!TextUtils.equals("2", couponStatus)) {
            presenter.setLoadingMore(false);
            presenter.requestCoupons(true);
            if (hasLoadMoreFooter) {
                listView.addFooter(loadMoreFooter);
                hasLoadMoreFooter = false;
            }
        }
    }

    @Override
    public String getTagName() {
        return TAG_NAME;
    }

    @Override
    public void showLoadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error view replaces the list only when nothing has been loaded. If items are
                // already shown, a failure leaves them in place.
                if (adapter.getItemCount() <= 0) {
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    netErrorView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showEmptyView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                netErrorView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void finishLoading() {
        // Unlike most callbacks here, this one is not posted with runOnUiThread, so it touches the
        // view on the caller's thread.
        listView.setPullLoadMoreCompleted();
    }

    @Override
    public void setHasMore(final boolean hasMore) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listView.setHasMore(hasMore);
                // The footer is removed once, when no more pages remain; the flag stops a second
                // removal.
                if (!hasMore && !hasLoadMoreFooter) {
                    listView.removeFooter(loadMoreFooter);
                    hasLoadMoreFooter = true;
                }
            }
        });
    }

    @Override
    public void addCoupons(final List<CouponBean> coupons, final boolean hasMore) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Items are appended through the adapter, and the list is shown in place of the
                // empty and error views.
                adapter.addItems(coupons, hasMore);
                listView.setVisibility(View.VISIBLE);
                netErrorView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void hideLoading() {
        // The visibility check makes repeated calls harmless.
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }

    public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public ItemSpaceDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each item gets the spacing on its left, right and top, with none below. With 16dp
            // spacing, for example, rows sit 16dp apart from the top offset alone, and the first
            // row is also 16dp below the list's top.
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = 0;
        }
    }
}
