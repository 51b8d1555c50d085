/*
 * An abstract completion handle given to refresh and load listeners. It holds the list, and its
 * dataSize and pageSize setters return this, so calls can be chained before complete().
 */
package com.dz.module.ui.view.recycler;

public abstract class LoadNotify {
    public Integer dataSize;

    public abstract void complete();

    /**
     * 每页大小
     */
    public Integer pageSize = Integer.MAX_VALUE;
    public DzRecyclerView mRecyclerView;

    public LoadNotify(DzRecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public LoadNotify dataSize(Integer dataSize) {
        this.dataSize = dataSize;
        return this;
    }

    /**
     * @param pageSize 每页的大小
     */
    public LoadNotify pageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
