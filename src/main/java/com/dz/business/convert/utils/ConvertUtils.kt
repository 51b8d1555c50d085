/*
 * Reads the app id from manifest meta-data, resolves and caches the ANDROID_ID, and initializes
 * BDConvert and AppLog.
 */
package com.dz.business.convert.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.provider.Settings
import com.bytedance.ads.convert.BDConvert
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil

object ConvertUtils {

    @SuppressLint("HardwareIds")
    private var deviceId: String? = null

    val helper = ConvertHelper()

    class ConvertHelper {

        // The value under this meta-data key is read as an int.
        private val APP_ID_KEY = "com.tt.convert.appId"

        fun getAppId(): String {
            return readMetaData(AppModule.application, APP_ID_KEY) ?: ""
        }

        fun readMetaData(context: Context, key: String?): String? {
            return try {
                val applicationInfo: ApplicationInfo? = context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA
                )

                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // Bundle.getInt returns 0 for an absent key, so a missing entry yields "0"
                    // rather than null; any thrown error yields null.
                    applicationInfo.metaData.getInt(key).toString()
                } else null
            } catch (t: Throwable) {
                null
            }
        }

        fun resolveDeviceId(context: Context): String {
            // While logged out, this returns "" and leaves the cache untouched.
            if (!BaseConfigUtils.isLogin()) return ""
            if (deviceId.isNullOrEmpty()) {
                deviceId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
            return deviceId ?: ""
        }

        @SuppressLint("WrongConstant")
        fun initSdk() {
            val appId = getAppId()
            LogUtil.i("TTConvertUtil", "initSdk appId=$appId")
            val config =
                InitConfig(appId, BaseConfigUtils.getDeviceId())
            config.setUriConfig(0)
            config.setImeiEnable(false)
            config.isAutoTrackEnabled = false
            config.setLogEnable(false)
            AppLog.setEncryptAndCompress(true)
            config.setEnablePlay(true)

            // BDConvert is handed the AppLog instance before AppLog.init receives the config.
            BDConvert.getInstance().init(AppModule.application, AppLog.getInstance())
            AppLog.init(AppModule.application, config)
        }
    }

}
