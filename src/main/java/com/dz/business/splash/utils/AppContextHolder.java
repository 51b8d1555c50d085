/*
 * Keeps one process-wide holder of the application Context, created on first request and filled in
 * later if the first caller passed no Context. toString reports the build's git info, read by
 * reflection.
 */
package com.dz.business.splash.utils;

import android.content.Context;

import com.dz.reader.BuildInfo;

import java.lang.reflect.Field;

public class AppContextHolder {
    public static volatile AppContextHolder instance;

    public Context appContext = null;

    /**
     * Double-checked creation under the class lock. The volatile field lets the unlocked check see
     * a fully built holder. A null argument leaves appContext null until a later call supplies a
     * Context. This method never replaces a Context once it is set.
     */
    public static AppContextHolder getInstance(Context currentContext) {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    AppContextHolder holder = new AppContextHolder();
                    if (currentContext != null) {
                        holder.appContext = currentContext.getApplicationContext();
                    }
                    instance = holder;
                    return holder;
                }
            }
        }
        if (instance.appContext == null && currentContext != null) {
            instance.appContext = currentContext.getApplicationContext();
        }
        return instance;
    }

    // Returns the build's git info, or an empty string if it cannot be read.
    @Override
    public String toString() {
        try {
            Field gitInfoField = BuildInfo.class.getField("gitInfo");
            gitInfoField.setAccessible(true);

            // Any failure lands in the catch and yields an empty string. That includes a missing
            // or non-static field and a null value reaching toString.
            Object fieldValue = gitInfoField.get(BuildInfo.class);

            return fieldValue.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
