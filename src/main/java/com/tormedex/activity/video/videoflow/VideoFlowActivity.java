/*
 * Shows video cards in a pull-to-load-more list and acts as the view side of ListPlayPresenter.
 * initView looks up the views, initData creates the adapter and presenter and requests the first
 * page, and setListener wires back, retry and load-more. The presenter answers through the
 * VideoFlowView methods: setVideoFlowData fills the adapter, setLoadMore and stopReference drive
 * the loading footer, and showNoNetView and showEmptyView swap the list for the error view while
 * the list is still empty.
 */
package com.tormedex.activity.video.videoflow;

import contract.VideoFlowView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import presenter.ListPlayPresenter;

import com.aikan.R;
import com.tormedex.bean.VideoFlowBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.foundation.base.utils.NetworkUtils2;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 视频列表
 */
public class VideoFlowActivity extends IssActivity implements VideoFlowView {

    private static final String TAG = "VideoFlowActivity";
    /**
     * Hidden whenever the error view takes over and shown again once data arrives.
     */
    private LinearLayout mLinearLayoutCloudShelf;//视频列表
    private PullLoadMoreRecyclerViewLinearLayout mRecyclerView;
    private LanvivioDefaultView mNoNetView;
    private VideoFlowAdapter mAdapter;
    private ListPlayPresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_video_flow);
    }

    /**
     * 启动列表activity
     *
     * @param activity activity
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, VideoFlowActivity.class));
        showActivity(activity);
    }

    @Override
    public void initView() {
        mLinearLayoutCloudShelf = (LinearLayout) findViewById(R.id.ll_video_listview);
        mRecyclerView = (PullLoadMoreRecyclerViewLinearLayout) findViewById(R.id.pullLoadMoreRecyclerView);
        mNoNetView = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet);
        mRecyclerView.setStaggeredGridLayout(2);
        mRecyclerView.setAllReference(false);
    }


    @Override
    public void initData() {
        // initView must have run first, because the adapter is set on mRecyclerView.
        mAdapter = new VideoFlowAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new ListPlayPresenter(this);
        mPresenter.requestData(true);
    }

    @Override
    public void setListener() {
        LanviVioCommonTitle commonTitle = (LanviVioCommonTitle) findViewById(R.id.include_top_title_item);
        commonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mNoNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Retry resets the load-more flag and then makes the same first-page request that
                // initData makes.
                mPresenter.setLoadingMore(false);
                mPresenter.requestData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // With no network no request is made; the footer is completed at once so it does
                // not stay in its loading state.
                if (NetworkUtils2.INSTANCE.isNetworkAvailable(getContext())) {
                    mPresenter.setLoadingMore(true);
                    mPresenter.requestData(false);
                } else {
                    ToastUtil.showResource(R.string.net_work_notuse);
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
    }

    @Override
    public void stopReference() {
        // Wrapped in runOnUiThread so the presenter may call it from any thread; the same holds
        // for the other wrapped callbacks below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setPullLoadMoreCompleted();
            }
        });
    }

    @Override
    public void setLoadMore(final boolean isLoad) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setHasMore(isLoad);
            }
        });
    }

    /**
     * Touches the adapter and views directly, without runOnUiThread, so callers must already be on
     * the UI thread.
     */
    @Override
    public void setVideoFlowData(VideoFlowBean videoFlowbean, boolean clear) {
        mAdapter.setData(videoFlowbean, clear);
        if (clear) {
            // Posted so the scroll to the top runs after the list has taken the new data.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    //正常回顶部
                    mRecyclerView.setSelectionFromTop(0);
                }
            });
        }
        // Any successful load hides the error view and brings the list back.
        if (mNoNetView.getVisibility() == View.VISIBLE) {
            mNoNetView.setVisibility(View.GONE);
        }
        if (mLinearLayoutCloudShelf.getVisibility() == View.GONE) {
            mLinearLayoutCloudShelf.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public String getTagName() {
        return TAG;
    }

    /**
     * Redraws every card from the adapter's current data on the UI thread.
     */
    public void referenceAdapter() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showNoNetView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error view replaces the list only while the adapter has no items; after
                // items are loaded, a failed page leaves them on screen.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showEmptyView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty result with no earlier items leads to the same swap to the default view
                // as showNoNetView.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null if initData never ran.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
