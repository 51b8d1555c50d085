package com.dz.module.ui.view.recycler;

/**
 * 上拉加载监听
 */
public interface OnUpLoadMoreListener {
    /**
     * 开始加载
     * loadMoreNotify.complete时完成刷新
     * 取消加载不调用complete
     */
    void onLoadMore(LoadMoreNotify notify);
}
