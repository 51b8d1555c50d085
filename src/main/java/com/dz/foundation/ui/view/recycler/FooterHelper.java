package com.dz.foundation.ui.view.recycler;

/**
 * The notice a down refresh's listener gets: finish tells the list the refresh is over.
 */
public class FooterHelper extends RecyclerViewHelper {
    public FooterHelper(DzRecyclerView recyclerView) {
        super(recyclerView);
    }

    /** The down refresh is over: how many items it brought and whether no more follow. */
    public void finish(int itemCount, boolean isNoMoreData) {
        recyclerView.setOnDownRefreshCompleted(itemCount, isNoMoreData);
    }
}
