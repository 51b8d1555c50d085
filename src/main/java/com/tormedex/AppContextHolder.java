package com.tormedex;

import android.content.Context;

import com.dz.foundation.base.module.AppModule;

/**
 * The older classes' hold on the running app: its Application, which the app keeps.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppModule.INSTANCE.getApplication();
    }
}
