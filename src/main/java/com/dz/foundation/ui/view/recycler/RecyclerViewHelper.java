/*
 * Base for helpers holding the DzRecyclerView they act on.
 */
package com.dz.foundation.ui.view.recycler;

public abstract class RecyclerViewHelper {
    public DzRecyclerView recyclerView;

    public RecyclerViewHelper(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
