/*
 * Shows a paged list of books for the id passed to `launch`. `initView` finds the list and the
 * no-network view. `initData` connects an adapter and a presenter, stores the id, and asks for the
 * first page. The presenter returns results through the view interface: `setBooksData` appends or
 * replaces rows, and the empty or no-network views appear only while the list has no rows. Pulling
 * up loads more when the network is up; the retry button reloads from the first page.
 */
package com.tormedex.activity.search;

import contract.SearchBooksActivityView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import presenter.SearchBooksPresenter;

import com.aikan.R;
import com.tormedex.AbsTransparencyLoadActivity;
import com.tormedex.bean.BookDetailInfoResBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.foundation.base.utils.NetworkUtils2;

import java.util.List;

import com.dz.platform.common.toast.ToastUtil;

public class SearchBooksActivity extends AbsTransparencyLoadActivity implements SearchBooksActivityView {

    private static final String TAG = "SearchBooksActivity";

    /**
     * Pull-to-load-more list; its completion call must follow every load-more attempt so the
     * footer stops loading.
     */
    private PullLoadMoreRecyclerViewLinearLayout mRecyclerView;
    private LanvivioDefaultView mNoNetView;

    private SearchBooksAdapter mAdapter;
    private LinearLayout mLinearLayoutCloudShelf;


    private SearchBooksPresenter mPresenter;

    /**
     * Assigned in `initData` before the first `loadBooks`, so `getBooksId` returns the intent's id
     * by then.
     */
    private String booksId;

    public static void launch(Activity context, String id) {
        Intent intent = new Intent(context, SearchBooksActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    @Override
    public String getBooksId() {
        return booksId;
    }

    @Override
    public void initData() {
        // Depends on `initView` having set `mRecyclerView`, so `initView` must run first.
        mAdapter = new SearchBooksAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The adapter gets the same presenter so each row view can reach it.
        mPresenter = new SearchBooksPresenter(this);

        mAdapter.setSearchBooksPresenter(mPresenter);

        booksId = getIntent().getStringExtra("id");
        // `true` requests the first page; the load-more listener passes `false` for later pages.
        mPresenter.loadBooks(true);


    }

    @Override
    public void initView() {
        mLinearLayoutCloudShelf = findViewById(R.id.ll_my_book_listview);
        mRecyclerView = findViewById(R.id.pullLoadMoreRecyclerView);
        mNoNetView = findViewById(R.id.defaultview_nonet);
        mRecyclerView.setLinearLayout();
        mRecyclerView.setAllReference(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbooks);
        // Removes the window's background drawable so only the layout paints the screen.
        getWindow().setBackgroundDrawable(null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
        }

    }

    @Override
    public void referenceAdapter() {
        // `runOnUiThread` runs at once on the UI thread and posts otherwise, so this can be called
        // from any thread. The same pattern is used below.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void setBooksData(List<BookDetailInfoResBean> list, boolean isFirst) {
        // With `isFirst`, the adapter replaces its rows instead of appending.
        mAdapter.addItems(list, isFirst);
        if (isFirst) {
            // Posted so the scroll to the top runs after the list lays out the replaced rows.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mRecyclerView.setSelectionFromTop(0);
                }
            });
        }

        // Any successful result hides the no-network view and shows the list, even if an earlier
        // failure had swapped them.
        if (mNoNetView.getVisibility() == View.VISIBLE) {
            mNoNetView.setVisibility(View.GONE);
        }

        if (mLinearLayoutCloudShelf.getVisibility() == View.GONE) {
            mLinearLayoutCloudShelf.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        LanviVioCommonTitle mTitle = (LanviVioCommonTitle) findViewById(R.id.include_top_title_item);
        mTitle.setLeftClickListener(new View.OnClickListener() {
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
            public void onClick(View view) {
                // Clears the load-more mode before reloading, so the retry is handled as a
                // first-page request.
                mPresenter.setLoadMore(false);
                mPresenter.loadBooks(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                if (NetworkUtils2.INSTANCE.isNetworkAvailable(SearchBooksActivity.this.getContext())) {
                    mPresenter.setLoadMore(true);
                    mPresenter.loadBooks(false);
                } else {
                    ToastUtil.showResource(R.string.net_work_notuse);
                    // Ends the pull even though nothing was requested; otherwise the footer would
                    // stay in its loading state.
                    mRecyclerView.setPullLoadMoreCompleted();
                }
            }
        });

    }

    @Override
    public void setLoadMore(final boolean visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    @Override
    public void showEmptyView() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only an empty list is replaced by the placeholder. If a later page fails, the
                // rows already loaded stay visible.
                if (mAdapter.getItemCount() <= 0) {
                    mLinearLayoutCloudShelf.setVisibility(View.GONE);
                    mNoNetView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        });
    }

    @Override
    public void showNoNetView() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same rule as `showEmptyView`: the no-network view appears only when no rows are
                // loaded.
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
                mRecyclerView.setPullLoadMoreCompleted();
            }
        });

    }

    @Override
    public String getTagName() {
        return TAG;
    }

}
