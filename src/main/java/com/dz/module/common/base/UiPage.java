package com.dz.module.common.base;

import androidx.lifecycle.LifecycleOwner;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageReceiver;
import com.dz.module.base.utils.mc.MessageReceiverContainer;
import com.dz.module.common.base.viewmodel.BaseViewModel;
import com.dz.module.common.ui.component.CommonStatusComponent;

/**
 * UI上页面容器代理基类，fragmen 和component的主要区别
 * Lifecycle只是实现了对Activity Fragment的生命周期的感知，
 *
 *  MessageReceiver 收信器
 *
 */
public interface UiPage extends MessageReceiverContainer, AppMessageReceiver, LifecycleOwner{

    /**
     * 添加组件生命周期监听
     * @param lifeCycleListener
     */
    void addLifeCycleListener(UiLifeCycleListener lifeCycleListener);

    /**
     * 关闭加载框
     */
    public void dismissDialogWebView();

    /**
     * 关闭加载提示框
     */
    public void dismissLoading();

    /**
     * 关闭当前的UI元素
     */
    void finish();

    /**
     * @return 返回位于最顶部的状态view
     */
    public CommonStatusComponent getStatusComponent();

    /**
     * 获取UI实例id
     */
    public String getUiId();

    /**
     * 当前UI的标识，可能多个UI是同一标识，表名他们实例存在依赖关系
     *
     * @return 返回实例的标识
     */
    public String getUiTag();

    /**
     * 根据key 获取对应的ViewModel
     * @param key
     * @param modelClass
     * @param <T>
     * @return
     */
    public <T extends BaseViewModel> T getViewModel(String key, Class<T> modelClass);

    /**
     * 消息接收器，处理此页面组件接收到的消息
     *
     * @param appMessage
     */
    void receiveMessage(AppMessage appMessage);

    /**
     * 移除组件生命周期监听
     * @param lifeCycleListener
     */
    void removeLifeCycleListener(UiLifeCycleListener lifeCycleListener);

    /**
     * 显示加载框
     * @param title
     */
    public void showDialogWebView(String title);

    /**
     * 显示加载提示框
     */
    public void showLoading();

    /**
     * 显示加载提示框
     */
    public void showLoading(String tips);
}
