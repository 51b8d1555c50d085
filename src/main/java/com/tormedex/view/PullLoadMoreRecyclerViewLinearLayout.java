package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The older pages' list: a RecyclerView that asks its listener for the next page when it is scrolled to its end,
 * while more pages are said to follow and no load is running.
 */
public class PullLoadMoreRecyclerViewLinearLayout extends LinearLayout {

    /** told to load the next page (onLoadMore) or the first again (onRefresh) */
    public interface OnPullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final RecyclerView recyclerView;
    private OnPullLoadMoreListener listener;
    private boolean hasMore = true;
    private boolean loading;

    public PullLoadMoreRecyclerViewLinearLayout(Context context) {
        this(context, null);
    }

    public PullLoadMoreRecyclerViewLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (dy > 0 && hasMore && !loading && listener != null && !view.canScrollVertically(1)) {
                    loading = true;
                    listener.onLoadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** one column, top to bottom */
    public void setLinearLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /** two or more columns of staggered cells */
    public void setStaggeredGridLayout(int spanCount) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** pull-down refresh on or off; this list has no pull-down refresh, so only the flag's callers are served */
    public void setAllReference(boolean enable) {
    }

    /** This list has no pull to refresh (only the next page at its end): nothing to turn off. */
    public void setRefreshDisable() {
    }

    public void setOnPullLoadMoreListener(OnPullLoadMoreListener listener) {
        this.listener = listener;
    }

    /** the load that was asked for has ended */
    public void setPullLoadMoreCompleted() {
        loading = false;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /** back to the first state: more pages may follow, no load running */
    public void reset() {
        hasMore = true;
        loading = false;
    }

    /** a row shown under the list (once) */
    public void addFooter(View footer) {
        if (footer.getParent() == null) {
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void removeFooter(View footer) {
        removeView(footer);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener scrollListener) {
        recyclerView.addOnScrollListener(scrollListener);
    }

    /** scrolls so that the given item is at the top */
    public void setSelectionFromTop(int position) {
        recyclerView.scrollToPosition(position);
    }

    /** the list is at its top */
    public boolean getFirstItemIsShow() {
        return !recyclerView.canScrollVertically(-1);
    }

    /** the list is at its end */
    public boolean getLastItemShow() {
        return !recyclerView.canScrollVertically(1);
    }
}
