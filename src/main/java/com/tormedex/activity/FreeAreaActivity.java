/*
 * Shows a paged list of template entries for a free area chosen by the id passed at launch. The
 * presenter loads the first page, and setFreeAreaData finds the next-page entry to store
 * nextPageUrl and tell the list whether more can load. Pull-to-refresh reloads by id and load-more
 * fetches nextPageUrl, each only when the network is up. The shared fields id, nextPageUrl and
 * isLoadMore link these callbacks, and isLoadMore also decides when the return-to-top button comes
 * back after scrolling. A no-network view and an empty view replace the list, and the no-network
 * view's button retries the load.
 */
package com.tormedex.activity;

import adapter.FreeAreaAdapter;

import net.NetFixHelper;

import view.FreeAreaView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.foundation.base.utils.NetworkUtils2;
import helper.UserManager;

import helper.ActivityExitHelper;

import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

public class FreeAreaActivity extends AbsSkinActivity implements FreeAreaView {

    public static String TAG = "FreeAreaActivity";
    private FreeAreaPresenter mPresenter;
    private PullLoadMoreRecyclerViewLinearLayout mRecyclerView;
    private View loadingView;
    private LanvivioDefaultView mViewNoNet;
    private FreeAreaAdapter mAdapter;
    private ImageView ivReturntop;
    private String id = "";
    private String nextPageUrl = "";
    private boolean isLoadMore = false;

