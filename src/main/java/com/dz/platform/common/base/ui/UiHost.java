package com.dz.platform.common.base.ui;

import androidx.lifecycle.LifecycleOwner;

import com.dz.foundation.base.utils.UiTagged;

import java.util.Map;

/**
 * 页面、Fragment 与组件共有的 UI 宿主：生命周期、所在页面 id 与事件订阅
 */
public interface UiHost extends UiTagged {
    /**
     * 所在 Activity 页面的 uiId
     */
    String getActivityPageId();

    LifecycleOwner getUILifecycleOwner();

    /**
     * 懒加载对象的缓存
     */
    Map<String, Object> getMLazyFiledMap();

    /**
     * 订阅生命周期观察者
     */
    void subscribeObserver(LifecycleOwner lifecycleOwner);

    /**
     * 以 lifecycleTag 订阅事件
     */
    void subscribeEvent(LifecycleOwner lifecycleOwner, String lifecycleTag);
}
