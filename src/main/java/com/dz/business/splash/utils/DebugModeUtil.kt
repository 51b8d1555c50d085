/*
 * Turns on an in-app debug mode when a specific deep-link URL arrives, then reacts to messages
 * delivered through DebugChannel. onSchemeReceived registers one callback per process. Debug-info
 * payloads are parsed into DebugBean and applied by setDebugConfig, while action payloads go to
 * handleMessage. Both paths can call sendAppBaseInfo, which builds a multi-line report through
 * buildAppInfo and its device, metadata, signature and time helpers, then sends it back over
 * DebugChannel. The shared state is the debugInitialized flag plus the AppDataKv and SplashKV
 * values that setDebugConfig overwrites.
 */
package com.dz.business.splash.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.api.UserService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.DomainManager
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.PackageConfig
import com.dz.business.splash.data.SplashKV
import com.dz.foundation.base.data.kv.KVGroup
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date

object DebugModeUtil {

    /**
     * Set by the first matching scheme and never cleared, so later matching URLs in the same
     * process do not register another callback.
     */
    private var debugInitialized = false

    /**
     * Null or empty URLs, and any URL without the exact prefix below, are ignored. The check is a
     * plain prefix match, so extra text after the prefix still matches.
     */
    fun onSchemeReceived(schemeUrl: String?) {
        if (!TextUtils.isEmpty(schemeUrl)) {
            when {
                schemeUrl?.startsWith("dz://android?from=dzDebug3688") == true -> {
                    // The flag is set before registering, so a repeat URL returns early even while
                    // registration is still running.
                    if (debugInitialized) return
                    debugInitialized = true
                    DebugChannel.register(AppModule.getApplication(), object : DebugChannel.Callback {
                        override fun onDebugJson(debugJson: String?) {
                            debugJson?.let(::handleMessage)
                        }

                        // Gson returns null for a null payload. A malformed payload throws, is
                        // logged, is reported through UserService when one is available, and also
                        // becomes null, which setDebugConfig treats as a no-op.
                        override fun onDebugInfo(debugJson: String?) {
                            LogUtil.d("debugJson", "onDebugInfo   debugJson=" + debugJson)
                            val debugBean = try {
                                LogUtil.d("Json2ObjUtil", "jsonParam = $debugJson")
                                Gson().fromJson(debugJson, DebugBean::class.java)
                            } catch (e: Exception) {
                                LogUtil.d("Json2ObjUtil", "toObjException = $e")
                                UserService.get()?.reportError(e, debugJson ?: "")
                                null
                            }
                            setDebugConfig(debugBean)
                        }
                    })
                }

            }
        }
    }
    /**
     * Only "showAppInfo" and "open_book" are acted on. Any other action, and JSON that fails to
     * parse, results in nothing beyond a printed stack trace.
     */
    private fun handleMessage(json: String) {
        try {
            val jsonObj = JSONObject(json)
            val packageName = jsonObj.optString("packageName", "")
            val action = jsonObj.optString("action")
            val extra = jsonObj.optJSONObject("extra")
            when {
                action == "showAppInfo" -> {
                    sendAppBaseInfo()
                }

                // open_book only logs the bookId from the extra object, and does nothing when
                // extra is missing.
                action == "open_book" -> {
                    if (extra != null) {
                        val bookId = extra.optString("bookId")
                        Log.d(
                            "DebugSetUtil",
                            "open_book=$bookId"
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /***
     * debug模式下添加额外的调试代码
     */
    @SuppressLint("SuspiciousIndentation")
    private fun setDebugConfig(debugBean: DebugBean?) {
        // A null bean comes from a missing or failed parse and leaves every setting untouched.
        if(null == debugBean){
            return
        }
        val host = DomainManager.getHost()

        // The report is sent before any value below changes, so it describes the configuration in
        // effect before this bean is applied.
        sendAppBaseInfo()
        // A different non-empty host forces a reset even if the JSON left resetUser false. For
        // example, if the current host is "a", a bean host of "b" resets, while "a" or an empty
        // host keeps the JSON's own value.
        if (!TextUtils.isEmpty(debugBean.host) && !TextUtils.equals(host, debugBean.host)) {
            debugBean.resetUser = true
        }
        if (debugBean.resetUser) {
            // Database clearing is handed to TaskManager.ioTask, while the key-value clears below
            // run inline on the calling thread, so the two are not ordered against each other.
            TaskManager.ioTask {
                RepositoryDaoProvider.clearAll()
            }
            KVGroup.clearAll()
            // Resets the initialization, privacy-consent and utdid values so they read as not yet
            // set.
            AppDataKv.appInitialized = false
            SplashKV.agreePrivacyPolicy = false
            AppDataKv.utdidTmp = ""
            AppDataKv.utdid = ""
            AppDataKv.utdidInited = false
        }
        // The imei field is written into oaid, replacing the stored value whenever it is
        // non-empty.
        if (!TextUtils.isEmpty(debugBean.imei)) {
            AppDataKv.oaid = debugBean.imei ?: ""
        }
        if (!TextUtils.isEmpty(debugBean.style)) {
        }
        if (!TextUtils.isEmpty(debugBean.channel)) {
            // The emptiness check above guarantees channel is non-null here.
            AppDataKv.channelCode = debugBean.channel!!
        }
        // An empty host leaves any earlier testHost in place rather than clearing it.
        if (!TextUtils.isEmpty(debugBean.host)) {
            AppDataKv.testHost = debugBean.host ?: ""
            LogUtil.d(
                "debugJson",
                "setDebugConfig testHost= " + AppDataKv.testHost
            )
        }
        // Debug mode and logging are enabled for every non-null bean, even one whose fields are
        // all unset.
        AppDataKv.debugMode = true
        LogUtil.setEnableLog(true)
    }

    /**
     * Filled by Gson, so fields absent from the JSON keep these defaults: encrypt stays true and
     * resetUser stays false unless the payload sets them.
     */
    class DebugBean : Serializable {
        var host: String? = null

        var net_protocol: String? = null  //网络调试
        var resetUser: Boolean = false //重置用户
        var style: String? = null  //样式切换
        var channel: String? = null  //修改渠道
        var ad_host_key: String? = null  //广告修改

        var encrypt: Boolean = true  //加密
        var imei: String? = null
    }


    /**
     * Reads the GIT_CODE application meta-data, giving "" when it is missing.
     */
    fun getGitCode(appContext: Context): String {
        return getMetaDataOrEmpty(appContext, "GIT_CODE")
    }

    /**
     * Returns null when the package cannot be found or the key has no string value.
     */
    fun getMetaData(appContext: Context, metaDataName: String): String? {
        return try {
            val applicationInfo = appContext.packageManager.getApplicationInfo(
                appContext.packageName,
                PackageManager.GET_META_DATA
            )
            applicationInfo.metaData.getString(metaDataName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * Null and empty both become "", so callers can concatenate the result directly.
     */
    fun getMetaDataOrEmpty(appContext: Context, metaDataName: String): String {
        val metaData = getMetaData(appContext, metaDataName)
        return if (metaData.isNullOrEmpty()) "" else metaData
    }

    /**
     * Gives the manifest's sharedUserId, or null when none is declared. "_unknown_" is returned
     * only when the app's own package cannot be found.
     */
    fun getSharedUserId(context: Context): String? {
        return try {
            val packageName = context.packageName
            context.packageManager.getPackageInfo(packageName, 0).sharedUserId
        } catch (e: PackageManager.NameNotFoundException) {
            "_unknown_"
        }
    }

    /**
     * Errors while building or sending are caught and printed, so a failed report never propagates
     * into the debug callbacks.
     */
    fun sendAppBaseInfo() {
        try {
            LogUtil.d("debugJson", "sendAppBaseInfo ")
            val info = buildAppInfo(AppModule.getApplication())
            LogUtil.d("debugJson", "sendAppBaseInfo = $info")
            DebugChannel.send(
                AppModule.getApplication(),
                "appBaseInfo", info
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildAppInfo(mContext: Context): String {
        val displayMetrics = mContext.resources.displayMetrics
        // System metrics give the full screen pixel size, and app metrics give density and dpi.
        // The last phone value is sqrt((w²+h²)/density) truncated to an Int: 1080x2400 at density
        // 3 gives sqrt(6926400/3) = sqrt(2308800), which is about 1519.
        val displayMetricsSys = Resources.getSystem().displayMetrics
        val userId = AppDataKv.userId
        val pPlantStyle = PackageConfig.packageStyle
        val channel = BaseConfigUtils.getDeviceIdentity()
        val channel2 = PackageConfig.channel
        return "USER:$userId\n" +
                "p:46\n" +
                "当前样式:$pPlantStyle\n" +
                "当前用户渠道:$channel\n" +
                "安装包渠道:$channel2\n" +
                "┏━━app info━━━\n" +
                "PKNA:${mContext.packageName}\n" +
                "VER:${AppModule.getAppVersionName()}[${AppModule.getAppVersionCode(mContext)}]\n" +
                "BUILD:${formatTime(PackageConfig.getBuildTime(), "yyyy-MM-dd HH:mm")}\n" +
                "UID:${getSharedUserId(mContext)}\n" +
                "ise:${formatTime(BaseConfigUtils.getInstallTime(), "yyyy-MM-dd HH:mm")}\n" +
                "┏━━phone info━━━\n" +
                "[${Build.BRAND}]${Build.MODEL}\n" +
                "${Build.VERSION.RELEASE},${displayMetricsSys.widthPixels}x${displayMetricsSys.heightPixels},${displayMetrics.density}, ${displayMetrics.densityDpi}, ${
                    Math.sqrt(((displayMetricsSys.widthPixels * displayMetricsSys.widthPixels + displayMetricsSys.heightPixels * displayMetricsSys.heightPixels) / displayMetrics.density).toDouble()).toInt()
                }\n" +
                "OAID:${AppDataKv.oaid}\n" +
                "┏━━Git info━━━\n" +
                AppInfoConfig.getInstance(mContext).toString() + "\n" +
                "┏━━sign info━━━\n" +
                "${getSignInfo(mContext)}\n" +
                "---Base gitCode:${getGitCode(mContext)}---"
    }

    /**
     * 获取签名信息
     */
    fun getSignInfo(context: Context): String? {
        // A missing X.509 factory is only printed, and the method then returns null.
        var certificateFactory: CertificateFactory? = null
        try {
            certificateFactory = CertificateFactory.getInstance("X.509")
        } catch (e: CertificateException) {
            e.printStackTrace()
        }
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            if (certificateFactory != null) {
                try {
                    // Only the first signature is decoded. A null signature array throws
                    // NullPointerException through !!, which is caught below and yields null.
                    val sign = certificateFactory.generateCertificate(
                        ByteArrayInputStream(packageInfo.signatures!![0].toByteArray())
                    ) as X509Certificate
                    val signData = "issuerDN:" + sign.issuerDN + "\n" +
                            "signNumber:" + sign.serialNumber + "\n" +
                            "signName:" + sign.sigAlgName
                    // Trims characters with code <= 0x20 from both ends. st first advances over
                    // leading ones, then the scan switches to end and steps back over trailing
                    // ones. For " ab \n", st stops at 1 and end at 2, giving "ab".
                    var st = 0
                    var end = signData.length - 1
                    var isQueryEnd = false
                    while (st <= end) {
                        val index = if (isQueryEnd) end else st
                        val match = signData[index].code <= 0x20
                        if (!isQueryEnd) {
                            if (match) {
                                st++
                            } else {
                                isQueryEnd = true
                            }
                        } else {
                            if (match) {
                                end--
                            } else {
                                break
                            }
                        }
                    }
                    // If every character is whitespace, st passes end and the result is an empty
                    // string.
                    return signData.subSequence(st, end + 1).toString()
                } catch (e: CertificateException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached on any caught failure: missing factory, missing package, bad certificate or null
        // signatures.
        return null
    }

    /**
     * timeStamp is in milliseconds since the epoch and is formatted in the default locale and time
     * zone. An invalid pattern is logged and gives "".
     */
    fun formatTime(timeStamp: Long, formatStr: String): String {
        val date = Date(timeStamp)
        return try {
            SimpleDateFormat(formatStr).format(date)
        } catch (e: Exception) {
            LogUtil.printStackTrace(e)
            ""
        }
    }
}
