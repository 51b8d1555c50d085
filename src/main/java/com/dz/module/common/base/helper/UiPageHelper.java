/*
 * Helper owned by one UiPage that routes lifecycle events and messages. As a LifecycleObserver it
 * forwards pause, resume and destroy to its UiLifeCycleListenerManager. On destroy it also tears
 * down the receivers, listeners, dialog web view, loading, event bus observers and disposables
 * tied to the page. Incoming messages first pass through receiveCommonMessage. Only ids it does
 * not handle reach the page's own receiveMessage and then the extra receivers.
 */
package com.dz.module.common.base.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.dz.module.base.utils.log.LogUtils;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.base.utils.mc.AppMessageReceiver;
import com.dz.module.base.utils.scheduler.DisposableManager;
import com.dz.module.common.base.UiLifeCycleListener;
import com.dz.module.common.base.UiPage;
import com.dz.module.event.DzEventBus;

public class UiPageHelper implements LifecycleObserver {

    public UiLifeCycleListenerManager uiLifeCycleListenerManager;

    public UiMessageReceiverManager uiMessageReceiverContainer;

    public UiPage uiContainer;

    private UiPageHelper(UiPage page) {
        uiContainer = page;
        uiMessageReceiverContainer = UiMessageReceiverManager.newInstance();
        uiLifeCycleListenerManager = UiLifeCycleListenerManager.newInstance();
    }

    public static UiPageHelper newInstance(UiPage page) {
        return new UiPageHelper(page);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Listeners hear about destruction before recycle clears and nulls their list.
        uiLifeCycleListenerManager.onDestroy();
        recycle();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        uiLifeCycleListenerManager.onPause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        uiLifeCycleListenerManager.onResume();
    }

    /**
     * 添加拦截生命周期的监听
     */
    public void addLifeCycleListener(UiLifeCycleListener listener) {
        uiLifeCycleListenerManager.addLifeCycleListener(listener);
    }

    public void addReceiver(AppMessageReceiver receiver) {
        uiMessageReceiverContainer.addReceiver(receiver);
    }

    /**
     * 接收公共消息的收发
     *
     * @return 是否已处理(已处理的消息不再往下分发)
     */
    public boolean receiveCommonMessage(AppMessage message) {
        boolean intercept = true;
        // Returns true for the four handled ids even when the message does not target this page,
        // so those messages never reach the page or the extra receivers.
        switch (message.messageId) {
            case "0":
                // param must be a Class array here and in case "1", or the cast throws
                // ClassCastException. The page finishes when its class name equals any listed
                // class, with one finish call per match.
                Class[] classes = (Class[]) message.param;
                for (Class classItem : classes) {
                    if (classItem.getName().equals(getUiTag())) {
                        LogUtils.d(getUiTag() + "\u63a5\u6536\u5230\u5173\u95ed\u7684\u6d88\u606f");
                        finish();
                    }
                }
                break;
            case "1":
                // Inverse of case "0": the page finishes unless its class is among those listed.
                Class[] pages = (Class[]) message.param;
                boolean isTarget = false;
                for (Class classPage : pages) {
                    if (classPage.getName().equals(getUiTag())) {
                        isTarget = true;
                    }
                }
                if (!isTarget) {
                    finish();
                }
                break;
            case "2":
                LogUtils.d("showLoading", "message.param:" + message.param + " uiId:" + getUiId());
                // Loading is shown or hidden only on the page whose uiId equals param, so a
                // message addressed to one page leaves the others untouched.
                if (message.param.equals(getUiId())) {
                    showLoading();
                }
                break;
            case "3":
                LogUtils.d("dismissLoading", "message.param:" + message.param + " uiId:" + getUiId());
                if (message.param.equals(getUiId())) {
                    dismissLoading();
                }
                break;
            default:
                intercept = false;
                break;
        }
        return intercept;
    }

    public void receiveMessage(AppMessage message) {
        // The page itself sees the message before any receiver added through addReceiver.
        if (!receiveCommonMessage(message)) {
            uiContainer.receiveMessage(message);
            uiMessageReceiverContainer.receiveMessage(message);
        }
    }

    public void removeLifeCycleListener(UiLifeCycleListener listener) {
        uiLifeCycleListenerManager.removeLifeCycleListener(listener);
    }

    public void removeReceiver(AppMessageReceiver receiver) {
        uiMessageReceiverContainer.removeReceiver(receiver);
    }

    private void recycle() {
        // Both managers drop their lists here, so nothing registered on this helper outlives the
        // page's destroy event.
        uiMessageReceiverContainer.recycle();
        uiLifeCycleListenerManager.recycle();
        dismissDialogWebView();
        dismissLoading();
        DzEventBus.removeObservers(uiContainer);
        // Disposables are looked up by the page's uiId, so only work registered under that id is
        // disposed.
        DisposableManager.disposeAllByPageId(getUiId());
    }

    public void dismissDialogWebView() {
        uiContainer.dismissDialogWebView();
    }

    public void dismissLoading() {
        uiContainer.dismissLoading();
    }

    public void finish() {
        uiContainer.finish();
    }

    public String getUiId() {
        return uiContainer.getUiId();
    }

    public String getUiTag() {
        return uiContainer.getUiTag();
    }

    public void showDialogWebView(String url) {
        uiContainer.showDialogWebView(url);
    }

    public void showLoading() {
        uiContainer.showLoading();
    }

    public void showLoading(String text) {
        uiContainer.showLoading(text);
    }

}
