/*
 * A LinearLayoutManager with a constructor flag that can turn off vertical scrolling. Measuring is
 * left to LinearLayoutManager.
 */
package com.tormedex.view.recharge;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SelfAdapterLinearLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled;

    public SelfAdapterLinearLayoutManager(Context context, boolean scrollEnabled) {
        super(context);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // With scrollEnabled false this returns false, so the RecyclerView does not scroll
        // vertically by itself. Otherwise the base class decides.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
