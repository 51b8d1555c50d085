/*
 * Shows a paged list of recommended books for one search module, with this activity as the view
 * and a SearchRecommendPresenter doing the loading. lauch passes the module name and id as intent
 * extras. initView binds the widgets, initData builds the presenter and adapter and asks for the
 * first load, and setListener wires up retry, pull-to-refresh, load-more and back.
 * setChaseRecommendMoreInfo takes each result, and the other RecommendMoreView callbacks switch
 * the progress bar, the no-network view and the pull state.
 */
package com.tormedex.activity.search;

import ui.RecommendMoreView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import presenter.SearchRecommendPresenter;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.search.RecommendBook;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ListUtils;
import com.dz.foundation.base.utils.NetworkUtils2;

import adapter.RecommendBookAdapter;

public class SearchRecommendMoreActivity extends AbsSkinActivity implements RecommendMoreView {

    private static final String TAG = "SearchRecommendMoreActivity";

    private SearchRecommendPresenter mPresenter;
    private PullLoadMoreRecyclerViewLinearLayout pullLoadRecycler;

    private RecommendBookAdapter mBookListAdapter;

    private LanviVioCommonTitle commonTitle;
    private LanvivioDefaultView defaultview_nonet;
    private RelativeLayout relative_progressBar;

    /**
     * 启动页面
     */
    public static void lauch(Activity activity, String moduleName, String moduleId) {
        // Puts the module name and id under the two extra keys below before starting the activity,
        // then passes the caller to IssActivity.showActivity.
        Intent intent = new Intent(activity, SearchRecommendMoreActivity.class);
        intent.putExtra("search_recommend_more_name", moduleName);
        intent.putExtra("search_recommend_moduleid", moduleId);
        activity.startActivity(intent);
        IssActivity.showActivity(activity);

    }

    @Override
    public void dismissProgress() {
        // Acts only on a VISIBLE bar, so an INVISIBLE progress bar is left as it is.
        if (relative_progressBar.getVisibility() == View.VISIBLE) {
            relative_progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // Reads pullLoadRecycler, which initView assigns, so initView has to run before this
        // method.
        mPresenter = new SearchRecommendPresenter(this);
        mBookListAdapter = new RecommendBookAdapter(this);
        pullLoadRecycler.setLinearLayout();
        pullLoadRecycler.setAdapter(mBookListAdapter);
        mPresenter.setup();
        mPresenter.loadData(true);
    }

    @Override
    public void initView() {
        commonTitle = (LanviVioCommonTitle) findViewById(R.id.commontitle);
        commonTitle.setViewLineVisible(View.GONE);
        pullLoadRecycler = (PullLoadMoreRecyclerViewLinearLayout) findViewById(R.id.pullLoadMoreRecyclerView);
        relative_progressBar = (RelativeLayout) findViewById(R.id.relative_progressBar);
        defaultview_nonet = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet);
    }

    @Override
    public void myFinish() {
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chase_recommond_more);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only created in initData, so it is still null if the activity is
        // destroyed or resumed before that.
        if (mPresenter != null) {
            mPresenter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    @Override
    public void setChaseRecommendMoreInfo(RecommendBook recommendBook, boolean refreshEnableFlag) {
        // Paging is switched back on and the pull spinner stopped for every result, so only a
        // later empty result turns paging off again.
        pullLoadRecycler.setHasMore(true);
        pullLoadRecycler.setPullLoadMoreCompleted();
        // With the flag true, books are added with addData(..., false), and a null or empty list
        // ends paging with the no-more-data message. With the flag false, books are added with
        // addData(..., true), and an empty list counts as a load failure. For example, an empty
        // result with the flag false shows the no-network view rather than the message.
        if (refreshEnableFlag) {
            if (recommendBook != null && !ListUtils.isEmpty(recommendBook.getRecommendBooks())) {
                mBookListAdapter.addData(recommendBook.getRecommendBooks(), false);
            } else {
                pullLoadRecycler.setHasMore(false);
                showMessage(R.string.no_more_data);
            }
        } else {
            if (recommendBook != null && !ListUtils.isEmpty(recommendBook.getRecommendBooks())) {
                mBookListAdapter.addData(recommendBook.getRecommendBooks(), true);
            } else {
                setLoadFail();//网络异常
            }
        }
    }

    @Override
    public void setListener() {
        defaultview_nonet.setOperClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Hides the no-network view before reloading, so a new failure can show it again
                // through setLoadFail.
                if (defaultview_nonet.getVisibility() == View.VISIBLE) {
                    defaultview_nonet.setVisibility(View.GONE);
                }
                mPresenter.loadData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pullLoadRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // With no network the spinner stops at once and no request is made.
                if (!NetworkUtils2.INSTANCE.isNetworkAvailable(SearchRecommendMoreActivity.this)) {
                    pullLoadRecycler.setPullLoadMoreCompleted();
                    showMessage(R.string.net_work_notuse);
                } else {
                    // Stops the spinner 3000 ms after the pull whether or not a result has
                    // arrived, so it cannot keep spinning on a request that never answers.
                    pullLoadRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pullLoadRecycler.setPullLoadMoreCompleted();
                        }
                    }, 3000);
                    mPresenter.loadData(false);
                }
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        commonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void setLoadFail() {
        dismissProgress();
        // Shown only from GONE, which is the state the retry click puts it back to.
        if (defaultview_nonet.getVisibility() == View.GONE) {
            defaultview_nonet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setMyTitle(String moduleName) {
        commonTitle.setTitle(moduleName);
    }

    @Override
    public void setPullRefreshComplete() {
        pullLoadRecycler.setPullLoadMoreCompleted();
    }

    @Override
    public void showLoadProgresss() {
        if (relative_progressBar.getVisibility() == View.GONE) {
            relative_progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public IssActivity getHostActivity() {
        return this;
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }
}
