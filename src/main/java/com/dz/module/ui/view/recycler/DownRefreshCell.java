/*
 * Wraps a DownRefreshView so the recycler can use it as a cell. The header is injected through
 * setRefreshHeaderView, and every other method forwards to it. Until a header is set, getters
 * return null, 0 or false and setters do nothing, except onMove, which uses the header directly.
 */
package com.dz.module.ui.view.recycler;

import android.view.View;
import android.view.ViewGroup;

public class DownRefreshCell extends DzRecyclerViewCell implements RefreshHeader{
    private DownRefreshView refreshHeader;
    @Override
    public View createViewByViewClass(ViewGroup parent, Class viewClass, Object data) {
        // Ignores parent, class and data and returns the injected header, so the result is null if
        // setRefreshHeaderView has not been called.
        return refreshHeader;
    }

    public DownRefreshView.onDownStateChangedListener getOnDownStateChangedListener() {
        if (refreshHeader != null) {
            return refreshHeader.getOnDownStateChangedListener();
        }
        return null;
    }

    public int getState() {
        if (refreshHeader != null) {
            return refreshHeader.getState();
        }
        return 0;
    }

    public int getVisibleHeight() {
        if (refreshHeader != null) {
            return refreshHeader.getVisibleHeight();
        }
        return 0;
    }

    public boolean isOnTop() {
        if (refreshHeader != null) {
            return refreshHeader.isOnTop();
        }
        return false;
    }

    public void onMove(float delta) {
        // There is no null check here, so the header must be set before any drag reaches this
        // method.
        refreshHeader.onMove(delta);
    }

    public void refreshComplete() {
        if (refreshHeader != null) {
            refreshHeader.refreshComplete();
        }
    }

    public boolean releaseAction() {
        if (refreshHeader != null) {
            return refreshHeader.releaseAction();
        }
        return false;
    }

    /**
     * The trailing int is not used, so this overload behaves exactly like the four-argument one.
     */
    public void setDownRefreshAlertMsg(String pullText, String releaseText, String refreshingText, String refreshDoneText, int i) {
        if (refreshHeader != null) {
            refreshHeader.setDownRefreshAlertMsg(pullText, releaseText, refreshingText, refreshDoneText);
        }
    }

    public void setDownRefreshAlertMsg(String pullText, String releaseText, String refreshingText, String refreshDoneText) {
        if (refreshHeader != null) {
            refreshHeader.setDownRefreshAlertMsg(pullText, releaseText, refreshingText, refreshDoneText);
        }
    }

    public void setOnDownStateChangedListener(DownRefreshView.onDownStateChangedListener onDownStateChangedListener) {
        if (refreshHeader != null) {
            refreshHeader.setOnDownStateChangedListener(onDownStateChangedListener);
        }
    }

    public void setRefreshHeaderView(DownRefreshView downRreshView) {
        // Replaces any earlier header, and later calls go to the new view.
        refreshHeader = downRreshView;
    }
}
