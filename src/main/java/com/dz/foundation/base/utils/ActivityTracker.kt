/*
 * Keeps an in-memory list of live activities in creation order, and turns their start and stop
 * calls into app-wide foreground, background and restart events for AppStateDispatcher. It does
 * this once register has been called on the Application. Created activities are appended to the
 * list and destroyed ones are removed, so the newest is last. startedCount counts the activities
 * between onStart and onStop. When the count drops to zero, the app is marked as in the background
 * and an elapsedRealtime stamp is saved in BaseKV. When the next start lifts the count from zero,
 * checkRestartDuration turns that stamp into time spent away before the foreground event goes out.
 */
package com.dz.foundation.base.utils

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import com.dz.foundation.base.data.kv.BaseKV
import com.dz.foundation.base.module.AppInfo

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Creation order, oldest at index 0. "Top" methods read from the end of the list.
     */
    private val activityStack: MutableList<Activity> = ArrayList()
    /**
     * Set by the first onActivityCreated of the process and never cleared, so the hot-start check
     * runs only once per process.
     */
    private var firstActivityName: String? = null
    /**
     * True from the stop that brings startedCount to zero until the next start. Because it starts
     * false, the very first start of a cold launch sends no foreground event.
     */
    private var wasInBackground = false
    /**
     * When set, it takes precedence over the package manager lookup in getLauncherActivityName.
     */
    private var launcherActivityClass: Class<out Activity>? = null


    /**
     * Example: A starts (1), B starts (2), A stops (1), so nothing is sent. B then stops (0), and
     * the background event is sent.
     */
    private var startedCount = 0

    /**
     * Matches through getUiTag, so activities that are not UiTagged match on their full class
     * name. Results come oldest first.
     */
    fun getActivitiesByUiTag(uiTag: String): List<Activity> {
        return activityStack.filter { getUiTag(it) == uiTag }
    }

    /** The tracked pages, oldest first (a copy: a caller may finish them while it walks the list). */
    fun getActivities(): List<Activity> = ArrayList(activityStack)

    /**
     * A repeated add is ignored, so each instance appears at most once.
     */
    fun addActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            return
        }
        activityStack.add(activity)
    }

    /**
     * UiTagged activities give their own id. Any other activity gets its class name, '@' and its
     * identity hash in hex.
     */
    fun getUiId(activity: Activity): String {
        return if (activity is UiTagged) activity.uiId else UiTagged.describeIdentity(
            activity
        )
    }

    fun getUiTag(activity: Activity): String {
        return if (activity is UiTagged) activity.uiTag else UiTagged.getClassName(
            activity
        )
    }

    val activityCount: Int
        get() {
            return activityStack.size
        }

    /**
     * Returns null only when the list is empty. It returns -1 when the list is not empty but the
     * activity is absent.
     */
    fun indexOfActivity(activity: Activity): Int? {
        return if (activityStack.size > 0) {
            activityStack.indexOf(activity);
        } else null
    }

    fun setLauncherActivityClass(activityClass: Class<out Activity>) {
        launcherActivityClass = activityClass
    }

    /**
     * Tries the class set by setLauncherActivityClass first, then the component of the package's
     * launch intent. It returns null if neither is found or any exception is thrown.
     */
    fun getLauncherActivityName(): String? {
        try {
            val activityClass: Class<out Activity>? = launcherActivityClass
            if (activityClass != null) {
                return activityClass.name
            }
            val packageManager = AppInfo.getPackageManager()
            val packageName = AppInfo.getPackageName()
            val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
            return if (launchIntent != null) {
                val cn = launchIntent.component
                cn?.className
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Throws for an index outside 0 until activityCount.
     */
    fun getActivityAt(index: Int): Activity {
        return activityStack[index]
    }

    /**
     * Must be called before the first activity is created, or the earlier activities stay out of
     * the list and out of startedCount.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Uses the topmost live activity as the context. Does nothing when there is none.
     */
    fun startActivity(c: Class<*>?) {
        val activity = getTopActivity()
        if (activity != null) {
            val intent = Intent(activity, c)
            activity.startActivity(intent)
        }
    }

    /**
     * Scans from newest to oldest. It skips activities that are finishing or destroyed but are
     * still listed until onActivityDestroyed removes them.
     */
    fun getTopActivity(): Activity? {
        for (i in activityStack.indices.reversed()) {
            val activity = activityStack[i]
            if (!activity.isFinishing && !activity.isDestroyed) {
                return activity
            }
        }
        return null
    }

    fun dispatchRestart(restartActivity: Activity) {
        AppStateDispatcher.dispatchRestart(restartActivity)
    }

    fun dispatchResume(activeActivity: Activity) {
        AppStateDispatcher.dispatchResume(activeActivity)
    }

    fun dispatchForeground(resumedActivity: Activity) {
        AppStateDispatcher.dispatchForeground(resumedActivity)
    }

    /**
     * The stamp is milliseconds since boot. It is saved before the listeners run, and
     * checkRestartDuration reads it back.
     */
    fun dispatchBackground(pausedActivity: Activity) {
        BaseKV.toBackgroundTimestamp = SystemClock.elapsedRealtime()
        AppStateDispatcher.dispatchBackground(pausedActivity)
    }

    /**
     * Each entry is removed before it is finished, newest first. The later onActivityDestroyed
     * removal then finds nothing to remove.
     */
    fun finishAllActivities() {
        while (activityStack.size > 0) {
            activityStack.removeAt(activityStack.size - 1).finish()
        }
    }

    /**
     * If the activity is not tracked, nothing is finished. Otherwise it is put back and ends as
     * the only entry.
     */
    fun finishAllExcept(activity: Activity) {
        if (activityStack.contains(activity)) {
            activityStack.remove(activity)
            finishAllActivities()
            activityStack.add(activity)
        }
    }

    /**
     * A null id or no match gives null. If several match, the oldest is returned.
     */
    fun findActivityByUiId(uiId: String?): Activity? {
        if (uiId != null) {
            for (activity in activityStack) {
                if (getUiId(activity) == uiId) {
                    return activity
                }
            }
        }
        return null
    }

    /**
     * Compares the exact, fully qualified component class name and returns the oldest match.
     */
    fun findActivityByClassName(className: String?): Activity? {
        if (className == null) {
            return null
        }
        for (activity in activityStack) {
            if (activity.componentName.className == className) {
                return activity
            }
        }
        return null
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        addActivity(activity)
        LogUtil.Logger.log("LocalActivityMgr", getUiId(activity) + "   create")
        // 判断是否是热启动
        if (firstActivityName == null) {
            // Reached only for the first activity created in this process.
            val activityClassName: String = activity.javaClass.getName()
            firstActivityName = activityClassName
            val launcherActivityName: String? = getLauncherActivityName()


            // 主 Activity 存在且与第一个 Activity 不同，或非任务根的 Activity 由启动器方式打开，判定为热启动
            val restartedFromLauncher: Boolean = ((!launcherActivityName.isNullOrEmpty()
                    && launcherActivityName != firstActivityName)
                    || (!activity.isTaskRoot
                    && activity.intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && (Intent.ACTION_MAIN == activity.intent.action)))

            LogUtil.Logger.log(
                "LocalActivityMgr",
                "restartFlag=" + restartedFromLauncher + " firstActivityName=" + firstActivityName
            )

            // On a hot start, the time away is computed before the restart listeners run, so they
            // can read backgroundTimestamp.
            if (restartedFromLauncher) {
                checkRestartDuration()
                dispatchRestart(activity)
            }
        }
    }

    /**
     * Example: a stamp of 10000 and now at 70000 set backgroundTimestamp to 60000. Resetting the
     * stamp to -1 means a second call leaves backgroundTimestamp unchanged.
     */
    fun checkRestartDuration() {
        if (BaseKV.toBackgroundTimestamp > 0) {
            AppStateDispatcher.backgroundTimestamp =
                (SystemClock.elapsedRealtime() - BaseKV.toBackgroundTimestamp)
        }
        BaseKV.toBackgroundTimestamp = -1
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtil.Logger.log("LocalActivityMgr", activity.toString() + "   onActivityStarted")
        // Only the move from zero started activities counts as entering the foreground.
        if (startedCount == 0) {
            LogUtil.Logger.log("onActivityStarted", "应用前台 activity = $activity")
            if (wasInBackground) {
                checkRestartDuration()
                dispatchForeground(activity)
            }
        }
        wasInBackground = false
        // Must follow the zero check above, or the transition would never be seen.
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtil.Logger.log("LocalActivityMgr", activity.toString() + "   onActivityResumed")
        // Sent on every resume of any activity, not only on app-level transitions.
        dispatchResume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        LogUtil.Logger.log("LocalActivityMgr", activity.toString() + "   onActivityPaused")
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtil.Logger.log("LocalActivityMgr", activity.toString() + "   onActivityStopped")
        // Falling back to zero means no activity is visible any more.
        startedCount--
        if (startedCount == 0) {
            wasInBackground = true
            dispatchBackground(activity)
            LogUtil.Logger.log(
                "LocalActivityMgr",
                activity.toString() + "   onActivityStopped 应用后台"
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Keeps the list limited to instances that have not been destroyed, whether or not they
        // were finished through this object.
        removeActivity(activity)
        LogUtil.Logger.log("LocalActivityMgr", activity.toString() + "     Destroyed")
        LogUtil.Logger.log("LocalActivityMgr", "容器里activity 的数量：=" + activityCount + " 个")
    }
}
