/*
 * A GridLayoutManager whose vertical scrolling can be turned off through the constructor.
 * Measuring is left to GridLayoutManager.
 */
package com.tormedex.view.recharge;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SelfAdapterGridLayoutManager extends GridLayoutManager {

    public boolean scrollEnabled;

    public SelfAdapterGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returns false whenever scrollEnabled is false, so the RecyclerView never scrolls
        // vertically by itself. A true result needs both the flag and the base class.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }
}
