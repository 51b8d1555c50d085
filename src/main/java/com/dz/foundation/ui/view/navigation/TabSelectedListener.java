package com.dz.foundation.ui.view.navigation;

/**
 * 选中的Tab改变时进行回调
 */
public interface TabSelectedListener {

    /**
     * 当导航tab点击时
     * @param position tab位置
     */
    void onTabClicked(int position);

    /**
     * 当导航tab再次选中时
     * @param position tab位置
     */
    void onTabReselected(int position);

    /**
     * 当导航tab选中时
     * @param position tab位置
     */
    void onTabSelected(int position);

    /**
     * 当导航tab未选中时
     * @param position tab位置
     */
    void onTabUnselected(int position);

}
