/*
 * Tracks the app's activities in creation order and derives foreground and background transitions
 * from Android lifecycle callbacks. After init registers the singleton with the Application, each
 * create pushes an activity onto mActivityList and each destroy removes it. Starts and stops
 * adjust a visible-activity counter, and AppActiveManager is told when the app is resumed, enters
 * the background or returns to the foreground. Callers use the same list to look up, finish or
 * launch activities, and it only fills once init has been called.
 */
package com.dz.module.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.module.base.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 管理应用内的activity
 */
public class LocalActivityMgr implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities started but not yet stopped; reaching zero is what marks the app as
     * being in the background.
     */
    private static int foregroundActivityCount;
    /**
     * Becomes true only when the counter drops to zero, so onForeground is not sent for the very
     * first start after launch, only for a return from the background.
     */
    private boolean isBackGround = false;

    private LocalActivityMgr() {
    }

    /**
     * The holder class is initialised on first access, which creates the single instance lazily
     * and without extra locking.
     */
    public static LocalActivityMgr getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        private static LocalActivityMgr instance = new LocalActivityMgr();

        private SingletonHolder() {
        }
    }

    private void onActivityActive(Activity activity) {
        AppActiveManager.getInstance().onActivityActive(activity);
    }

    private void onBackground(Activity activity) {
        AppActiveManager.getInstance().onBackground(activity);
    }

    private void onForeground(Activity activity) {
        AppActiveManager.getInstance().onForeground(activity);
    }

    /*
        用一个 activity的list管理应用当前的所有activity
     */
    private ArrayList<Activity> mActivityList = new ArrayList<>();

    /*
        清除当前应用的所有的activity
     */
    public void clearActivity() {
        // Works from the newest entry down, removing each one before finishing it, so the later
        // onActivityDestroyed callback finds nothing left to remove; null entries are dropped
        // without a call.
        while (mActivityList.size() > 0) {
            Activity lastMainActivity = mActivityList.remove(mActivityList.size() - 1);
            if (lastMainActivity != null) {
                lastMainActivity.finish();
            }
        }
    }

    /*
    根据类型清除 Activity
    传进来的类型，请考虑好是否会将当前 Activity 也清除掉，否则会导致当前界面不可交互
     */
    public void clearActivityByType(Class<? extends Activity> cls) {
        if (mActivityList == null || mActivityList.size() <= 0) {
            return;
        }
        // An explicit Iterator lets entries be removed while looping without a
        // ConcurrentModificationException; isAssignableFrom also matches subclasses of cls.
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity temp = iterator.next();
            if (cls.isAssignableFrom(temp.getClass())) {
                iterator.remove();
                temp.finish();
            }
        }
    }

    /*
    根据 包名+类名 查找activity
    关键代码：
    ComponentName componentName = activity.getComponentName();
    String className = componentName.getClassName();
    获取 包名+类名，用于查找特定的activity
     */
    public Activity findActivity(String className) {
        if (className == null) {
            return null;
        }

        // Searches from the oldest entry, so when several instances share a class name, the
        // earliest created one is returned; the match is on the fully qualified class name.
        for (int i = 0; i < mActivityList.size(); i++) {
            Activity temp = mActivityList.get(i);
            if (temp != null && temp.getComponentName().getClassName().equals(className)) {
                return temp;
            }
        }
        return null;
    }

    /**
     * 按类名关闭Activity
     */
    public void finishActivity(Class cls) {
        // Only the first matching instance is finished, and it stays in the list until its destroy
        // callback removes it.
        final Activity current = findActivity(cls.getName());
        if (current != null) {
            current.finish();
        }
    }

    /**
     * Index 0 is the oldest activity; an index outside the list throws IndexOutOfBoundsException.
     */
    public Activity getActivityByIndex(int index) {
        return mActivityList.get(index);
    }

    /**
     * 取得Activity栈中Activity的数量
     */
    public int getActivityCount() {
        return mActivityList.size();
    }

    /**
     * 获取当前最上层Activity
     */
    public Activity getTopActivity() {
        // Scans from newest to oldest and skips activities that are finishing or destroyed,
        // because they stay in the list until onActivityDestroyed fires.
        if (mActivityList.size() > 0) {
            for (int i = mActivityList.size() - 1; i >= 0; i--) {
                Activity activity = mActivityList.get(i);
                if (activity.isFinishing() || activity.isDestroyed()) {
                    continue;
                }
                return activity;
            }
        }
        return null;
    }

    /**
     * A null activity gives an empty string instead of an id.
     */
    public String getUIId(Activity activity) {
        return activity == null ? "" : IDUtil.getUIId(activity);
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // pushActivity ignores duplicates, so a repeated create callback for the same instance
        // does not add it twice.
        pushActivity(activity);
        Log.d("AppActiveManager", activity.getClass().getName() + "   create");
        LogUtils.d(activity.getClass().getName() + "   create");
        LogUtils.d("容器里activity 的数量：=" + getActivityCount() + "个");
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LogUtils.d(activity.getClass().getName() + "   onActivityStarted");
        Log.d("AppActiveManager", activity.getClass().getName() + "   Started");
        // Moving from A to B starts B before A stops, so the counter goes 1, 2, 1 and never hits
        // zero; zero here means the app is coming back from having nothing visible.
        if (foregroundActivityCount == 0) {
            LogUtils.d("onActivityStarted", "应用前台 activity = " + activity.getClass().getSimpleName());
            if (isBackGround) {
                onForeground(activity);
            }
        }
        // Cleared on every start, even when the counter is already above zero.
        isBackGround = false;
        foregroundActivityCount++;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        LogUtils.d(activity.getClass().getName() + "   onActivityResumed");
        Log.d("AppActiveManager", activity.getClass().getName() + "   onActivityResumed");
        // Sent on every resume, including returns from other activities inside the app.
        onActivityActive(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        LogUtils.d(activity.getClass().getName() + "   onActivityPaused");
        Log.d("AppActiveManager", activity.getClass().getName() + "   onActivityPaused");
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.d("AppActiveManager", activity.getClass().getName() + "   onActivityStopped");
        LogUtils.d(activity.getClass().getName() + "   onActivityStopped");
        // The counter is decremented first; a result of zero means the last visible activity has
        // stopped.
        boolean passToBackGround = (--foregroundActivityCount == 0);
        if (passToBackGround) {
            isBackGround = true;
            onBackground(activity);
            LogUtils.d(activity.getClass().getName() + "   onActivityStopped", "应用后台");
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Keeps the list limited to activities that have not been destroyed.
        removeActivity(activity);
        LogUtils.d(activity.getClass().getName() + "   Destroyed");
        LogUtils.d("容器里activity 的数量：=" + getActivityCount() + "个");
    }

    /*
        删除栈顶的Activity
     */
    public void popActivity() {
        // Removes the newest entry at once and then finishes it; an empty list does nothing.
        if (mActivityList.size() > 0) {
            Activity lastMainActivity = mActivityList.remove(mActivityList.size() - 1);
            lastMainActivity.finish();
        }
    }

    /*
        保存activity到栈中
     */
    public void pushActivity(Activity activity) {
        // Keeps each instance in the list at most once.
        if (mActivityList.contains(activity)) {
            return;
        }
        mActivityList.add(activity);
    }

    /*
        删除指定的activity
     */
    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * 打开指定的activity
     *
     * @param cls [SomeActivity.class]
     */
    public void startActivity(Class cls) {
        // Launches from the topmost live activity as context; nothing is started when no such
        // activity exists.
        Activity curActivity = getTopActivity();
        if (curActivity != null) {
            LogUtils.d("TopActivity=" + curActivity.getClass().getName());
            Intent intent = new Intent(curActivity, cls);
            curActivity.startActivity(intent);
        }
    }
}
