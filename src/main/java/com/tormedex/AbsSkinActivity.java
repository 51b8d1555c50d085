package com.tormedex;

import android.os.Bundle;

import com.iss.app.IssActivity;
import com.tormedex.view.swipeBack.SwipeBackLayout;

/**
 * The older pages that close with a swipe from the left edge: the page's content is held in a
 * {@link SwipeBackLayout}; a page turns the gesture off with {@link #setSwipeBackEnable}.
 */
public abstract class AbsSkinActivity extends IssActivity {

    private SwipeBackLayout swipeBackLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout.attachToActivity(this);
    }

    /** The page's own set-up; its pages call these first (super), the swipe-back page has none of its own. */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackLayout.setEnableGesture(enable);
    }
}
