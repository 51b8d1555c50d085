/*
 * Shows a two-column list of video entries. initView finds the list, its container and the default
 * view; initData then attaches a VideoFlowAdapter and creates the l2_2 presenter, whose a(true)
 * call starts the first load. The presenter reports back through the p1_2 methods:
 * setVideoFlowData fills or extends the adapter, setLoadMore and stopReference update the
 * pull-to-load list, and showEmptyView or showNoNetView swap the list for the default view. Most
 * of these callbacks hop to the UI thread with runOnUiThread.
 */
package com.tormedex.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.aikan.R;
import com.tormedex.bean.VideoFlowBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import g4.p1_2;

import h4.l2_2;

import k9.b_2;

import m9.a_2;

import t4.p0_2;

public class VideoFlowActivity extends b_2 implements p1_2 {
    public static final String TAG = "VideoFlowActivity";

    public LinearLayout mLinearLayoutCloudShelf;
    public PullLoadMoreRecyclerViewLinearLayout mRecyclerView;
    public LanvivioDefaultView mNoNetView;
    public VideoFlowAdapter mAdapter;
    public l2_2 mPresenter;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, VideoFlowActivity.class);
        context.startActivity(intent);
        b_2.showActivity(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_video_flow);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter exists only after initData, so this guard covers a destroy that comes
        // before initialisation.
        if (mPresenter != null) {
            mPresenter.a();
        }
    }

    @Override
    public void initData() {
        // Relies on initView having already found mRecyclerView.
        mAdapter = new VideoFlowAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new l2_2(this);
        mPresenter.a(true);

    }

    @Override
    public void initView() {
        mLinearLayoutCloudShelf = findViewById(R.id.ll_video_listview);
        mRecyclerView = findViewById(R.id.pullLoadMoreRecyclerView);
        mNoNetView = findViewById(R.id.defaultview_nonet);

        mRecyclerView.setStaggeredGridLayout(2);
        mRecyclerView.setAllReference(false);
    }


    @Override
    public void setListener() {
        LanviVioCommonTitle lanviVioCommonTitle = findViewById(R.id.include_top_title_item);
        lanviVioCommonTitle.setLeftClickListener(new View.OnClickListener() {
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
                // Retry repeats the first-load pair, c(false) then a(true), while load-more uses
                // c(true) then a(false).
                mPresenter.c(false);
                mPresenter.a(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.d_2() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // When p0_2.a returns false, no request is made: the net_work_notuse message is
                // shown and l() is called on the list, the same call stopReference makes.
                if (p0_2.a(getContext())) {
                    mPresenter.c(true);
                    mPresenter.a(false);
                } else {
                    a_2.b(R.string.net_work_notuse);
                    mRecyclerView.l();
                }
            }
        });
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    public void referenceAdapter() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    public void setLoadMore(final boolean isLoadMore) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setHasMore(isLoadMore);
            }
        });

    }

    @Override
    public void setVideoFlowData(VideoFlowBean videoFlowBean, boolean loadRefresh) {
        // Unlike the other callbacks this touches views without runOnUiThread, so it must be
        // called on the main thread.
        mAdapter.setData(videoFlowBean, loadRefresh);
        if (loadRefresh) {
            // Posting delays the scroll to the top until after the adapter change just made has
            // been handled.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setSelectionFromTop(0);
                }
            });
        }
        // Any delivered page hides the default view and shows the list again, undoing
        // showNoNetView or showEmptyView.
        if (mNoNetView.getVisibility() == View.VISIBLE) {
            mNoNetView.setVisibility(View.GONE);
        }
        if (mLinearLayoutCloudShelf.getVisibility() == View.GONE) {
            mLinearLayoutCloudShelf.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showEmptyView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an empty adapter switches to the default view; when items are already
                // shown, the list stays visible.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void stopReference() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mRecyclerView.l();

            }
        });

    }

    @Override
    public void showNoNetView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Same check as showEmptyView, so items already loaded stay on screen.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
