/*
 * On completion, reports the inherited pageSize and dataSize to the recycler view's
 * setOnUpLoadMoreCompleted.
 */
package com.dz.module.ui.view.recycler;

public class LoadMoreNotify extends LoadNotify {
    
    public LoadMoreNotify(DzRecyclerView recyclerView) {
        super(recyclerView);
    }

	@Override
	public void complete() {
		mRecyclerView.setOnUpLoadMoreCompleted(pageSize, dataSize);
	}
}
