/*
 * Shows one category tab's book list in a pull-to-load-more recycler, driven by a
 * ClassifyChannelPresenter that initView creates and binds to that recycler. initData reads the
 * tab's arguments, builds a FilterParams for the presenter and sets up its filters. For position
 * "0" it shows the preloaded books directly; other positions request their books over the network.
 * The presenter reports back through the ClassifyChannelView callbacks (addBooks, noMore,
 * stopLoad, showEmpty, onError, showView). A scroll listener compares an estimated scroll distance
 * with a threshold from the SuspendController to move a floating header into or out of this
 * fragment.
 */
package com.tormedex.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import toast.ToastUtils;

import com.aikan.R;
import com.tormedex.bean.classify.ClassifyBook;
import com.tormedex.bean.classify.ClassifyLevelTwo;
import com.tormedex.bean.classify.ClassifyRank;
import com.tormedex.bean.classify.ClassifyStatus;
import com.tormedex.fragment.main.AbsFragment;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.PullLoadMoreRecyclerViewLinearLayout;

import util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

import suspend.SuspendController;

import stats.StatisticsManager;

import filter.FilterParams;

import ui.ClassifyChannelView;

import presenter.ClassifyChannelPresenter;

/**
 * 分类频道
 */
public class ClassifyChannelFragment extends AbsFragment implements ClassifyChannelView {

    public PullLoadMoreRecyclerViewLinearLayout recyclerLayout;
    public ClassifyChannelPresenter presenter;
    public LanvivioDefaultView defaultNoNetView;
    public View loadingView;
    public FrameLayout suspendView;
    /**
     * Scroll threshold in pixels for showing the floating header. It stays zero until the task
     * posted by bindSuspendView or bindSuspend runs, so before that any positive offset counts as
     * past it.
     */
    public int scrollOffset;
    public SuspendController suspendController;
    /**
     * suspendVisible and suspendPending make showSuspendView and hideSuspendView act once per
     * transition. Both start false, so the first hide call still runs even if the header was never
     * shown.
     */
    public boolean suspendVisible;
    public boolean suspendPending;


    /** 主分类id */
    public String categoryId;
    /** 子分类id */
    public String subCategoryId;
    public String categoryName;
    public String categoryPos;
    /**
     * Handed to the presenter in initData before its category fields are filled in.
     */
    public FilterParams filterParams;

    @Override
    public boolean isCustomPv() {
        return true;
    }

    @Override
    public String getPI() {
        return presenter.getPageId();
    }

