/*
 * Reports a finished pull-down refresh by passing the inherited page and data sizes to the
 * recycler view.
 */
package com.dz.module.ui.view.recycler;

public class DownRefreshNotify extends LoadNotify {
    public DownRefreshNotify(DzRecyclerView rv) {
        super(rv);
    }

    public void complete() {
        this.mRecyclerView.setOnDownRefreshCompleted(this.pageSize, this.dataSize);
    }
}
