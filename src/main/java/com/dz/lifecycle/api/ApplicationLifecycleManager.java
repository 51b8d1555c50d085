/*
 * Static registry that collects module lifecycle callbacks and passes the application's lifecycle
 * events to them in priority order. init2 gets callback instances from ComponentAppResolve and
 * files each one under its AppLifecycle priority; the string overload does the same for a wrapper
 * class named by string. attachBaseContext then merges the buckets into one list, MAX first, then
 * NORMAL, then MIN, and every other event walks that list. Because the merge only happens in
 * attachBaseContext, registration must come before it, and events sent before it reach no one.
 */
package com.dz.lifecycle.api;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.dz.lifecycle.annotation.AppLifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplicationLifecycleManager {
    /**
     * Dispatch list in final order, filled by mergeCallbacksByPriority.
     */
    private static List<IApplicationLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    /**
     * Last registered instance per concrete class; a second instance of the same class replaces
     * the first here, though both stay in their priority bucket.
     */
    private static HashMap<Class, IApplicationLifecycleCallbacks> lifecycleCallbacksHashMap = new HashMap<>();


    /**
     * Callbacks waiting to be merged, grouped by priority; emptied once the merge has run.
     */
    private static  HashMap<AppLifecycle.Priority, List<IApplicationLifecycleCallbacks>> priorityCallbackMap = new HashMap<>();

    /**
     * Appends one bucket in registration order; a priority with no bucket adds nothing.
     */
    private static void addCallBacks(AppLifecycle.Priority priority) {
        List<IApplicationLifecycleCallbacks> comparator = priorityCallbackMap.get(priority);
        if (comparator != null) {
            lifecycleCallbacks.addAll(comparator);
        }
    }

    /**
     * The named class needs a public no-arg constructor; objects that are not an
     * IAppLifecycleCallbacksWrapper are dropped, and reflection failures are only printed.
     */
    public static void registerApplicationLifecycleCallbacks(String clazz) {
        if (TextUtils.isEmpty(clazz)) {
            return;
        }
        Class cls = null;
        try {
            cls = Class.forName(clazz);
            Constructor constructor = cls.getConstructor();
            Object o =  constructor.newInstance();
            if (o instanceof IAppLifecycleCallbacksWrapper) {
                IAppLifecycleCallbacksWrapper callbacksWrapper = (IAppLifecycleCallbacksWrapper)o;
                registerApplicationLifecycleCallbacks(callbacksWrapper.getPriority(),callbacksWrapper.getLifecycleCallback());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * A null priority falls back to NORMAL, the same as the annotation default.
     */
    private static void registerApplicationLifecycleCallbacks(AppLifecycle.Priority priority,IApplicationLifecycleCallbacks callbacks) {
        if (callbacks == null) {
            return;
        }
        if (priority == null) {
            priority = AppLifecycle.Priority.NORMAL;
        }
        if (!priorityCallbackMap.containsKey(priority)) {
            priorityCallbackMap.put(priority,new ArrayList<>());
        }
        priorityCallbackMap.get(priority).add(callbacks);
        lifecycleCallbacksHashMap.put(callbacks.getClass(),callbacks);
    }

    private synchronized static void mergeCallbacksByPriority() {
        // Once the list is non-empty, later calls return at once, so callbacks registered after
        // that stay in their buckets and never receive events.
        if (lifecycleCallbacks.size() > 0) {
            return;
        }
        if (priorityCallbackMap == null) {
            return;
        }
        // The order of these calls is the dispatch order; for example, MAX={B,C}, NORMAL={D},
        // MIN={A} gives B, C, D, A.
        addCallBacks(AppLifecycle.Priority.MAX);
        addCallBacks(AppLifecycle.Priority.NORMAL);
        addCallBacks(AppLifecycle.Priority.MIN);
        priorityCallbackMap.clear();
    }

    public static void onCreate() {
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onCreate();
        }
    }
    public static void init() {

    }
    /**
     * ComponentAppResolve returns an empty list after its first call, so only the first init2
     * registers anything.
     */
    public static void init2(Application application) {
        List<IApplicationLifecycleCallbacks> libraryApplications = ComponentAppResolve.findAllAppLibrary(application);
        if (libraryApplications != null && libraryApplications.size() > 0) {
            for (IApplicationLifecycleCallbacks callback:libraryApplications) {
                Log.d("ApplicationLifecycle","init2:" + (callback != null ? callback.getClass().getName(): "null"));

                // Read from the instance's runtime class; a missing annotation leaves priority
                // null, which registration turns into NORMAL.
                AppLifecycle lifecycle =
                        callback.getClass().getAnnotation(AppLifecycle.class);
                AppLifecycle.Priority priority = null;
                if (lifecycle != null) {
                    priority = lifecycle.value();
                } else {
                    Log.d("ApplicationLifecycle","init2:" + callback.getClass().getName() + " not set AppLifecycle");
                }
                registerApplicationLifecycleCallbacks(priority,callback);
            }
        }
    }
    public static void attachBaseContext(Context context) {
        // The merge must come before dispatch; this is where the list is first built.
        mergeCallbacksByPriority();
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.attachBaseContext(context);
        }
    }

    /**
     * This and the event methods below follow the merged order and do nothing until
     * attachBaseContext has built the list.
     */
    public static void onConfigurationChanged(Configuration newConfig) {
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onConfigurationChanged(newConfig);
        }
    }

    public static void onLowMemory() {
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onLowMemory();
        }
    }

    public static void onTerminate() {
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onTerminate();
        }
    }

    public static void onTrimMemory(int level) {
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onTrimMemory(level);
        }
    }

    public static void onAppExit() {
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onAppExit();
        }
    }

    public static void onAgreeProtocol(boolean isAgree) {
        if (lifecycleCallbacks.isEmpty()) {
            return;
        }
        for (IApplicationLifecycleCallbacks lifecycleCallback : lifecycleCallbacks) {
            lifecycleCallback.onAgreeProtocol(isAgree);
        }
    }

    /**
     * 根据callback 类对象获取已注册的实例对象
     */
    public static IApplicationLifecycleCallbacks getLifecycleCallback(Class callbackClass) {
        // The key is the exact concrete class, so a superclass or interface gives null, as does
        // any unregistered class.
        if (lifecycleCallbacksHashMap.isEmpty()) {
            return null;
        }
        return lifecycleCallbacksHashMap.get(callbackClass);
    }
}
