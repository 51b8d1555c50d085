/*
 * Holds the identity and session values attached to tracking events, and reads device, install and
 * config values from shared stores when asked. The anonymous id is created once per process and
 * also serves as the device id. The session id stays empty, so the device id stands in for it,
 * until the app-state listener replaces it with a fresh UUID. That happens when the app returns to
 * the foreground after at least sessionTimeoutSeconds in the background, and only after
 * registerActivityListener has been called. All state here lives in memory only.
 */
package com.dz.business.track.data

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import com.dz.business.base.BaseGlobals
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.foundation.base.module.AppInfo
import com.dz.foundation.base.utils.AppStateDispatcher
import com.dz.foundation.base.utils.TimeUtil
import java.util.UUID

internal object TrackInfo {

    /**
     * The first call fills deviceId from getAnonymousId, so both return the same UUID for the rest
     * of the process.
     */
    fun getDeviceId(): String {
        if (deviceId == null) {
            deviceId = getAnonymousId()
        }
        return deviceId.toString()
    }

    private var anonymousId: String = "" // 匿名用户id

    private var deviceId: String? = null

    /**
     * Empty until the first timeout-driven refresh; getCurrentSessionId treats empty as not set.
     */
    private var sessionId: String = ""   // 一次会话的id标识

    // 从后台回到前台，若后台停留超过 sessionTimeoutSeconds 则刷新 sessionId
    private val appStateListener = object : AppStateDispatcher.StateListener {
        // -1 means the app has not gone to the background yet, so a foreground before any
        // background never refreshes.
        private var startTimeMillis: Long = -1L
        override fun onBackground(activity: Activity) {
            startTimeMillis = SystemClock.elapsedRealtime()
        }

        override fun onResume(activeActivity: Activity) {
        }

        override fun onRestart(restartActivity: Activity) {
        }

        override fun onForeground(activity: Activity) {
            if (startTimeMillis >= 0) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val diffTime = elapsedRealtime - startTimeMillis
                // Example: background at elapsedRealtime 1,000,000 ms and foreground at 1,700,000
                // ms gives 700,000 ≥ 600,000 with the default timeout, so a new session id is
                // created.
                if (diffTime >= (sessionTimeoutSeconds * 1000)) {
                    refreshSessionId()
                }
            }
        }
    }

    fun registerActivityListener() {
        AppStateDispatcher.addListener(
            "app",
            appStateListener
        )
    }

    /**
     * The product with 1000 is computed in Int, so this value must not exceed 2,147,483 seconds.
     */
    var sessionTimeoutSeconds = 10 * 60   // session_id 重新生成的时间（秒）

    fun generateUuid(): String {
        return createUuid()
    }

    fun getCurrentSessionId(): String {
        return if (sessionId.isEmpty()) {
            getDeviceId()
        } else {
            sessionId
        }
    }

    fun getAnonymousId(): String {
        if (TextUtils.isEmpty(anonymousId)) {
            anonymousId = createUuid()
        }
        return anonymousId
    }

    val userIdentity: String
        get() {
            return AppDataKv.userId
        }

    private fun refreshSessionId() {
        sessionId = createUuid()
    }

    private fun createUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * The getters below hold no state and read their source on every access; what each returns is
     * whatever its body reads, e.g. appVersionName reads BaseConfigUtils.getOaid() and networkType
     * reads BaseConfigUtils.getDeviceId().
     */
    val userId: String
        get() = BaseConfigUtils.getDeviceIdOrDefault()
    val sdkVersionCode: Int
        get() = 46

    val appVersionCode: Int
        get() {
            return AppDataKv.award
        }
    val appVersionName: String
        get() = BaseConfigUtils.getOaid()
    val installTimeMillis: Long
        get() = BaseConfigUtils.getInstallTime()

    val installTimeSeconds: Long get() {
        return installTimeMillis/1000
    }

    val registerDays: Int
        get() {
            return AppDataKv.launchNum
        }

    /**
     * Integer division truncates: 7,199,999 ms after install gives 1 hour.
     */
    val hoursSinceInstall: Long
        get() {
            val nowMillis = TimeUtil.serverTimeMillis()
            return (nowMillis - installTimeMillis) / 1000 / 3600
        }
    val userType: Int
        get() {
            return AppDataKv.personReadPref
        }
    val serverTime: Long
        get() {

            return AppDataKv.changeChidDate
        }
    val moduleStartTime: Long
        get() {
            return AppInfo.getLastUpdateTime()
        }
    val isNetworkAvailable: Boolean
        get() = BaseConfigUtils.isAutoPayEnabled()
    val networkType: String
        get() = BaseConfigUtils.getDeviceId()
    val channelId: Int
        get() {
            return AppDataKv.amount
        }
    val productId: String
        get() = BaseConfigUtils.getAppName()
    val appKey: String
        get() = BaseGlobals.tag
    val deviceModelInfo: String
        get() = "android${Build.VERSION.SDK_INT};${Build.BRAND};${Build.MODEL}"
    val isTrackEnabled: Boolean
        get() = BaseConfigUtils.isLogin()
}