    /**
     * The id travels as the "id" extra and is read back in initData.
     */
    public static void launch(Activity activity, String id) {
        Intent intent = new Intent();
        intent.setClass(activity, FreeAreaActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Fixed channel values handed to AbsSkinActivity; the channel ID and the log module share the
     * same string.
     */
    @Override
    public String getChannelID() {
        return "fsj_mfzq";
    }

    @Override
    public String getChannelName() {
        return "免费专区";
    }

    @Override
    public String getChannelTemID() {
        return "0";
    }

    @Override
    public String getChannelPosition() {
        return "0";
    }

    @Override
    public boolean isTargetPage() {
        return true;
    }

    @Override
    public String getLogModule() {
        return "fsj_mfzq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_commen_free);
    }

    /**
     * Only changes visibility when the loading view is hidden, so repeated calls do nothing.
     */
    public void ShowLoading() {
        if (loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideReturnTop() {
        ivReturntop.setVisibility(View.GONE);
    }

    @Override
    public void finishThisActivity() {
        finish();
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter must exist before the adapter is built, since the adapter receives it, and
        // initData later calls it.
        mPresenter = new FreeAreaPresenter(this);
        mRecyclerView = findViewById(R.id.pullLoadMoreRecyclerView);
        loadingView = findViewById(R.id.linearlayout_loading);
        mViewNoNet = findViewById(R.id.defaultview_nonet);
        ivReturntop = findViewById(R.id.iv_returnTop);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same layout manager the list uses.
        mAdapter = new FreeAreaAdapter(layoutManager, true, getContext(), mPresenter);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        setSwipeBackEnable(false);
        // Replaces the default "" with the launch extra, which is null if the screen was started
        // without one.
        id = getIntent().getStringExtra("id");
        mPresenter.loadData(id, UserManager.getInstance().getUserNo(), false);
    }

    @Override
    public void setFreeAreaData(List<TempletInfo> beans, boolean isRefreshOrLoadMore) {
        // If the presenter's next-page entry has a non-empty action URL, that URL is fixed by
        // NetFixHelper and kept for onLoadMore; otherwise nextPageUrl becomes "" and load-more is
        // switched off. For example, a page with no such entry leaves nextPageUrl "" and
        // setHasMore(false).
        TempletInfo key = mPresenter.findNextPageInfo(beans);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (key != null && key.action != null && !TextUtils.isEmpty(key.action.url)) {
            nextPageUrl = NetFixHelper.fixUrl(key.action.url);
            setHasMore(true);
        } else {
            nextPageUrl = "";
            setHasMore(false);
        }
        // true replaces the whole list, while false appends the beans to the rows already shown.
        if (isRefreshOrLoadMore) {
            mAdapter.setItems(beans);
        } else {
            mAdapter.addItems(beans);
        }
    }

    public void setHasMore(boolean hasMore) {
        mRecyclerView.setHasMore(hasMore);
    }

    @Override
    public void dismissLoading() {
        if (loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoNetView() {
        // Wrapped in runOnUiThread so the view changes run on the main thread whichever thread
        // calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The error view appears only when the list is empty, so a failed refresh keeps
                // rows already on screen.
                if (mAdapter.getItemCount() <= 0) {
                    mRecyclerView.setVisibility(View.GONE);
                    mViewNoNet.setImageviewMark(R.drawable.ic_default_nonet);
                    mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
                    mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_reference));
                    if (mViewNoNet != null && mViewNoNet.getVisibility() != View.VISIBLE) {
                        mViewNoNet.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void showEmptyView() {
        // Unlike the no-network case, this hides the list whatever it holds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.setVisibility(View.GONE);
                mViewNoNet.setImageviewMark(R.drawable.ic_default_empty);
                mViewNoNet.settextViewTitle(getActivity().getString(R.string.string_store_empty));
                mViewNoNet.setTextviewOper(getActivity().getString(R.string.string_store_oper));
                if (mViewNoNet != null && mViewNoNet.getVisibility() != View.VISIBLE) {
                    mViewNoNet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showReturnTop() {
        // isLoadMore is set the first time the button is shown and is not cleared afterwards, so
        // from then on reaching the last item brings the button back.
        isLoadMore = true;
        ivReturntop.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoadMore() {
        // Ends the refresh or load-more indicator.
        mRecyclerView.setPullLoadMoreCompleted();
    }


    @Override
    public void setListener() {
        super.setListener();
        LanviVioCommonTitle includeTopTitleItem = findViewById(R.id.include_top_title_item);
        includeTopTitleItem.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The back arrow and the system back key both call ActivityExitHelper.exit with
                // false before the screen closes.
                ActivityExitHelper.exit(FreeAreaActivity.this, false);
                FreeAreaActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        includeTopTitleItem.setViewLineVisible(View.GONE);
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Offline, the refresh indicator must still be ended, or it would keep spinning.
                if (NetworkUtils2.INSTANCE.isNetworkAvailable(getContext())) {
                    mPresenter.loadData(id, UserManager.getInstance().getUserNo(), true);
                } else {
                    mRecyclerView.setPullLoadMoreCompleted();
                    ToastUtil.showResource(R.string.net_work_notcool);
                }
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils2.INSTANCE.isNetworkAvailable(getContext())) {
                    // Uses the URL stored by the last setFreeAreaData; it is "" after a page with
                    // no next entry.
                    mPresenter.loadMore(nextPageUrl);
                } else {
                    ToastUtil.showResource(R.string.net_work_notuse);
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops, the button is hidden at the top and shown at the bottom
                // once isLoadMore is set, and starting a drag hides it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mRecyclerView.getFirstItemIsShow() && ivReturntop.getVisibility() == View.VISIBLE) {
                        ivReturntop.setVisibility(View.GONE);
                    } else if (mRecyclerView.getLastItemShow() && isLoadMore) {
                        ivReturntop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && ivReturntop.getVisibility() == View.VISIBLE) {
                    ivReturntop.setVisibility(View.GONE);
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        mViewNoNet.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Retry swaps the error view for the loading view and reloads the first page with
                // the same id.
                mViewNoNet.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                mPresenter.loadData(id, UserManager.getInstance().getUserNo(), true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivReturntop.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ivReturntop.setVisibility(View.GONE);
                // Jumps back to the first row, and the button is hidden first so it does not
                // linger.
                mRecyclerView.setSelectionFromTop(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void onBackPressed() {
        ActivityExitHelper.exit(this, false);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because mPresenter is only set in initView.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

}
