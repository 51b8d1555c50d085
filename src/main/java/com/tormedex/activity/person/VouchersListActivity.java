/*
 * Lists the user's vouchers in a list that supports pull-to-refresh and load-more, driven by
 * VouchersListPresenter. initData creates the adapter and presenter and starts the first load. The
 * presenter answers through setRecordList, setHasMore, stopLoadMore, the loading-progress methods
 * and the no-data or no-network views. One LanvivioDefaultView serves as both the no-network view
 * and the no-data view, so each method that shows it sets its image, title and button state every
 * time. Leaving by the back key or the title's back button first calls ActivityExitHelper.exit
 * with false.
 */
package com.tormedex.activity.person;

import contract.VouchersListView;

import android.os.Bundle;
import android.view.View;

import presenter.VouchersListPresenter;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.VouchersListBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.ActivityExitHelper;

import java.util.List;

/**
 * 代金券列表
 *
 */
public class VouchersListActivity extends AbsSkinActivity implements VouchersListView {
    private static final String TAG = "VouchersListActivity";
    private PullLoadMoreRecyclerViewLinearLayout mRecyclerView;
    private View loadingView;
    private LanvivioDefaultView mViewNoNet; //没网
    private LanviVioCommonTitle mTitleBar;
    private VouchersListAdapter mAdapter;
    private VouchersListPresenter mPresenter;

    /**
     * Turns the shared default view into the no-data view: empty-list image, the empty-voucher
     * title and button state 8. It then makes the view visible. The button label is left as the
     * last caller set it.
     */
    private void setNoDataEmptyView() {
        mViewNoNet.setImageviewMark(R.drawable.ic_default_empty);
        mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_empty_cash_coupon));
        mViewNoNet.setOprateTypeState(8);
        mViewNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadProgress() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The list is set to a linear layout before the adapter is attached.
        mRecyclerView.setLinearLayout();
        mAdapter = new VouchersListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new VouchersListPresenter(this);
        // The first load passes true for both flags. Refresh passes (true, false) and load-more
        // passes (false, false). The first flag is therefore true for every load from the start,
        // and the second is true only for this first load and the no-network retry.
        mPresenter.requestData(true, true);
    }

    @Override
    public void initView() {
        super.initView();
        mRecyclerView = findViewById(R.id.pullLoadMoreRecyclerView);
        loadingView = findViewById(R.id.linearlayout_loading);
        mViewNoNet = findViewById(R.id.defaultview_nonet);

        mTitleBar = findViewById(R.id.include_top_title_item);
    }

    @Override
    public void onBackPressed() {
        ActivityExitHelper.exit(this, false);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vouchers_list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.release();
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        // Copied into a final local so the Runnable can capture it. The list widget is then
        // updated on the UI thread.
        final boolean hasMoreFinal = hasMore;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setHasMore(hasMoreFinal);
            }
        });
    }

    @Override
    public void setListener() {
        super.setListener();
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each request is preceded by setLoadMore. It is true only for load-more and false
                // for refresh and retry.
                mPresenter.setLoadMore(true);
                mPresenter.requestData(false, false);
            }

            @Override
            public void onRefresh() {
                mPresenter.setLoadMore(false);
                mPresenter.requestData(true, false);
            }
        });
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same exit call as onBackPressed, followed by finish().
                ActivityExitHelper.exit(VouchersListActivity.this, false);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //无网界面按钮点击的回调
        mViewNoNet.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Swaps the no-network view for the loading view, then requests again with the
                // same flags as the first load.
                mViewNoNet.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                mPresenter.setLoadMore(false);
                mPresenter.requestData(true, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setRecordList(List<VouchersListBean> recordList, boolean isRefresh) {
        final List<VouchersListBean> list = recordList;
        final boolean isR = isRefresh;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isRefresh is passed straight to the adapter's append. The list is made visible
                // again in case showEmptyView hid it.
                mAdapter.append(list, isR);
                if (mRecyclerView.getVisibility() == View.GONE) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showAllTips() {
    }

    @Override
    public void showEmptyView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an empty adapter hides the list and shows the no-data view, so an empty
                // later page leaves the vouchers already loaded on screen.
                if (mAdapter.getItemCount() <= 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    setNoDataEmptyView();
                }
            }
        });
    }

    @Override
    public void showLoadProgress() {
        // The visibility check makes repeated calls harmless; dismissLoadProgress mirrors it.
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoNetView() {
        // Resets the image, the title, a refresh button label and button state 0 on the shared
        // view. setNoDataEmptyView may have left its own image, title and state there.
        mViewNoNet.setImageviewMark(R.drawable.ic_default_nonet);
        mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
        mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_reference));
        mViewNoNet.setOprateTypeState(0);
        mViewNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoadMore() {
        mRecyclerView.setPullLoadMoreCompleted();   // 停止刷新和加载更多
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * Always reports this activity as a target page.
     */
    @Override
    public boolean isTargetPage() {
        return true;
    }


}
