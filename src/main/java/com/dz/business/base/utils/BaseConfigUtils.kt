/*
 * Gathers static helpers that read and write persisted values in AppDataKv: lazily generated
 * device UUIDs and identifiers, per-day counters keyed by IdFactory.getCurrentDate(), server
 * configuration and the user's profile. Login state comes from FeatureService and the token from
 * UserService, and a missing service reads as logged out or as an empty string. Several keys are
 * shared between methods: channelCode is filled by getDeviceId and may be overwritten by
 * saveToken. The launch date and count written by recordLaunch are read by getLaunchCount. The
 * in-memory flag reflects only setCurrentFlagValue calls made in the current process.
 */
package com.dz.business.base.utils

import android.os.Build
import android.text.TextUtils
import android.webkit.WebSettings
import com.dz.business.base.R
import com.dz.business.base.api.AccountService
import com.dz.business.base.api.FeatureService
import com.dz.business.base.api.UserService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.network.DomainManager
import com.dz.foundation.base.module.AppInfo
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.IdFactory
import com.dz.foundation.base.utils.JsonUtils2

class BaseConfigUtils {

    companion object {
        /**
         * Only the value 1 makes isFirstLaunch true; it starts at 0 and is not persisted.
         */
        private var sCurrentFlag = 0
        private var sLastValue: String = ""

        /** How many times today the feed has jumped to a drama's play page on its own. */
        fun getDailyAutoJumpCount(): Int =
            com.dz.business.base.video.VideoPlayHelper.instance.getAutoJumpCountToday()

        /** Whether the episode last loaded on the play page offers 1080p (its `videoUrlVo.support1080p`). */
        private var sSupport1080p = 0
        fun setSupport1080p(support: Int) { sSupport1080p = support }

        fun isAutoPayEnabled(): Boolean {
            return AppDataKv.vipStatus == 1
        }

        /**
         * Whether a page hands the pay result to its caller's callback when it closes; no setting
         * in this build turns it off.
         */
        fun isPayCallbackEnabled(): Boolean = true

        fun getOaid(): String {
            return AppDataKv.mchid
        }

        /**
         * Returns the stored UUID if there is one. Otherwise it generates an id, saves it, and
         * returns the value read back from storage. A blank stored value counts as missing, so
         * whitespace is replaced by a new id.
         */
        fun getDeviceUuid(): String {
            val appData = AppDataKv
            val existing = appData.basicUtdidTmp
            if (existing.isNotBlank()) {
                return existing
            }
            val deviceId = DeviceCompat.generateDeviceId()
            appData.basicUtdidTmp = deviceId
            return appData.basicUtdidTmp
        }

        /**
         * Returns the first non-empty of ttChannelId and ksChannelId, checked in that order, else
         * the package channel from getFallbackDeviceId.
         */
        fun getDeviceIdentity(): String {
            val appData = AppDataKv
            val ttChannelId = appData.ttChannelId
            if (ttChannelId.isNotEmpty()) {
                return ttChannelId
            }
            val ksChannelId = appData.ksChannelId
            if (ksChannelId.isNotEmpty()) {
                return ksChannelId
            }
            return getFallbackDeviceId()
        }

        /**
         * A count is valid only on the day saveLaunchInfo saved it; a record from an earlier date
         * yields 0.
         */
        fun getDayLaunchCount(): Int {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            val lastDate = appData.exitPlayDetailShortlyDate
            if (TextUtils.equals(lastDate, today)) {
                return appData.exitPlayDetailShortlyNum
            }
            return 0
        }

        /**
         * Copies a server ConfigInfo into AppDataKv and DomainManager. forceLogin is stored as
         * true only when the config's value is exactly 1.
         */
        fun applyConfigInfo(configInfo: ConfigInfo) {
            val config = configInfo

            // 备份域名
            config.backupDaomains?.let { domains ->
                DomainManager.setDomains(domains)
                // The domain list is also stored as JSON, alongside the in-memory DomainManager
                // update.
                AppDataKv.backupDomains = JsonUtils2.toJson(domains)
                // checkTimes is applied only inside this block, so a config with checkTimes but no
                // domain list leaves maxErrorTimes unchanged.
                config.checkTimes
                    ?.let { DomainManager.maxErrorTimes = it }
            }

            // 强制登录
            AppDataKv.forceLogin = config.forceLogin == 1

            // 自动支付
            config.autoPay?.let { AppDataKv.autoPay = it } ?: run {
                // An absent field resets the stored value rather than keeping the previous
                // config's value: -1 here, and an empty string for the fields below.
                AppDataKv.autoPay = -1
            }

            // 电话
            config.tel?.let { AppDataKv.tel = it } ?: run {
                AppDataKv.tel = ""
            }

            // 客服链接
            config.customerUrl?.let { AppDataKv.customerUrl = it } ?: run {
                AppDataKv.customerUrl = ""
            }

            // VIP提示
            config.vipTips?.let { AppDataKv.vipTips = it } ?: run {
                AppDataKv.vipTips = ""
            }
        }

        fun getAppName(): String {
            val resId = R.string.app_name
            return AppModule.getResources().getString(resId)
        }

        fun getSessionId(): String {
            return UserService.get()?.getUserId() ?: ""
        }

        /**
         * Compares the stored user id with the new one before overwriting it. On a difference it
         * marks the same info object as changed, so AccountService.updateUserInfo sees the flags.
         * Null profile fields are stored as defaults ("", 0, "0" or -1), so no value from an
         * earlier user remains.
         */
        fun saveUserInfo(userInfo: UserInfo) {
            val info = userInfo
            val userId = "${info.userId}"
            val appData = AppDataKv
            if (appData.userId != userId) {
                info.isUserAccountChanged = true
                info.isUserIdChanged = true
            }
            appData.userId = userId
            appData.avatar = info.avatar ?: ""
            appData.name = info.name ?: ""
            appData.personReadPref = info.sex ?: 0
            appData.svipEndDate = info.svipEndDate ?: ""
            appData.amount = info.amount ?: -1
            appData.award = info.award ?: -1
            appData.vipStatus = info.vipStatus ?: 0
            appData.phone = info.phone ?: ""
            appData.isYoungMode = info.isYoungMode ?: 0
            appData.personalizeDefault = info.personalize ?: "0"
            // Set on every save, whichever user is saved.
            appData.hasSyncOVUserId = true
            appData.adRegTime = info.adRegTime ?: -1L
            appData.adBackDate = info.adBackDate ?: -1L

            AccountService.get()?.updateUserInfo(info)
        }

        fun hasUserToken(): Boolean {
            return !TextUtils.isEmpty(AppDataKv.token)
        }

        /**
         * Depends only on FeatureService; a missing service counts as not logged in, whether or
         * not a token is stored.
         */
        fun isLogin(): Boolean {
            return FeatureService.get()?.isEnabled() == true
        }

        fun getFallbackDeviceId(): String {
            return PackageConfig.channel
        }

        fun getDeviceModel(): String {
            return Build.MODEL
        }

        /**
         * On the same day, a count of 3 becomes 4. On a new day, or with no record, the date is
         * set to today and the count restarts at 1.
         */
        fun recordLaunch() {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            if (TextUtils.equals(appData.lastLaunchDate, today)) {
                val count = appData.todayLaunchNum + 1
                appData.todayLaunchNum = count
            } else {
                appData.lastLaunchDate = today
                appData.todayLaunchNum = 1
            }
        }

        fun getPushIconRes(): Int {
            return R.drawable.push
        }

        /**
         * Fills channelCode from getDeviceIdentity only when it is empty, then returns the stored
         * value, which saveToken may have set instead.
         */
        fun getDeviceId(): String {
            val appData = AppDataKv
            if (TextUtils.isEmpty(appData.channelCode)) {
                val deviceIdentity = getDeviceIdentity()
                appData.channelCode = deviceIdentity
            }
            return appData.channelCode
        }

        fun getUserIdText(): String {
            // Guests get a prefix before the same stored id.
            if (isNotLogin()) {
                val userId = AppDataKv.userId
                return "ID: 游客$userId"
            } else {
                val userId = AppDataKv.userId
                return "ID: $userId"
            }
        }

        fun isDataReady(): Boolean {
            return AppDataKv.agreeBasicPrivacy
        }

        fun isNotLogin(): Boolean {
            return !isLogin()
        }

        fun getAccessToken(): String {
            return UserService.get()?.getToken() ?: ""
        }

        fun getDeviceIdOrDefault(): String {
            return getFallbackDeviceId()
        }

        /**
         * 获取访客标识（游客使用第一个UUID，登录后使用第二个UUID）
         */
        fun getVisitorKey(): String {
            // The two UUIDs are stored under different keys, so a guest session and a logged-in
            // session on the same device return different keys.
            return if (isNotLogin()) {
                getDeviceUuid()
            } else {
                getSecondaryUuid()
            }
        }

        fun setCurrentFlagValue(flag: Int) {
            sCurrentFlag = flag
        }

        fun isFirstLaunch(): Boolean {
            return sCurrentFlag == 1
        }

        fun getBrand(): String {
            return Build.BRAND
        }

        /**
         * Null or empty tokens are ignored. A non-empty token replaces an existing channelCode
         * only when force is true; otherwise it only fills an empty one.
         */
        fun saveToken(token: String?, force: Boolean) {
            if (token.isNullOrEmpty()) return
            val appData = AppDataKv
            if (force || TextUtils.isEmpty(appData.channelCode)) {
                appData.channelCode = token
            }
        }

        /**
         * Guests get an empty string, and any Throwable from the WebView settings call also yields
         * an empty string.
         */
        fun getUserAgent(): String {
            return if (isNotLogin()) {
                ""
            } else {
                try {
                    WebSettings.getDefaultUserAgent(AppModule.getApplication())
                } catch (e: Throwable) {
                    ""
                }
            }
        }

        /**
         * Caches the first install time. A stored value of 0 or less counts as unset and triggers
         * a fresh read from AppInfo.
         */
        fun getInstallTime(): Long {
            val appData = AppDataKv
            if (appData.installTime > 0L) {
                return appData.installTime
            }
            val firstInstallTime = AppInfo.getFirstInstallTime()
            appData.installTime = firstInstallTime
            return firstInstallTime
        }

        /**
         * 获取辅助UUID
         */
        fun getSecondaryUuid(): String {
            // Uses the same generate-once-and-store steps as getDeviceUuid, but under a separate
            // key, so the two ids differ.
            val appData = AppDataKv
            val existing = appData.utdidTmp
            if (existing.isNotBlank()) {
                return appData.utdidTmp
            }
            val deviceId = DeviceCompat.generateDeviceId()
            appData.utdidTmp = deviceId
            return appData.utdidTmp
        }

        /**
         * True only when no token is stored and the last applied config required login.
         */
        fun isAnonymousUser(): Boolean {
            return !hasUserToken() && AppDataKv.forceLogin
        }

        /**
         * Writes the date and the count together, so getDayLaunchCount returns this count for the
         * rest of today and 0 afterwards.
         */
        fun saveLaunchInfo(count: Int) {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            appData.exitPlayDetailShortlyDate = today
            appData.exitPlayDetailShortlyNum = count
        }

        /**
         * Returns 1 when no launch has been recorded for today, otherwise the count kept by
         * recordLaunch.
         */
        fun getLaunchCount(): Int {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            return if (TextUtils.equals(appData.lastLaunchDate, today)) {
                appData.todayLaunchNum
            } else {
                1
            }
        }

        fun getManufacturer(): String {
            return Build.MANUFACTURER
        }
    }
}
