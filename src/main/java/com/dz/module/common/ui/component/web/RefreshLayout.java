/*
 * Detects the pull gesture by watching touch events as they pass through, without consuming any:
 * the down position is recorded and, on release, a drag longer than pullDistance while no visible
 * child can scroll up sets refreshing and calls the listener. While refreshing, or when canRefresh
 * is false, no new refresh starts, so only setRefreshing(false) re-arms it.
 */
package com.dz.module.common.ui.component.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container of the web component: when refreshing is allowed, a downward drag
 * started while the content is at its top starts a refresh, which lasts until setRefreshing(false).
 */
public class RefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener refreshListener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private float downY;
    /**
     * Eight times the touch slop, in pixels; for example, a slop of 8 px needs a drag of more than
     * 64 px.
     */
    private final int pullDistance = ViewConfiguration.get(getContext()).getScaledTouchSlop() * 8;

    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public boolean canRefresh() {
        return canRefresh;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canRefresh && !refreshing) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && ev.getY() - downY > pullDistance && atTop()) {
                refreshing = true;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean atTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A visible child that can still scroll up means the content is not at its top; a
            // layout with no visible children counts as at its top.
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }
}
