/*
 * Runs pull-to-refresh and load-more paging for a DzRecyclerView. It keeps flags for loading, all
 * data loaded, empty data and footer shown, and it adds or removes three special cells: a refresh
 * header, an empty-state cell and a load-more footer. A scroll listener adds the footer once the
 * list can scroll up. When scrolling goes idle, it checks the threshold and calls the load-more
 * listener. Results must come back through setOnDownRefreshCompleted or setOnUpLoadMoreCompleted,
 * which update the flags; until the load-more one runs, isLoadingMore blocks any further load.
 */
package com.dz.module.ui.view.recycler;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSetting {

    /**************
     * 一些UI设置
     ***************/

    public DownRefreshView mRefreshHeader;
    public OnDownRefreshListener onDownRefreshListener;
    private OnUpLoadMoreListener onUpLoadMoreListener;

    public boolean isDownRefreshEnabled;
    /**
     * Set to true by setOnUpLoadMoreListener and to false by removeLoadMoreListener.
     */
    public boolean isLoadMoreEnabled;
    public EmptyStateCell emptyStateCell;
    public DownRefreshCell downRefreshCell;
    /**************
     * 对列表状态判断的变量
     ***************/
    private int autoLoadMoreThreshold;//倒数第几个需要加载
    private DzRecyclerView recyclerView;
    /**
     * Holds only the sign of the latest scroll delta, updated on each onScrolled.
     */
    private boolean isScrollUp;/*是否手动向上滚动*/
    /**
     * Stops every onScrolled call from adding the footer again. It is reset by hideLoadMoreView
     * and by setOnDownRefreshCompleted.
     */
    private boolean isLoadMoreCellShown;

    private boolean isLoadAllData;
    /**
     * True from handleLoadMore until setOnUpLoadMoreCompleted runs.
     */
    private boolean isLoadingMore;
    private boolean isEmptyData;
    private boolean isEmptyViewShown;
    private LoadMoreCell loadMoreViewCell;

    public RecyclerViewSetting(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;


        emptyStateCell = new EmptyStateCell();
        emptyStateCell.setViewClass(EmptyView.class);
        emptyStateCell.setViewData("暂无数据");
        emptyStateCell.setSpanSize(recyclerView.getGridSpanCount());

        // The listener is registered at construction, but its load-more work is gated by
        // isLoadMoreEnabled, which stays false until a load-more listener is set.
        setScrollListener();
    }


    /**
     * 加载更多的阈值判断
     */
    private void checkLoadMoreThreshold() {
        if (isEmptyViewShown)/*空视图显示*/
            return;
        if (isLoadingMore)/*正在刷新中*/
            return;
        if (!isLoadMoreEnabled)/*没有开启加载更多*/
            return;
        if (isScrollUp)/*手动向上滚动*/
            return;
        // A list that is at its top cannot scroll up, and neither can a list that fits on screen.
        // So a short list never loads more on its own.
        if (!recyclerView.canScrollVertically(-1))/*不可向上滚动*/
            return;
        // Despite its name, this holds the last visible position.
        int fastFirstVisibleItemPosition = recyclerView.getLastVisibleItemPosition();
        // Example: with 20 items, a threshold of 0 and the last visible item at 19, 20 - 1 - 19 = 0
        // and loading proceeds. At 18 the result is 1 and it returns.
        int bottomHiddenItemCount = recyclerView.getItemCount() - 1 - fastFirstVisibleItemPosition;//倒数第几个
        Log.d("DzRecyclerView", "checkLoadMoreThreshold: bottomHiddenItemCount" + bottomHiddenItemCount);
        // With a threshold of 0, loading needs the very last item to be visible.
        if (bottomHiddenItemCount > autoLoadMoreThreshold)
            return;
        if (onUpLoadMoreListener == null)/*没有上拉加载的监听*/
            return;
        if (isLoadAllData)/*数据全部加载完毕*/
            return;
        // Loading only starts when the last item in the list is the load-more cell itself.
        DzRecyclerViewCell cell = recyclerView.getCell(recyclerView.getItemCount() - 1);
        if (cell == null)/*最后一个item 不存在?*/
            return;
        if (!cell.equals(loadMoreViewCell))/*最后一个item 不是加载更多*/
            return;
        Log.d("DzRecyclerView", "handleLoadMore");
        handleLoadMore();/*满足条件的 才加载更多*/
    }

    /**
     * 判断是否包含空状态要显示的item
     */
    private boolean containsEmptyCell() {
        // Scans every cell linearly, and it runs on scroll events.
        if (emptyStateCell == null) return false;
        DzRecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null)
            for (DzRecyclerViewCell cell : recyclerView.getAllCells()) {
                if (emptyStateCell.equals(cell))
                    return true;
            }
        return false;
    }

    private boolean containsLoadMoreCell() {
        if (loadMoreViewCell == null) return false;
        DzRecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null)
            for (DzRecyclerViewCell cell : recyclerView.getAllCells()) {
                if (loadMoreViewCell.equals(cell))
                    return true;
            }
        return false;
    }

    private int getGridSpanCount() {
        return recyclerView.getGridSpanCount();
    }


    private void handleLoadMore() {
        // Set before the listener is called, so idle checks during the load return early.
        isLoadingMore = true;
        // Brings the footer into view while loading.
        recyclerView.smoothScrollToPosition(recyclerView.getItemCount() - 1);
        onUpLoadMoreListener.onLoadMore(new LoadMoreNotify(recyclerView));
    }

    /**
     * 隐藏加载更多
     */
    private void hideLoadMoreView() {
        if (loadMoreViewCell != null && containsLoadMoreCell()) {
            // The model is marked hidden at once, while the removal itself is queued to run later.
            loadMoreViewCell.getViewData().setLoadState(-1);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.removeCell(loadMoreViewCell);
                }
            });
        }
        // Clearing the flag lets the next qualifying onScrolled add the footer again.
        isLoadMoreCellShown = false;
    }


    private RecyclerViewSetting setDownRefreshEnabled(boolean downRefreshEnabled) {
        isDownRefreshEnabled = downRefreshEnabled;
        // The header cell is built and added only the first time; disabling refresh later leaves
        // it in the list.
        if (downRefreshCell == null) setDownRefreshView();
        return this;
    }

    private void setDownRefreshView() {
        downRefreshCell = new DownRefreshCell();
        mRefreshHeader = new DownRefreshView(recyclerView.getContext());
        downRefreshCell.setViewClass(DownRefreshView.class);
        downRefreshCell.setRefreshHeaderView(mRefreshHeader);
        downRefreshCell.setSpanSize(getGridSpanCount());
        recyclerView.addCell(downRefreshCell);
    }

    private void setLoadMoreView() {
        loadMoreViewCell = new LoadMoreCell();
        loadMoreViewCell.setViewClass(LoadMoreView.class);
        LoadMoreModel loadMoreModel = new LoadMoreModel();
        loadMoreModel.setLoadState(-1);
        loadMoreModel.setLoadAllAlert("暂无更多");
        loadMoreViewCell.setViewData(loadMoreModel);
        loadMoreViewCell.setSpanSize(getGridSpanCount());
    }

    private RecyclerViewSetting setOnLoadMoreEnabled(boolean loadMoreEnabled) {
        isLoadMoreEnabled = loadMoreEnabled;
        // The footer cell is built here but not added; showLoadMoreView adds it.
        if (loadMoreViewCell == null) setLoadMoreView();/*只添加一次*/
        return this;
    }

    private void setScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isLoadMoreEnabled && !isLoadingMore) {
                        checkLoadMoreThreshold();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                isScrollUp = dy < 0;
                if (isLoadMoreEnabled)/*如果开启了加载更多*/
                    if (rv.canScrollVertically(-1)) {/*view可以向上滚动*/
                        // No footer is added while the empty-state cell is showing for empty data.
                        if (containsEmptyCell() && isEmptyData) return;/*是空的且包含空的要显示的cell*/
                        showLoadMoreView();/*显示出加载更多*/
                    }
            }
        });
    }

    private void showLoadMoreView() {
        if (loadMoreViewCell != null)
            if (!isLoadMoreCellShown) {
                Log.d("DzRecyclerView", "showLoadMoreView");
                // If the footer is already present, its removal is queued ahead of the re-add, so
                // the list ends up with one footer.
                if (containsLoadMoreCell())
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.removeCell(loadMoreViewCell);
                        }
                    });
                isLoadMoreCellShown = true;
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 1: all data loaded, 0: loading
                        int loadMoreState = isLoadAllData ? 1 : 0;
                        loadMoreViewCell.setLoadState(loadMoreState);
                        recyclerView.addCell(loadMoreViewCell);
                    }
                });
            }
    }

    /**
     * 开始下拉刷新
     */
    public void doDownRefresh() {
        if (mRefreshHeader != null &&
                isDownRefreshEnabled &&
                onDownRefreshListener != null) {
            // The header switches to refreshing at once, and the listener is called 100 ms later.
            mRefreshHeader.setState(RefreshHeader.STATE_REFRESHING);
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onDownRefreshListener.onRefresh(new DownRefreshNotify(recyclerView));
                }
            }, 100);
        }
    }

    public int getAutoLoadMoreThreshold() {
        return autoLoadMoreThreshold;
    }

    /**
     * 取消加载更多的监听
     */
    public RecyclerViewSetting removeLoadMoreListener() {
        onUpLoadMoreListener = null;
        setOnLoadMoreEnabled(false);
        return this;
    }


    public void setAutoLoadMoreThreshold(int autoLoadMoreThreshold) {
        // Zero means loading starts only when the last item is visible.
        if (autoLoadMoreThreshold < 0) throw new IllegalArgumentException("hiddenCellCount must >= 0");
        this.autoLoadMoreThreshold = autoLoadMoreThreshold;
    }


    public void setOnDownRefreshCompleted(Integer totalCount, Integer pageSize) {
        isLoadMoreCellShown = false;/*取消加载更多显示*/
        isEmptyData = false;
        // A page size of 0 counts as an empty result: both flags are set and the empty cell is
        // shown.
        if (pageSize != null && pageSize == 0) {
            isEmptyData = true;/*数据为空*/
            isLoadAllData = true;/*没有更多数据了*/
        } else
            isLoadAllData = totalCount != null && pageSize != null && pageSize < totalCount;
        if (isEmptyData)
            showEmptyView();
        else if (isLoadAllData)/*无更多数据*/ {
            // The footer is shown here only when isLoadAllData is true, in which case it shows
            // state 1.
            showLoadMoreView();
        }
        // Requires setOnDownRefreshListener to have been called first, because mRefreshHeader is
        // created only there.
        mRefreshHeader.refreshComplete();
    }

    /**
     * 设置下拉刷新的监听
     */
    public RecyclerViewSetting setOnDownRefreshListener(OnDownRefreshListener onDownRefreshListener) {
        this.onDownRefreshListener = onDownRefreshListener;
        setDownRefreshEnabled(true);
        return this;
    }

    public void setOnDownStateChangedListener(DownRefreshView.onDownStateChangedListener onDownStateChangedListener) {
        // Same precondition: mRefreshHeader exists only after setOnDownRefreshListener.
        mRefreshHeader.setOnDownStateChangedListener(onDownStateChangedListener);
    }

    public void setOnUpLoadMoreCompleted(Integer totalCount, Integer pageSize) {
        if (pageSize != null && pageSize == 0) {/*没有更多新数据*/
            isLoadAllData = true;
        } else
            isLoadAllData = !(totalCount == null || pageSize == null) && pageSize < totalCount;
        // Clearing the flag lets the next idle scroll trigger another load, and the footer is then
        // removed.
        isLoadingMore = false;
        hideLoadMoreView();
    }

    public RecyclerViewSetting setOnUpLoadMoreListener(OnUpLoadMoreListener onUpLoadMoreListener) {
        this.onUpLoadMoreListener = onUpLoadMoreListener;
        setOnLoadMoreEnabled(true);
        return this;
    }


    public void showEmptyView() {
        // The contains check keeps the empty cell from being added twice.
        if (!recyclerView.getAllCells().contains(emptyStateCell))
            recyclerView.addCell(emptyStateCell);
    }
}