    /**
     * Writes "-1" back into an empty id field, so later reads of the field see "-1" too. For
     * example, categoryId "5" with no sub id gives "5_-1". In this file subCategoryId is only
     * assigned here.
     */
    @Override
    public String getPS() {
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = "-1";
        }
        if (TextUtils.isEmpty(subCategoryId)) {
            subCategoryId = "-1";
        }
        return categoryId + "_" + subCategoryId;
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_classify_channel, container, false);
    }

    @Override
    public void initData(View view) {
        // Shows the loading view and hides the list until data arrives; showView reverses both.
        loadingView.setVisibility(View.VISIBLE);
        setRecyclerVisible(false);
        // Relies on an arguments Bundle carrying these keys, with the lists stored as ArrayList;
        // ClassifyFragment.buildPagerItems supplies them.
        Bundle args = getArguments();
        categoryPos = args.getString("categoryPos");
        categoryId = args.getString("categoryId");
        categoryName = args.getString("categoryName");
        ArrayList<ClassifyLevelTwo> categoryList = (ArrayList<ClassifyLevelTwo>) args.getSerializable("categoryList");
        ArrayList<ClassifyRank> rankList = (ArrayList<ClassifyRank>) args.getSerializable("rankList");
        ArrayList<ClassifyStatus> statusList = (ArrayList<ClassifyStatus>) args.getSerializable("statusList");
        ArrayList<ClassifyBook> bookList = (ArrayList<ClassifyBook>) args.getSerializable("bookList");
        filterParams = new FilterParams();
        presenter.setFilterParams(filterParams);
        filterParams.categoryName = categoryName;
        filterParams.categoryId = categoryId;
        presenter.initFilter(categoryList, rankList, statusList, categoryId, categoryName, categoryPos);
        // Only the tab whose position string is "0" uses the book list from its arguments; every
        // other tab fetches through loadChannelBooks.
        if ("0".equals(categoryPos)) {
            presenter.addBooks(17, bookList);
            showView();
        } else {
            loadChannelBooks();
        }
    }

    @Override
    public void initView(View view) {
        recyclerLayout = view.findViewById(R.id.pullLoadMoreRecyclerViewLinearLayout);
        loadingView = view.findViewById(R.id.view_loading);
        recyclerLayout.setAllReference(false);
        recyclerLayout.setLinearLayout();
        defaultNoNetView = view.findViewById(R.id.defaultview_nonet);
        // The presenter is created here, so initData, the listeners and the callbacks all depend
        // on initView having run first.
        presenter = new ClassifyChannelPresenter(this);
        // 悬浮
        suspendView = view.findViewById(R.id.fl_suspend_view);
        // 盛放recyclerView的presenter
        presenter.bindRecycler(recyclerLayout);
    }

    @Override
    public void bindSuspendView(final SuspendController suspendcontroller) {
        this.suspendController = suspendcontroller;
        suspendController.postDelayed(new Runnable() {
            @Override
            public void run() {
                ClassifyChannelFragment.this.scrollOffset =suspendController.getAllRecyclerViewHeight();
            }
        },500);
    }

    @Override
    public void setListener(View view) {
        // 加载更多
        recyclerLayout.setOnPullLoadMoreListener(new PullLoadMoreRecyclerViewLinearLayout.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        defaultNoNetView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the error view and retries. loadChannelBooks shows the error view again if
                // there is still no connection.
                defaultNoNetView.setVisibility(View.GONE);
                loadChannelBooks();
            }
        });
        recyclerLayout.addOnScrollListener(new ChannelScrollListener());
    }

    @Override
    public void addBooks(int size, ArrayList<ClassifyBook> bookList) {
        if (bookList != null && bookList.size() > 0) {
            recyclerLayout.setHasMore(true);
        }
        presenter.addBooks(size, bookList);
    }

    @Override
    public void onError() {
        setRecyclerVisible(false);
        defaultNoNetView.setVisibility(View.VISIBLE);
    }

    @Override
    public void noMore() {
        // Posted to the recycler's UI queue. It ends the current load, turns off further load-more
        // and tells the user there is no more data.
        recyclerLayout.post(new Runnable() {
            @Override
            public void run() {
                recyclerLayout.setPullLoadMoreCompleted();
                recyclerLayout.setIsLoadMore(false);
                recyclerLayout.setHasMore(false);
                ToastUtils.showToast(R.string.no_more_data);
            }
        });
    }

    public class ChannelScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // When scrolling stops, the presenter resumes its loading; other states go to the base
            // listener.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    presenter.resumeLoad();
                    break;
                default:
                    super.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Runs on every scroll event. The visibility flags keep repeated calls from redoing
            // the header swap.
            if (computeScrollOffset() > scrollOffset) {
                showSuspendView();
            } else {
                hideSuspendView();
            }
        }

        public final void hideSuspendView() {
            // Skips when a hide is already recorded or no controller is bound. Otherwise it
            // empties the container and returns the view to the controller.
            if (suspendPending ||suspendController ==null) {
                return;
            }
            suspendView.setVisibility(View.GONE);
            suspendView.removeAllViews();
            suspendController.restoreSuspendView();

            suspendPending = true;
            suspendVisible = false;
        }

        /**
         * Estimates scroll distance by assuming every row is as tall as the first visible one. For
         * example, position 3, height 200 and top -50 give 200*3-(-50)=650. If that view is not
         * found, both values stay 0 and the result is 0. The cast requires a LinearLayoutManager.
         */
        public final int computeScrollOffset() {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerLayout.getLayoutManager();
            int firstItemPosition = manager.findFirstVisibleItemPosition();
            View firstVisibleView = manager.findViewByPosition(firstItemPosition);
            int itemHeight = 0;
            int firstVisibleViewTop=0;
            if (firstVisibleView != null) {
                itemHeight=firstVisibleView.getHeight();
                firstVisibleViewTop= firstVisibleView.getTop();
            }
            return itemHeight *firstItemPosition-firstVisibleViewTop;
        }

        public final void showSuspendView() {
            // Skips when already visible or no controller is bound. Otherwise it moves the
            // controller's header view into suspendView.
            if (suspendVisible ||suspendController ==null) {
                return;
            }
            View suspendSystemView = suspendController.getSuspendView();
            suspendView.removeAllViews();
            suspendView.addView(suspendSystemView);
            suspendView.setVisibility(View.VISIBLE);

            suspendVisible = true;
            suspendPending = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }

    @Override
    public void showView() {
        loadingView.setVisibility(View.GONE);
        setRecyclerVisible(true);
    }

    /**
     * Reports the statistics event each time the fragment resumes, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestTypeStats();
    }

    /**
     * 上报type=2
     */
    public final void requestTypeStats(){
        HashMap<String, String> map = new HashMap<>();
        map.put("type","2");
        StatisticsManager.getInstance().report(this, map, null);
    }

    @Override
    public void showEmpty() {
        // Stops load-more and clears the presenter's data. The null check covers a call before
        // initView has created the presenter.
        recyclerLayout.setPullLoadMoreCompleted();
        recyclerLayout.setIsLoadMore(false);
        recyclerLayout.setHasMore(false);

        if (presenter != null) {
            presenter.clearData();
        }
    }

    @Override
    public void stopLoad() {
        // Unlike noMore, this only ends the current load and leaves hasMore as it was.
        recyclerLayout.post(new Runnable() {
            @Override
            public void run() {
                recyclerLayout.setPullLoadMoreCompleted();
                recyclerLayout.setIsLoadMore(false);
                if (presenter != null) {
                    presenter.finishLoad();
                }
            }
        });
    }

    @Override
    public void bindSuspend(SuspendController suspendcontroller) {
        this.suspendController = suspendcontroller;
        suspendController.postDelayed(new Runnable() {
            @Override
            public void run() {
                ClassifyChannelFragment.this.scrollOffset =suspendController.getAllRecyclerViewHeight();
            }
        },500);
    }

    @Override
    public String getTagName() {
        return "ClassifyChannelFragment";
    }

    public void loadChannelBooks() {
        // When offline, shows the error view instead of calling the presenter.
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            onError();
            return;
        }
        presenter.loadBooks(categoryId);
    }

    public final void setRecyclerVisible(boolean visible) {
        recyclerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
