package com.dz.module.ui.view.recycler;

/**
 * 下拉刷新监听
 */
public interface OnDownRefreshListener {
    /**
     * 开始刷新
     * refreshNotify.complete时完成刷新
     */
    void onRefresh(DownRefreshNotify notify);
}
