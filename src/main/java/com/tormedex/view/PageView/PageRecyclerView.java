/*
 * A RecyclerView that asks for the next page when scrolling stops at the end of the list, and
 * pauses Glide image loading during fast scrolls. Each constructor adds two scroll listeners. The
 * first forwards events to an optional ScrollListener. When the scroll state turns idle with the
 * last item visible, it also marks the adapter Loading and calls the LoadNextListener. The second
 * routes events through the static dispatch methods to handleScrollState and handleScrollDistance.
 * The page state lives in the adapter and is read and written through StateAdapter or PageAdapter;
 * store skips the state check.
 */
package com.tormedex.view.PageView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.base.utils.imageloader.glide.GlideApp;

import adapter.PageAdapter;

import paging.LoadNextListener;
import paging.ScrollListener;
import paging.StateAdapter;

/**
 * PageRecyclerView
 *
 */
public class PageRecyclerView extends RecyclerView {

    /**
     * Optional observer that receives the scroll state changes and scroll distances this view
     * gets; null means nobody is told.
     */
    public ScrollListener scrollViewListener;

    /**
     * Called to fetch the next page; while it is null no load starts and the adapter state is left
     * as it is.
     */
    public LoadNextListener loadNextListener;
    /**
     * True only while the latest scroll state was SCROLL_STATE_DRAGGING; while true,
     * handleScrollDistance does nothing.
     */
    public boolean dragging = false;
    /**
     * Whether this view paused Glide requests, so the speed check knows whether it should resume
     * or pause next.
     */
    public boolean paused = false;
    /**
     * When true the end-of-list load ignores the adapter state, so it can fire again even while
     * the state is Loading.
     */
    public boolean store = false;

    public PageRecyclerView(Context context) {
        super(context);
        initListeners();
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public PageRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    /**
     * getState
     *
     * @return PageState
     */
    public PageState getState() {
        // Returns null when there is no adapter or it is neither a StateAdapter nor a PageAdapter;
        // StateAdapter is tested first, so it wins for an adapter that is both.
        PageState result = null;
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter instanceof StateAdapter) {
            result = ((StateAdapter) adapter).getState();
        } else if (adapter instanceof PageAdapter) {
            result = ((PageAdapter) adapter).getState();
        }
        return result;
    }

    public final void initListeners() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollStateChanged(recyclerView, newState);
                }

                // A layout manager must be set before any scroll event arrives, since its counts
                // are read without a null check.
                LayoutManager layoutManager = recyclerView.getLayoutManager();
                int childCount = layoutManager.getChildCount();
                int adapterCount = layoutManager.getItemCount();
                // With a non-linear layout manager this stays 0, so the end check passes only when
                // the list holds a single item.
                int lastVisiblePosition = 0;
                if (adapterCount > 0 && layoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                // With no children laid out there is nothing to page past, so neither branch runs.
                if (childCount > 0) {
                    if (store) {
                        // The predecrement turns the item count into the last index: with 20
                        // items, loading starts once the last visible position reaches 19.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && lastVisiblePosition >= --adapterCount
                                && loadNextListener != null) {
                            // Loading is set before the callback, so further idle events at the
                            // end do not start a second load in the non-store branch until the
                            // adapter state returns to Loadable or Failed.
                            setState(PageState.Loading);
                            loadNextListener.loadNext();
                        }
                    } else {
                        // Only Loadable or Failed may start a load, so after a failure the user
                        // retries by scrolling to the end again.
                        if ((getState() == PageState.Loadable || getState() == PageState.Failed)) {
                            if (newState == RecyclerView.SCROLL_STATE_IDLE
                                    && lastVisiblePosition >= --adapterCount
                                    && loadNextListener != null) {
                                setState(PageState.Loading);
                                loadNextListener.loadNext();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollViewListener != null) {
                    scrollViewListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        // The image-pause listener is registered here as well, so every constructor ends up with
        // both listeners.
        initScrollCallbacks();
    }

    public void setLoadNextListener(LoadNextListener loadNextListener) {
        this.loadNextListener = loadNextListener;
    }

    public void setScrollViewListener(ScrollListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


    /**
     * setState
     *
     * @param state PageState
     */
    public void setState(PageState state) {
        RecyclerView.Adapter adapter = getAdapter();
        // With no adapter there is nowhere to keep the state, so the call does nothing; other
        // adapter types are ignored the same way.
        if (adapter == null) {
            return;
        }

        if (adapter instanceof StateAdapter) {
            ((StateAdapter) adapter).setState(state);
        } else if (adapter instanceof PageAdapter) {
            ((PageAdapter) adapter).setState(state);
        }
    }


    public void setStore(boolean store) {
        this.store = store;
    }

    public void initScrollCallbacks() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Events go to this view's own handlers; the recyclerView argument is not used.
                dispatchScrollStateChanged(PageRecyclerView.this, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                dispatchScrolled(PageRecyclerView.this, dy);
            }
        });
    }

    public static void dispatchScrollStateChanged(PageRecyclerView pageRecyclerView, int newState) {
        pageRecyclerView.handleScrollState(newState);
    }

    public static void dispatchScrolled(PageRecyclerView pageRecyclerView, int dy) {
        pageRecyclerView.handleScrollDistance(dy);
    }

    /**
     * Skips work when the context is missing or its Activity is finishing, so Glide is not called
     * for a closing screen.
     */
    public final void handleScrollState(int newState) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dragging = (newState == RecyclerView.SCROLL_STATE_DRAGGING);
        // Loading resumes when scrolling stops or the user drags, so pausing happens only in other
        // states, through handleScrollDistance.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                || newState == RecyclerView.SCROLL_STATE_DRAGGING
        ) {
            GlideApp.with(context).resumeRequests();
            paused = false;
        }
    }

    /**
     * Uses each event's dy in pixels as a speed, with a gap between the two limits: above 30 it
     * pauses, and once paused it resumes only below 15. For example, dy 40 pauses, 20 keeps it
     * paused and 10 resumes.
     */
    public final void handleScrollDistance(int dy) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!dragging) {
            int abs = Math.abs(dy);
            if (paused) {
                if (abs < 15) {
                    GlideApp.with(context).resumeRequests();
                    paused = false;
                }
            } else {
                if (abs > 30) {
                    GlideApp.with(context).pauseRequests();
                    paused = true;
                }
            }
        }
    }
}
