/*
 * Keeps a process-wide list of listeners and fans out activity-active, background and foreground
 * events to them. Registration and removal lock on the list itself. Each notify method first
 * copies the list under that lock, then calls every listener outside it on the caller's thread, so
 * a listener may add or remove listeners during a callback and the change takes effect from the
 * next event.
 */
package com.dz.module.base.utils;

import android.app.Activity;

import java.util.ArrayList;

public class AppActiveManager {

    private ArrayList<AppActiveListener> appActiveListeners = new ArrayList<>();

    private AppActiveManager() {
    }

    public static AppActiveManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initialises the holder class on the first getInstance call, which creates the single
     * instance lazily and only once.
     */
    public static class SingletonHolder {
        private static AppActiveManager instance = new AppActiveManager();

        private SingletonHolder() {
        }
    }

    private Object[] collectActiveListenerCallbacks() {
        synchronized (appActiveListeners) {
            Object[] callbacks = null;
            // Returns null rather than an empty array when nobody is registered, which is why each
            // notify method null-checks.
            if (appActiveListeners.size() > 0) {
                callbacks = appActiveListeners.toArray();
            }
            return callbacks;
        }
    }

    /**
     * 作用：添加一个监听
     *
     */
    public void addAppActiveLister(AppActiveListener appActiveListener) {
        synchronized (appActiveListeners) {
            // Duplicates are kept, so a listener added twice is called twice per event, and remove
            // drops one occurrence at a time.
            this.appActiveListeners.add(appActiveListener);
        }
    }

    /**
     * 作用：清空所有监听
     */
    public void clearLister() {
        synchronized (appActiveListeners) {
            appActiveListeners.clear();
        }
    }

    /**
     * 作用：通知所有监听 Activity 处于活跃状态
     *
     */
    public void onActivityActive(Activity requestActivity) {
        Object[] callbacks = collectActiveListenerCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; ++i) {
                ((AppActiveListener) callbacks[i]).onActivityActive(requestActivity);
            }
        }
    }

    /**
     * 应用处于后台
     */
    public void onBackground(Activity requestActivity) {
        Object[] callbacks = collectActiveListenerCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; ++i) {
                ((AppActiveListener) callbacks[i]).onBackground(requestActivity);
            }
        }
    }

    /**
     * 应用处于前台
     *
     */
    public void onForeground(Activity requestActivity) {
        Object[] callbacks = collectActiveListenerCallbacks();
        if (callbacks != null) {
            for (int i = 0; i < callbacks.length; ++i) {
                ((AppActiveListener) callbacks[i]).onForeground(requestActivity);
            }
        }
    }

    /**
     * 作用：移除一个监听
     */
    public void removeAppActiveLister(AppActiveListener appActiveListener) {
        synchronized (appActiveListeners) {
            this.appActiveListeners.remove(appActiveListener);
        }
    }

    public interface AppActiveListener {
        void onActivityActive(Activity requestActivity);

        void onBackground(Activity requestActivity);

        void onForeground(Activity requestActivity);
    }
}
