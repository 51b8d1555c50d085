/*
 * Acts as the single entry point to the SkyManager ad SDK. It initializes the SDK once and chooses
 * the server environment in debug builds. It pushes user and channel data and hands out splash,
 * reward and feed loaders. The sdkInitialized flag gates syncUserInfo and setChannelCode, so those
 * calls do nothing before checkAdSdkInit has run. Feed loaders are cached per activity page id and
 * ad id, and clearLoaders drops a page's cache.
 */
package com.dz.business.ad

import com.lanvivio.HostInfoGetter
import com.lanvivio.base.data.bean.UserInfo
import com.lanvivio.base.data.loadparam.SplashSkyLoadParam
import com.lanvivio.base.data.network.UrlConfig
import com.lanvivio.base.util.HostToast
import com.lanvivio.base.util.SensorLog
import com.lanvivio.base.util.SentryLogger
import com.lanvivio.base.util.setHostToast
import com.lanvivio.core.manager.SkyManager
import com.dz.business.ad.data.AdUserInfoBean
import com.dz.business.ad.feed.FeedAdManager as FeedAdManagerImpl
import com.dz.business.ad.reward.RewardAdManager
import com.dz.business.ad.splash.SplashAdManager
import com.dz.business.base.ad.feed.FeedAdManager
import com.dz.business.base.ad.splash.SplashAdLoader
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.DomainManager
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.OaidUtil
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.common.toast.ToastUtil
import me.jessyan.autosize.AutoSizeConfig

object AdManager {
    /**
     * The outer key is the activity page id and the inner key is the ad id. Both levels are
     * insertion-ordered LinkedHashMaps.
     */
    private val loaderMap: MutableMap<String, MutableMap<String, FeedAdManager>> = LinkedHashMap()

    /**
     * 填入你平台申请到的AppKey
     */
    val appKey: String?
        get() {
            // The key is chosen by application package name. Any other package yields null, and
            // doInitAdSdk then skips the whole SDK setup.
            return when (AppModule.getApplication().getPackageName()) {
                "com.aikan" -> "YOUR_APP_KEY_1"
                "com.lanvivio.reader" -> "YOUR_APP_KEY_2"
                "com.xiaoshuo.yueluread" -> "YOUR_APP_KEY_3"
                else -> null
            }
        }

    /**
     * SDK版本
     */
    val sdkVersion: String
        get() = SkyManager.getInstance().getSdkVersion()


    fun clearLoaders(activityPageId: String) {
        // Removes the page's inner map and empties it. A page id that was never cached is a no-op.
        // The log records how many pages remain.
        loaderMap.remove(activityPageId)?.clear()
        LogUtil.log("AdManager", "AdManager clear loaderMap size = " + loaderMap.size)
    }

    private fun doInitAdSdk(source: String) {
        LogUtil.log("AdManager", "doInitAdSdk source=$source")
        // Runs before the SDK is configured so the debug environment is already set. In release
        // builds it does nothing.
        selectEnvironment()
        try {
            val appKey = appKey
            // A null or empty key skips setup, leaving the SDK unstarted even though
            // sdkInitialized is already true.
            if (appKey?.isNotEmpty() == true) {
                val mLog = SensorLogImpl()
                val logger = SentryLoggerImpl()
                val hostToast = HostToastImpl()
                val hostInfo = HostInfoImpl()
                val skyManager = SkyManager.getInstance()
                // The layer's server is the app's own host (its host setting, scheme as the app
                // uses it).
                UrlConfig.setBaseUrl(DomainManager.getBaseDomain())
                skyManager.setApplication(AppModule.getApplication())
                skyManager.setAppKey(appKey)
                skyManager.setDensity(AutoSizeConfig.getInstance().getInitDensity())
                // SDK test mode follows the app's debug flag.
                skyManager.setTestMode(LogUtil.isDebug)
                skyManager.setUploadLog(mLog)
                skyManager.setSentryLogger(logger)
                setHostToast(hostToast)
                skyManager.setHostInfoGetter(hostInfo)
                // init() and start() run only after every setter above, then user info is pushed
                // to the started manager.
                skyManager.init()
                SkyManager.getInstance().start()
                syncUserInfo()
            }
        } catch (e: Throwable) {
            // Any setup failure is logged and swallowed, so the app keeps running without a
            // started SDK.
            LogUtil.logException(e)
        }
    }

    private class SensorLogImpl : SensorLog {
        override fun onUpload(key: String, map: Map<String, Any>) {
        }
    }

    private class SentryLoggerImpl : SentryLogger {
        override fun onSentryLog(msg: String) {
        }

        override fun onSentryLog(throwable: Throwable) {
        }
    }

    private class HostToastImpl : HostToast {
        /**
         * Both overloads show msg through ToastUtil.showIfNotEmpty, and the Long argument is not
         * used.
         */
        override fun onHostToast(msg: String) {
            ToastUtil.showIfNotEmpty(msg)
        }

        override fun onHostToast(msg: String, l: Long) {
            ToastUtil.showIfNotEmpty(msg)
        }
    }

    private class HostInfoImpl : HostInfoGetter {
        /**
         * Reports the host app's package, version code, version name and user agent to the SDK.
         */
        override fun getHostPackageName(): String {
            return AppModule.getPackageName()
        }

        override fun getHostVersionCode(): Int {
            return AppModule.getAppVersionCode(AppModule.getApplication())
        }

        override fun getHostVersionName(): String {
            return AppModule.getAppVersionName()
        }

        override fun getUserAgent(): String {
            return BaseConfigUtils.getUserAgent()
        }
    }

