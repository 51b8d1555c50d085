/*
 * The contract for a pull-down refresh header: five state codes, plus drag, release, completion
 * and position queries.
 */
package com.dz.module.ui.view.recycler;

public interface RefreshHeader {
    int STATE_NORMAL = 0;
    int STATE_DOWN = 1;//下拉中
    int STATE_RELEASE_TO_REFRESH = 2;//释放刷新
    int STATE_REFRESHING = 3;//刷新中
    int STATE_DONE = 4;

    void onMove(float rawY);

    boolean releaseAction();

    void refreshComplete();

    int getState();

    int getVisibleHeight();

    boolean isOnTop();
}
