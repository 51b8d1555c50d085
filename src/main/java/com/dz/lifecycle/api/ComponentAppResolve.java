/*
 * Finds lifecycle callback classes declared in the app's manifest meta-data and creates an
 * instance of each. An entry qualifies when its value is the string "com.dz.module.LibModule"; its
 * key is then loaded as a class name and built with its no-arg constructor. The inited flag,
 * checked again under the class lock, makes the scan run once per process, and every later call
 * returns an empty list.
 */
package com.dz.lifecycle.api;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ComponentAppResolve {
    /**
     * Set before the scan starts, so a scan that fails is not retried.
     */
    private static boolean inited;

    private static final String COMPONENt_META_NAME = "com.dz.module.LibModule";

    public static List<IApplicationLifecycleCallbacks> findAllAppLibrary(Application application) {
        List<IApplicationLifecycleCallbacks> libraries = new ArrayList<>();
        if (!inited) {
            synchronized (ComponentAppResolve.class) {
                if (!inited) {
                    inited = true;
                    libraries = searchAllLibraryApplication(application);
                }
            }
        }
        return libraries;
    }

    /**
     * Any failure, including a class that does not implement IApplicationLifecycleCallbacks (the
     * cast on return throws inside the try), is printed and yields null.
     */
    private static IApplicationLifecycleCallbacks createLibModule(Class<? extends IApplicationLifecycleCallbacks> clazz) {
        try {
            return clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static  List<IApplicationLifecycleCallbacks> searchAllLibraryApplication(Application application) {
        List<IApplicationLifecycleCallbacks> libraries = new ArrayList<>();
        try {
            ApplicationInfo appInfo = application.getPackageManager().getApplicationInfo(application.getPackageName(),PackageManager.GET_META_DATA);
            Bundle metadata = appInfo.metaData;
            if (metadata == null) {
                return libraries;
            }
            Set<String> keys = metadata.keySet();
            for (String key : keys) {
                Object value = metadata.get(key);
                // Only String values equal to the marker count; the entry's key, not its value,
                // names the class to load.
                if (value != null && value instanceof String && value.equals(COMPONENt_META_NAME)) {
                    Class anolotionClass = null;
                    try {
                        Log.d("ComponentAppResolve","LibModule:" + key);
                        anolotionClass = Class.forName(key);
                        IApplicationLifecycleCallbacks libModule = createLibModule(anolotionClass);
                        // Classes that could not be built are skipped, so the list holds only live
                        // instances.
                        if (libModule != null) {
                            libraries.add(libModule);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be found, whatever was collected is returned, which here
            // is the empty list.
            e.printStackTrace();
        }
        return libraries;
    }
}
