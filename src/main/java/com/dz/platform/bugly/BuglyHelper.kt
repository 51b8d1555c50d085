/*
 * Starts crash reporting at most once, using the app id from the BUGLY_APPID manifest meta-data
 * and the given channel, then tags reports with the user id.
 */
package com.dz.platform.bugly

import android.content.Context
import android.content.pm.PackageManager
import com.tencent.bugly.crashreport.CrashReport

/**
 * Bugly 崩溃上报；app id 取自清单 meta-data BUGLY_APPID
 */
object BuglyHelper {
    @JvmStatic
    val instance: BuglyHelper
        get() = this

    private var initialized = false

    @JvmStatic
    fun initialize(context: Context, userId: String?, channel: String?) {
        val appId = readAppId(context)
        // Skips all setup when already initialised or when the meta-data id is missing or empty;
        // initialized is set only after initCrashReport.
        if (initialized || appId.isNullOrEmpty()) return
        val strategy = CrashReport.UserStrategy(context)
        strategy.setAppChannel(channel)
        CrashReport.initCrashReport(context, appId, false, strategy)
        initialized = true
        setUserId(userId ?: "")
    }

    fun setUserId(userId: String) {
        // Ignored before initialisation succeeds and for empty ids, so a null userId passed to
        // initialize sets nothing.
        if (initialized && userId.isNotEmpty()) CrashReport.setUserId(userId)
    }

    private fun readAppId(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get("BUGLY_APPID")?.toString()
    } catch (e: Exception) {
        null
    }
}
