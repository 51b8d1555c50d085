package com.mivilix.foundation.base.module;

import android.app.Application;

/**
 * Finds the running Application without a reference handed in, through ActivityThread.
 */
public final class ApplicationProvider {

    private ApplicationProvider() {
    }

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
