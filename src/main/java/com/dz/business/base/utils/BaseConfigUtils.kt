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
         * This value is held in memory only and is 0 after each process start. isFirstLaunch is
         * true only after it has been set to 1.
         */
        private var sCurrentFlag = 0
        private var sLastValue: String = ""

        fun isAutoPayEnabled(): Boolean {
            return AppDataKv.getVipStatus() == 1
        }

        fun getOaid(): String {
            return AppDataKv.getMchid()
        }

        /**
         * The ID is generated once and persisted. Later calls return the stored value.
         */
        fun getDeviceUuid(): String {
            val appData = AppDataKv
            val existing = appData.getBasicUtdidTmp()
            if (existing.isNotBlank()) {
                return existing
            }
            val deviceId = DeviceCompat.generateDeviceId()
            appData.setBasicUtdidTmp(deviceId)
            return appData.getBasicUtdidTmp()
        }

        /**
         * The priority is the tt channel ID, then the ks channel ID, then the package channel.
         */
        fun getDeviceIdentity(): String {
            val appData = AppDataKv
            val ttChannelId = appData.getTtChannelId()
            if (ttChannelId.isNotEmpty()) {
                return ttChannelId
            }
            val ksChannelId = appData.getKsChannelId()
            if (ksChannelId.isNotEmpty()) {
                return ksChannelId
            }
            return getFallbackDeviceId()
        }

        /**
         * The stored count only counts for the date saved with it by saveLaunchInfo. On any other
         * day this returns 0.
         */
        fun getDayLaunchCount(): Int {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            val lastDate = appData.getExitPlayDetailShortlyDate()
            if (TextUtils.equals(lastDate, today)) {
                return appData.getExitPlayDetailShortlyNum()
            }
            return 0
        }

        /**
         * A missing field overwrites the stored value with a default (-1 or an empty string), so
         * stale config is cleared rather than kept. checkTimes is applied only when backup domains
         * are present.
         */
        fun applyConfigInfo(configInfo: ConfigInfo) {
            val config = configInfo

            // 备份域名
            config.backupDaomains?.let { domains ->
                DomainManager.setDomains(domains)
                AppDataKv.setBackupDomains(JsonUtils2.toJson(domains))
                config.checkTimes
                    ?.let { DomainManager.setMaxErrorTimes(it) }
            }

            // 强制登录
            AppDataKv.setForceLogin(config.forceLogin == 1)

            // 自动支付
            config.autoPay?.let { AppDataKv.setAutoPay(it) } ?: run {
                AppDataKv.setAutoPay(-1)
            }

            // 电话
            config.tel?.let { AppDataKv.setTel(it) } ?: run {
                AppDataKv.setTel("")
            }

            // 客服链接
            config.customerUrl?.let { AppDataKv.setCustomerUrl(it) } ?: run {
                AppDataKv.setCustomerUrl("")
            }

            // VIP提示
            config.vipTips?.let { AppDataKv.setVipTips(it) } ?: run {
                AppDataKv.setVipTips("")
            }
        }

        fun getAppName(): String {
            val resId = R.string.app_name
            return AppModule.getResources().getString(resId)
        }

        fun getSessionId(): String {
            return UserService.getInstance()?.getUserId() ?: ""
        }

        fun saveUserInfo(userInfo: UserInfo) {
            val info = userInfo
            val userId = "${info.userId}"
            val appData = AppDataKv
            // The comparison must happen before setUserId overwrites the old ID. The change flags
            // are set on the passed object so that updateUserInfo receives them.
            if (appData.getUserId() != userId) {
                info.isUserAccountChanged = true
                info.isUserIdChanged = true
            }
            appData.setUserId(userId)
            appData.setAvatar(info.avatar ?: "")
            appData.setName(info.name ?: "")
            appData.setPersonReadPref(info.sex ?: 0)
            appData.setSvipEndDate(info.svipEndDate ?: "")
            appData.setAmount(info.amount ?: -1)
            appData.setAward(info.award ?: -1)
            appData.setVipStatus(info.vipStatus ?: 0)
            appData.setPhone(info.phone ?: "")
            appData.setYoungMode(info.isYoungMode ?: 0)
            appData.setPersonalizeDefault(info.personalize ?: "0")
            appData.setHasSyncOVUserId(true)
            appData.setAdRegTime(info.adRegTime ?: -1L)
            appData.setAdBackDate(info.adBackDate ?: -1L)

            AccountService.getInstance()?.updateUserInfo(info)
        }

        fun hasUserToken(): Boolean {
            return !TextUtils.isEmpty(AppDataKv.getToken())
        }

        fun isLogin(): Boolean {
            return FeatureService.getInstance()?.isEnabled() == true
        }

        fun getFallbackDeviceId(): String {
            return PackageConfig.getChannel()
        }

        fun getDeviceModel(): String {
            return Build.MODEL
        }

        /**
         * getDayLaunchNum holds the date of the last count. A new day resets the count to 1, and
         * the same day increments it.
         */
        fun recordLaunch() {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            if (TextUtils.equals(appData.getDayLaunchNum(), today)) {
                val count = appData.getTodayLaunchNum() + 1
                appData.setTodayLaunchNum(count)
            } else {
                appData.setDayLaunchNum(today)
                appData.setTodayLaunchNum(1)
            }
        }

        fun getPushIconRes(): Int {
            return R.drawable.push
        }

        /**
         * The ID is computed once and cached as the channel code. saveToken also writes that key,
         * and a forced call replaces it.
         */
        fun getDeviceId(): String {
            val appData = AppDataKv
            if (TextUtils.isEmpty(appData.getChannelCode())) {
                val deviceIdentity = getDeviceIdentity()
                appData.setChannelCode(deviceIdentity)
            }
            return appData.getChannelCode()
        }

        fun getUserIdText(): String {
            if (isNotLogin()) {
                val userId = AppDataKv.getUserId()
                return "ID: 游客$userId"
            } else {
                val userId = AppDataKv.getUserId()
                return "ID: $userId"
            }
        }

        fun isDataReady(): Boolean {
            return AppDataKv.getAgreeBasicPrivacy()
        }

        fun isNotLogin(): Boolean {
            return !isLogin()
        }

        fun getAccessToken(): String {
            return UserService.getInstance()?.getToken() ?: ""
        }

        fun getDeviceIdOrDefault(): String {
            return getFallbackDeviceId()
        }

        /**
         * 获取访客标识（游客使用第一个UUID，登录后使用第二个UUID）
         */
        fun getVisitorKey(): String {
            // Logged-out and logged-in states use two separately stored IDs.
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

        fun saveToken(token: String?, force: Boolean) {
            if (token.isNullOrEmpty()) return
            val appData = AppDataKv
            // The token is written only when none is stored, unless force is set.
            if (force || TextUtils.isEmpty(appData.getChannelCode())) {
                appData.setChannelCode(token)
            }
        }

        fun getUserAgent(): String {
            // An empty agent is returned when not logged in. getDefaultUserAgent can throw, for
            // example when no WebView is available, and that also yields an empty string.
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

        fun getInstallTime(): Long {
            val appData = AppDataKv
            // A value of 0 or less counts as unset and is replaced by the first install time.
            if (appData.getInstallTime() > 0L) {
                return appData.getInstallTime()
            }
            val firstInstallTime = AppInfo.getFirstInstallTime()
            appData.setInstallTime(firstInstallTime)
            return firstInstallTime
        }

        /**
         * 获取辅助UUID
         */
        fun getSecondaryUuid(): String {
            val appData = AppDataKv
            val existing = appData.getUtdidTmp()
            if (existing.isNotBlank()) {
                return appData.getUtdidTmp()
            }
            val deviceId = DeviceCompat.generateDeviceId()
            appData.setUtdidTmp(deviceId)
            return appData.getUtdidTmp()
        }

        fun isAnonymousUser(): Boolean {
            // A user counts as anonymous only when no token is stored and force login is on.
            return !hasUserToken() && AppDataKv.getForceLogin()
        }

        fun saveLaunchInfo(count: Int) {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            appData.setExitPlayDetailShortlyDate(today)
            appData.setExitPlayDetailShortlyNum(count)
        }

        fun getLaunchCount(): Int {
            val today = IdFactory.getCurrentDate()
            val appData = AppDataKv
            // A day with no record yields 1 here, whereas getDayLaunchCount yields 0.
            return if (TextUtils.equals(appData.getDayLaunchNum(), today)) {
                appData.getTodayLaunchNum()
            } else {
                1
            }
        }

        fun getManufacturer(): String {
            return Build.MANUFACTURER
        }
    }
}
