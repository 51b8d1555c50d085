package com.dz.platform.common.base.ui;

import androidx.lifecycle.LifecycleOwner;

import com.dz.foundation.base.utils.UiTagged;
import com.dz.foundation.ui.utils.click.ClickBinder;
import com.dz.platform.common.base.ui.component.UIComponent;

import java.util.Map;

/**
 * 页面、Fragment 与组件共有的 UI 宿主：生命周期、所在页面 id、点击分发与事件订阅
 */
public interface UiHost extends UiTagged {
    /**
     * 所在 Activity 页面的 uiId
     */
    String getActivityPageId();

    LifecycleOwner getUILifecycleOwner();

    ClickBinder getClickEventHandler();

    /**
     * 懒加载对象的缓存
     */
    Map<String, Object> getMLazyFiledMap();

    /**
     * 子组件使用的生命周期
     */
    LifecycleOwner getComponentLifecycleOwner(UIComponent<?, ?> component);

    /**
     * 订阅生命周期观察者
     */
    void subscribeObserver(LifecycleOwner lifecycleOwner);

    /**
     * 以 lifecycleTag 订阅事件
     */
    void subscribeEvent(LifecycleOwner lifecycleOwner, String lifecycleTag);
}
