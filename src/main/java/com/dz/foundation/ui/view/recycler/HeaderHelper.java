package com.dz.foundation.ui.view.recycler;

/**
 * The notice a load-more listener gets: finish tells the list the load is over.
 */
public class HeaderHelper extends RecyclerViewHelper {

    public HeaderHelper(DzRecyclerView recyclerView) {
        super(recyclerView);
    }

    /** The load-more is over: how many items it brought and whether no more follow. */
    public void finish(int itemCount, boolean isNoMoreData) {
        recyclerView.setOnUpLoadMoreCompleted(itemCount, isNoMoreData);
    }
}
