/*
 * Gives static access to the running Application and to data about its own package. getApplication
 * resolves the Application lazily, first from AppModule.INSTANCE and then by reflection, and
 * caches it in a public static field. The package manager, resources and package name are all read
 * through it. Install and update times are read from PackageManager once and kept in static
 * fields, where zero means not yet read.
 */
package com.dz.foundation.base.module;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import java.lang.reflect.Method;

/**
 * 描述: 应用信息
 */
public class AppInfo {

    public static Application application;

    public static long lastUpdateTime;

    public static long firstInstallTime;

    public static PackageManager getPackageManager() {
        return getApplication().getPackageManager();
    }

    /**
     * Calls ActivityThread.currentApplication by reflection. Any failure in the class lookup,
     * method lookup or invocation is printed and gives null.
     */
    public static Application reflectApplication() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");
            return (Application) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long getFirstInstallTime() {
        // Zero counts as not read yet. A failed lookup returns 0 without caching anything, so it
        // is retried on the next call.
        if (firstInstallTime > 0) {
            return firstInstallTime;
        }
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // The assignment stores the value in the cache and returns it.
            return firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Resources getResources() {
        return getApplication().getResources();
    }

    public static Application getApplication() {
        // Fallback order is the cached field, then AppModule, then reflection. If all three give
        // null, this returns null and every accessor that dereferences the result throws
        // NullPointerException.
        if(application == null) {
            application = AppModule.INSTANCE.getApplication();
        }
        if(application == null) {
            application = reflectApplication();
        }
        return application;
    }

    public static long getLastUpdateTime() {
        if (lastUpdateTime > 0) {
            return lastUpdateTime;
        }
        PackageManager packageManager = getApplication().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            return lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String getPackageName() {
        return getApplication().getPackageName();
    }
}
