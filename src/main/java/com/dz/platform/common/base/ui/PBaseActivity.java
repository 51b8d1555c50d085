package com.dz.platform.common.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.dz.foundation.base.utils.ActivityTracker;
import com.dz.foundation.event.EventManager;
import com.dz.foundation.network.NetworkManager;
import com.dz.foundation.ui.utils.click.ClickBinder;
import com.dz.platform.common.R;
import com.dz.platform.common.base.bean.UIContainerProps;
import com.dz.platform.common.base.ui.component.UIComponent;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面基类：按 initBaseLogic → initBaseView → loadView → initImmersionBar → initData → initView →
 * initListener 的顺序建立页面，再以页面的生命周期订阅观察者和事件；销毁时回收。
 */
public abstract class PBaseActivity extends AppCompatActivity implements UiHost {
    private final Map<String, Object> lazyFiledMap = new HashMap<>();
    private final List<String> fragmentIds = new ArrayList<>();
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (beforeInit()) {
            return;
        }
        finishSurplusInstances();
        enterAnim(getIntent());
        initBaseLogic();
        initBaseView();
        loadView();
        initImmersionBar();
        initData();
        initView();
        initListener();
        subscribeObserver(this);
        subscribeEvent(this, getUiId());
    }

    /**
     * 同 uiTag 的页面超过 maxInstanceSize 时关闭最早打开的
     */
    private void finishSurplusInstances() {
        List<Activity> same = new ArrayList<>(ActivityTracker.INSTANCE.getActivitiesByUiTag(getUiTag()));
        same.remove(this);
        int surplus = same.size() + 1 - maxInstanceSize();
        for (int i = 0; i < surplus && i < same.size(); i++) {
            same.get(i).finish();
        }
    }

    /**
     * Runs before the page is built; a page that returns true (it has finished itself) is not built.
     */
    public boolean beforeInit() {
        return false;
    }

    public abstract void initBaseLogic();

    public abstract void initBaseView();

    public abstract void loadView();

    public abstract void initImmersionBar();

    public abstract void initData();

    public abstract void initView();

    public abstract void initListener();

    /**
     * 同时存在的同 uiTag 页面数上限
     */
    public int maxInstanceSize() {
        return Integer.MAX_VALUE;
    }

    public void enterAnim(Intent intent) {
    }

    public void exitAnim() {
    }

    @Override
    public void finish() {
        super.finish();
        exitAnim();
    }

    @Override
    public void onBackPressed() {
        if (getDialogManagerBackPress()) {
            return;
        }
        onBackPressAction();
    }

    private boolean getDialogManagerBackPress() {
        com.dz.platform.common.base.ui.dialog.DialogManager manager =
                com.dz.platform.common.base.ui.dialog.DialogManagerHelper.getDialogManager(this);
        return manager != null && manager.onBackPress();
    }

    /**
     * 返回键：默认关闭页面
     */
    public void onBackPressAction() {
        super.onBackPressed();
    }

    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        return immersionBar;
    }

    /**
     * 页面容器属性，挂在 decorView 上供打点向上查找
     */
    public UIContainerProps getContainerProps() {
        View root = getWindow().getDecorView();
        Object props = root.getTag(R.id.common_container_props);
        if (!(props instanceof UIContainerProps)) {
            props = new UIContainerProps();
            root.setTag(R.id.common_container_props, props);
        }
        return (UIContainerProps) props;
    }

    public void setContainerTitle(String title) {
        getWindow().getDecorView().setTag(R.id.common_container_title, title);
    }

    public void addFragmentId(String uiId) {
        fragmentIds.add(uiId);
    }

    public void removeFragmentId(String uiId) {
        fragmentIds.remove(uiId);
    }

    @Override
    public String getActivityPageId() {
        return getUiId();
    }

    @Override
    public LifecycleOwner getUILifecycleOwner() {
        return this;
    }

    @Override
    public ClickBinder getClickEventHandler() {
        return UiUtils.getClickEventHandler(this);
    }

    public void registerClickAction(View view, kotlin.jvm.functions.Function1<View, kotlin.Unit> block) {
        UiUtils.registerClickAction(this, view, block);
    }

    @Override
    public Map<String, Object> getMLazyFiledMap() {
        return lazyFiledMap;
    }

    @Override
    public LifecycleOwner getComponentLifecycleOwner(UIComponent<?, ?> component) {
        return UiUtils.resolveComponentLifecycleOwner(this, component);
    }

    @Override
    public void subscribeObserver(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void subscribeEvent(LifecycleOwner lifecycleOwner, String lifecycleTag) {
    }

    /**
     * 销毁时回收：移除事件订阅，取消以本页及其 Fragment 的 uiId 为 tag 的请求
     */
    public void recycleRes() {
        EventManager.removeObserversByTag(getUiId());
        NetworkManager.INSTANCE.cancelByTag(getUiId());
        for (String id : fragmentIds) {
            NetworkManager.INSTANCE.cancelByTag(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recycleRes();
    }
}
