/*
 * hookAms replaces the instance inside the platform's activity-manager Singleton with a dynamic
 * proxy of that manager's own interface. From Android 10 (Q) the Singleton is read from
 * ActivityTaskManager, and before that from ActivityManager. The proxy drops startActivity calls
 * that carry a quick-app intent and forwards every other call to the original manager. After one
 * successful install, the hooked flag turns later calls into no-ops. Any reflection failure is
 * logged and leaves the flag false, so a later call tries again.
 */
package com.lanvivio.base.util.hook

import android.content.Intent
import android.os.Build
import com.lanvivio.common.util.DzLog
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Stops ads from opening quick apps (hap:// links): the process's activity manager is wrapped so
 * that a startActivity for such an intent is dropped. Where the platform hides the manager, the
 * hook is left out and logged.
 */
object AMSHookHelper {

    private const val TAG = "AMSHookHelper"

    /**
     * Set only once the proxy is in place, so an early return or a failure leaves it false.
     */
    @Volatile
    private var hooked = false

    fun hookAms() {
        if (hooked) return
        try {
            val singletonField = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Class.forName("android.app.ActivityTaskManager").getDeclaredField("IActivityTaskManagerSingleton")
            } else {
                Class.forName("android.app.ActivityManager").getDeclaredField("IActivityManagerSingleton")
            }
            singletonField.isAccessible = true
            val singleton = singletonField.get(null)
            val singletonClass = Class.forName("android.util.Singleton")
            // Calling get first makes the Singleton create its instance if it has not yet, so
            // mInstance can be read afterwards.
            singletonClass.getMethod("get").invoke(singleton)
            val instanceField = singletonClass.getDeclaredField("mInstance")
            instanceField.isAccessible = true
            // If the instance is still null, nothing is swapped and hooked stays false.
            val manager = instanceField.get(singleton) ?: return
            // The proxy has to implement the manager's own interface. The first interface whose
            // name ends in ActivityManager or ActivityTaskManager is used, and if there is none
            // the hook is skipped.
            val api = manager.javaClass.interfaces.firstOrNull { it.name.endsWith("ActivityManager") || it.name.endsWith("ActivityTaskManager") } ?: return
            instanceField.set(singleton, Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { _, method, args ->
                if (method.name == "startActivity" && args?.any { it is Intent && isQuickApp(it) } == true) {
                    DzLog.i(TAG, "quick app start intercepted")
                    // 0 is handed back as startActivity's int result in place of a launch.
                    return@newProxyInstance 0
                }
                try {
                    // A call with no arguments arrives with null args, so an empty array is passed
                    // instead.
                    method.invoke(manager, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper so callers see the manager's own exception.
                    throw e.targetException
                }
            })
            hooked = true
        } catch (e: Throwable) {
            DzLog.e(TAG, "hookAms failed: ${e.message}")
        }
    }

    private fun isQuickApp(intent: Intent): Boolean =
        intent.scheme == "hap" || intent.dataString?.startsWith("hap://") == true
}
