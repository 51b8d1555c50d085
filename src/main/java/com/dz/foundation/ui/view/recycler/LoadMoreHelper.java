/*
 * Keeps the load-more and refresh state for one DzRecyclerView. The scroll listener added in the
 * constructor watches each scroll; when the list has left the top, reached the bottom, and is not
 * loading, finished, or showing its empty state, it calls loadMoreListener with the list's
 * load-more notice. onRefresh calls downRefreshListener the same way. onRefreshComplete resets the
 * flags, then either shows the empty cell when nothing came back or starts a load when more is
 * pending, and finally tells refreshView.
 */
package com.dz.foundation.ui.view.recycler;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.ui.view.recycler.RefreshHeader;

public class LoadMoreHelper {
    public DzRecyclerView recyclerView;
    public boolean loadMoreEnabled;
    // 是否正在加载
    public boolean isLoading;
    // 是否已无更多数据
    public boolean isNoMore;
    // 是否为空状态
    public boolean isEmptyState;

    public boolean isFinished;
    public boolean pendingLoad;
    public boolean scrollingUp;

    public RefreshHeader refreshView;
    public EmptyCell emptyCell;

    /**
     * The recyclerView must be non-null: the empty cell reads its span count, and a scroll
     * listener is attached to it.
     */
    public LoadMoreHelper(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        emptyCell = new EmptyCell();
        emptyCell.setCellViewClass(EmptyView.class);
        emptyCell.setData("暂无数据");
        // The cell's span equals the grid span count here, so in a staggered grid createViewHolder
        // makes the empty row full span.
        emptyCell.setSpanCount(recyclerView.getGridSpanCount());
        addScrollListener();
    }

    public void showEmptyCell() {
        // The contains check keeps the empty cell from being appended twice.
        if (!recyclerView.getAllCells().contains(emptyCell)) {
            recyclerView.addCell(emptyCell);
        }
    }

    public final boolean isEmptyCellAttached() {
        return emptyCell != null && recyclerView != null && recyclerView.getAllCells().contains(emptyCell);
    }

    public kotlin.jvm.functions.Function1<FooterHelper, kotlin.Unit> downRefreshListener;
    public kotlin.jvm.functions.Function1<HeaderHelper, kotlin.Unit> loadMoreListener;

    public void setDownRefreshListener(kotlin.jvm.functions.Function1<FooterHelper, kotlin.Unit> listener) {
        downRefreshListener = listener;
    }

    public void setLoadMoreListener(kotlin.jvm.functions.Function1<HeaderHelper, kotlin.Unit> listener) {
        loadMoreListener = listener;
    }

    public void onRefresh() {
        // The listener receives the list's notice object and calls finish on it when the refresh
        // is done.
        if (downRefreshListener != null) downRefreshListener.invoke(recyclerView.downRefreshNotify());
    }

    public final void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Direction is recorded before the enabled check, so checkLoadMoreThreshold sees
                // the latest direction even while loading is disabled.
                scrollingUp = dy < 0;
                if (!loadMoreEnabled) {
                    return;
                }
                // False when the list is at its top, which includes content shorter than the
                // screen, so no load starts before the list has scrolled.
                if (!recyclerView.canScrollVertically(-1)) {
                    return;
                }

                if (isEmptyCellAttached() && isEmptyState) {
                    return;
                }

                // Still able to scroll down means the bottom has not been reached yet.
                if (isLoading || isNoMore || recyclerView.canScrollVertically(1)) {
                    return;
                }

                loadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The threshold is checked only once scrolling settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!loadMoreEnabled) {
                        return;
                    }
                    if (isNoMore) {
                        return;
                    }
                    checkLoadMoreThreshold();
                }
            }
        });
    }

    public final void loadMore(){
        if (loadMoreListener != null) loadMoreListener.invoke(recyclerView.loadMoreNotify());
    }

    public final void checkLoadMoreThreshold() {
        if (isFinished) {
            return;
        }

        if (isNoMore) {
            return;
        }

        if (!loadMoreEnabled) {
            return;
        }

        if (scrollingUp) {
            return;
        }

        if (!recyclerView.canScrollVertically(-1)) {
            return;
        }

        // Example: 20 items with the last visible at 17 gives 20 - 1 - 17 = 2 items hidden below.
        int itemCount = recyclerView.getItemCount();
        // 获取最后可见的item
        int lastVisibleItemPosition = recyclerView.getLastVisibleItemPosition();
        int bottomHiddenItemCount = itemCount - 1 - lastVisibleItemPosition;
        Log.d("DzRecyclerView", "checkLoadMoreThreshold: bottomHiddenItemCount"+bottomHiddenItemCount);
    }

    public void setRefreshing(boolean isRefreshing) {
        this.pendingLoad = !isRefreshing;
        // Resets isNoMore so paging can start again after a refresh.
        this.isNoMore = false;
        clearRefreshing();
    }

    public final void clearRefreshing() {
        this.isRefreshing = false;
    }

    public boolean isRefreshing;

    /**
     * Example: itemCount 0 shows the empty cell and loads nothing; itemCount 10 with isFinished
     * false sets pendingLoad and loads right away. The isFinished parameter is not stored in the
     * field of that name, and refreshView must be set before this call.
     */
    public void onRefreshComplete(int itemCount, boolean isFinished) {
        this.isRefreshing = false;
        this.isEmptyState = false;
        if (itemCount == 0) {
            this.isEmptyState = true;
            this.pendingLoad = true;
        } else {
            this.pendingLoad = !isFinished;
        }

        if (isEmptyState) {
            showEmptyCell();
        } else if (pendingLoad) {
            loadMore();
        }

        refreshView.refreshComplete();
    }
}