    private fun selectEnvironment() {
        // Only debug builds switch the environment: hot host selects 2, stage selects 1, and
        // anything else selects 0.
        if (!LogUtil.isDebug) {
            return
        }
        if (DomainManager.isHotHost()) {
            //热更环境
            setEnvironment(2)
        } else if (DomainManager.isStage()) {
            //预发环境
            setEnvironment(1)
        } else {
            //线上环境
            setEnvironment(0)
        }
    }

    /**
     * Set once by checkAdSdkInit and never reset in this object.
     */
    private var sdkInitialized = false
    /**
     * The channel code is passed only after init and only when it is non-null. Earlier calls are
     * dropped, not queued.
     */
    fun setChannelCode(channelCode: String?) {
        if (sdkInitialized && channelCode != null) {
            SkyManager.getInstance().setChannelCode(channelCode);
        }
    }

    /**
     * Maps envType to a UrlConfig environment: 1 gives PRE_RELEASE, 2 gives TEST_2, and 0 or any
     * other value gives HOST. For example, setEnvironment(5) selects HOST. Errors are printed, not
     * rethrown.
     */
    fun setEnvironment(envType: Int) {
        LogUtil.log("AdManager", "setEnvironment envType=$envType")
        try {
            val applicationBeanId = "YOUR_APPLICATION_BEAN_ID"
            when (envType) {
                0 -> UrlConfig.setEnv(applicationBeanId, "HOST")
                1 ->                 //预览环境
                    UrlConfig.setEnv(applicationBeanId, "PRE_RELEASE")

                 2-> UrlConfig.setEnv(applicationBeanId, "TEST_2")

                else ->                 //生产环境
                    UrlConfig.setEnv(applicationBeanId, "HOST")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun checkAdSdkInit(source: String) {
        LogUtil.log("AdManager", "checkAdSdkInit source=$source")
        if (sdkInitialized) {
            LogUtil.log("AdManager", "checkAdSdkInit source=" + source + " hasAdSdkInit=" + true)
            return
        }
        // The flag is set before setup runs, so repeated calls return early and a setup that
        // failed or was skipped is never retried.
        sdkInitialized = true
        doInitAdSdk(source)
    }

    fun init() {
        checkAdSdkInit("init")
    }

    /**
     * Does nothing before init. Otherwise it rebuilds user data from AppDataKv, the OAID and
     * BaseConfigUtils.
     */
    fun syncUserInfo() {
        if (!sdkInitialized) {
            return
        }
        try {
            val userInfo = buildUserInfo()
            val manager = SkyManager.getInstance()
            // The OAID and channel are pushed on every sync, even without a user id.
            manager.setOaId(userInfo.oaid)
            setChannelCode(userInfo.channel)
            // The SDK profile is replaced only for a non-empty user id, so a sync without one
            // leaves the previous profile in place.
            if (userInfo.user_id?.isNotEmpty() == true) {
                //用户ID不为空才改变
                val userInfo2 = UserInfo()
                userInfo2.nickname = userInfo.nickname
                userInfo2.city = userInfo.city
                userInfo2.gender = userInfo.gender
                userInfo2.user_id = userInfo.user_id
                userInfo2.installTime = userInfo.installTime
                // Registration and back dates are copied only when positive. For example, regTime
                // 0 leaves nuts at UserInfo's default.
                if (userInfo.regTime  > 0L) {
                    userInfo2.nuts = userInfo.regTime.toLong()
                }
                if (userInfo.chTime > 0L) {
                    userInfo2.ruts = userInfo.chTime.toLong()
                }
                SkyManager.getInstance().setUserInfo(userInfo2)
            }
        } catch (e: Throwable) {
            LogUtil.logException(e)
        }
    }


    fun createSplashAdLoader(): SplashAdLoader {
        // Builds a new loader on every call, and nothing is cached.
        return SplashAdManager()
    }

    fun createRewardAdLoader(): RewardAdManager {
        return RewardAdManager()
    }

    /**
     * Works as a get-or-create. The first call for page p1 and ad a1 creates the inner map and a
     * FeedAdManagerImpl, and later calls with the same pair return that instance until
     * clearLoaders("p1") runs.
     */
    fun getFeedLoader(activityPageId: String, adId: String): FeedAdManager {
        if (!loaderMap.containsKey(activityPageId)) {
            loaderMap[activityPageId] = LinkedHashMap()
        }
        var instance = loaderMap[activityPageId]?.get(adId)
        if (instance == null) {
            instance = FeedAdManagerImpl()
            loaderMap[activityPageId]?.put(adId, instance)
        }
        return instance
    }

    fun preloadSeries(adId: String) {
        //预加载接口
        LogUtil.log("AdManager", "preloadSeries adId=$adId")
        // Uses adId as the position id for the preload request. This path does not check
        // sdkInitialized.
        val skyAdRequest = SplashSkyLoadParam().adPositionId(adId)
        SkyManager.getInstance().preloadSeries(skyAdRequest)
    }

    private fun buildUserInfo(): AdUserInfoBean {
        val userInfo = AdUserInfoBean()
        val appDataKv: AppDataKv =  AppDataKv
        userInfo.avatar_url = appDataKv.avatar
        userInfo.user_id = appDataKv.userId
        userInfo.rel_uid = appDataKv.userId
        // Without a token, the nickname is a fixed guest label; otherwise it is the stored name.
        userInfo.nickname = if (appDataKv.token.isNullOrEmpty()) "游客账号" else appDataKv.name
        userInfo.oaid = OaidUtil.getOaid()
        val helper = BaseConfigUtils
        // The channel field holds the device id, and syncUserInfo passes it on to setChannelCode.
        userInfo.channel = helper.getDeviceId()
        userInfo.installTime = helper.getInstallTime()
        userInfo.regTime = appDataKv.adRegTime
        userInfo.chTime = appDataKv.adBackDate
        return userInfo
    }
}
