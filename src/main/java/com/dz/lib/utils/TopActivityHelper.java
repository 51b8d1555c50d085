package com.dz.lib.utils;

import android.app.Activity;

import com.dz.foundation.base.utils.ActivityTracker;

/**
 * The page in front, for the older code that opens a screen from outside a page (a notification, a receiver): the
 * app's own activity stack.
 */
public final class TopActivityHelper {

    private static final TopActivityHelper INSTANCE = new TopActivityHelper();

    private TopActivityHelper() {
    }

    public static TopActivityHelper getInstance() {
        return INSTANCE;
    }

    /** The page in front, or null when no page is open. */
    public Activity getTopActivity() {
        return ActivityTracker.INSTANCE.getTopActivity();
    }

    /** The page in front as a context, or null when no page is open. */
    public android.content.Context getTopContext() {
        return getTopActivity();
    }
}
