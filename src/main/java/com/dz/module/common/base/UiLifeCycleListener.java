package com.dz.module.common.base;

import androidx.lifecycle.LifecycleObserver;

/**
 * UI组件的生命周期，用于自己监听自己
 *
 */
public interface UiLifeCycleListener extends LifecycleObserver {

    /**
     * 生命周期：可交互
     */
    void onResume();

    /**
     * 生命周期：暂时不可交互
     */
    void onPause();

    /**
     * 生命周期：不可见
     */
    default void onStop() {
    }

    /**
     * 生命周期：销毁（当前Fragment）
     */
    void onDestroy();
}
