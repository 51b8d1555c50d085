/*
 * A LinearLayoutManager whose scrolling can be switched off. The flag given at construction, or
 * later set through the public field, is ANDed with the base orientation check, so false blocks
 * scrolling in both directions while true keeps the default behaviour.
 */
package com.tormedex.view.shelf;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SelfTopAdapterLinearLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled;


    public SelfTopAdapterLinearLayoutManager(Context context, boolean scrollEnabled) {
        super(context);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

}
