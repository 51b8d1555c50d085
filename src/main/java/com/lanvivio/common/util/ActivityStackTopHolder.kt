/*
 * Tracks the last resumed activity of one application through its lifecycle callbacks. The
 * activity is held in a WeakReference, so the holder never keeps it in memory. register has to run
 * before topStackActivity can be non-null. Only resume and destroy change the state; the other
 * callbacks do nothing.
 */
package com.lanvivio.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Knows the activity on top of the stack (the last one resumed, until it is destroyed).
 */
class ActivityStackTopHolder private constructor() : Application.ActivityLifecycleCallbacks {

    private var top: WeakReference<Activity>? = null
    /**
     * Guards against adding the callbacks twice, which would deliver every event twice.
     */
    private var registered = false

    /**
     * Null before register, after the top activity is destroyed, or once the activity has been
     * garbage-collected.
     */
    val topStackActivity: Activity?
        get() = top?.get()

    fun register(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        // A paused or stopped activity stays on top until another one resumes.
        top = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the one held; destroying a background
        // activity leaves the top unchanged.
        if (top?.get() === activity) top = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val INSTANCE = ActivityStackTopHolder()

        @JvmStatic
        fun getInstance(): ActivityStackTopHolder = INSTANCE
    }
}
