package com.dz.module.ui.view.tab;

/**
 * Contract for a tab layout: reading and setting the selected position, and adding or removing
 * selection callbacks.
 */
public interface TabLayoutListener {
    /**
     * 当前选中tab位置
     *
     * @return 位置
     */
    int getCurrentTabPosition();

    /**
     * 设置选中tab
     * @param position 位置
     */
    void setSelect(int position);

    /**
     * 增加tab切换回调
     *
     * @param onTabSelectedListener 回调
     */
    void addOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener);

    /**
     * 删除tab切换回调
     *
     * @param onTabSelectedListener 回调
     */
    void removeOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener);
}
