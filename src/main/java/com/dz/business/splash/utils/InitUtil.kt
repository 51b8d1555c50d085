/*
 * Runs the startup init request and spreads its result into local storage and other services.
 * requestInit holds a shared initializing flag and sends the request. On success, applyInitBean
 * saves user, config, OCPC, landing, tab and delay data before the callback is told. On error, the
 * OCPC launch is marked failed. Both paths clear the flag, so a new request can start only after
 * the previous one ends. initUtdid derives a stored id from the OAID, and migrateLegacyData copies
 * migrated data; each of them acts only once, guarded by a stored flag.
 */
package com.dz.business.splash.utils

import android.text.TextUtils
import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.data.bean.ConfigInfo
import com.dz.business.base.data.bean.UserInfo
import com.dz.business.base.migrate.MigrateService
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.ReaderService
import com.dz.business.base.splash.SplashInitCallback
import com.dz.business.base.splash.data.InitBean
import com.dz.business.base.splash.data.LandingConfig
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.utils.OCPCManager
import com.dz.business.base.utils.OaidUtil
import com.dz.business.splash.data.SplashKV
import com.dz.business.splash.network.SplashApi
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.JsonUtils2
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.Md5Utils
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import kotlinx.coroutines.delay

class InitUtil {

    /**
     * The initializing flag is shared by every caller and set only in requestInit. It is cleared
     * only by onInitResponse and onInitError, so requestInit calls are ignored until one of those
     * runs.
     */
    companion object {

        /** 是否正在初始化 */
        private var initializing = false

        /**
         * Error path: marks the OCPC launch as failed, forwards the exception, then releases the
         * guard.
         */
        private fun onInitError(callback: SplashInitCallback, it: RequestException) {
            OCPCManager.onLaunchOcpcFail()
            callback.onInitError(it)
            // The flag is cleared after the callback, so a retry started synchronously inside
            // callback.onInitError is still ignored by the guard.
            initializing = false
        }

        /**
         * Hooked to the request's onFinish in requestInit to record the launch time for OCPC.
         */
        private fun resetOcpc() {
            OCPCManager.recordLaunchTime()
        }

        /**
         * Data is applied before onInitSuccess, so the callback sees updated values. A null data
         * body skips all of that but still sets packBookUsed, syncs the server time and releases
         * the guard.
         */
        private fun onInitResponse(
            callback: SplashInitCallback,
            response: HttpResponseModel<InitBean>
        ) {
            response.data?.let {
                applyInitBean(it)
                callback.onInitSuccess(it)
                // Any freeReadTime other than 1 hides the page helper.
                if (it.freeReadTime != 1) {
                    BCommonService.service?.getPageHelper()?.setVisible(false)
                }
            }
            AppDataKv.packBookUsed = true
            TimeUtil.setServerTime(response.timestamp)
            initializing = false
        }

        /**
         * Deletes every chapter row on an IO task and returns before the deletion finishes.
         */
        fun clearChapterCache() {
            TaskManager.ioTask {
                RepositoryDaoProvider.chapterDao.deleteAll()
            }
        }

        fun saveUserInfo(info: UserInfo) {
            LogUtil.log(
                "InitUtil",
                "saveUserInfo vipStatus=${AppDataKv.vipStatus} userInfo.isSvip=${info.vipStatus}"
            )
            // The local value is read before BaseConfigUtils saves the new info. Only a change
            // from 1 to anything else clears the cache: local 1 with server 0 clears it, while
            // local 0 with server 1 does not.
            if (AppDataKv.vipStatus == 1 && (info.vipStatus != 1)) {
                LogUtil.log("InitUtil", "saveUserInfo clearChapterCache ")
                // 本地记录为会员而服务端已非会员时，清除章节缓存
                clearChapterCache()
            }
            BaseConfigUtils.saveUserInfo(info)
        }

        fun saveConfigInfo(info: ConfigInfo) {
            BaseConfigUtils.applyConfigInfo(info)
        }

        fun saveLandingConfig(config: LandingConfig) {
            InitBean.saveLandingConfig(config)
        }

        fun clearUtdid() {
            AppDataKv.utdid = ""
        }

        suspend fun runInitUtdid() {
            initUtdid()
        }

        /**
         * Suspends for at least 100 ms. If the first OAID read is empty, it waits another 1000 ms
         * and reads once more.
         */
        suspend fun initUtdid() {
            delay(100)
            var oaid = OaidUtil.getOaid()
            LogUtil.log("initUtdid", "oaid=$oaid")
            if (TextUtils.isEmpty(oaid)) {
                LogUtil.log("initUtdid", "延时1000毫秒获取oiad")
                delay(1000)
                oaid = OaidUtil.getOaid()
                LogUtil.log("initUtdid", "延时1000毫秒后 oiad=$oaid")
            }
            val appDataKv = AppDataKv
            // The flag is set before the OAID is checked, so a first run with an empty OAID still
            // counts as done and no later call derives a utdid. clearUtdid does not reset this
            // flag.
            if (!appDataKv.utdidInited) {
                appDataKv.utdidInited = true
                //把oaid转成Utdid
                if (!TextUtils.isEmpty(oaid)) {
                    // The stored utdid is an MD5 string computed from the OAID by Md5Utils.
                    val finalUtdid: String = Md5Utils.getMD5Str(oaid, "")
                    appDataKv.utdid = finalUtdid
                }
            }
        }

        /**
         * Each section is applied only when its field is present, and absent fields leave stored
         * values alone. OCPC is the exception: a missing ocpcInfoVo is reported as a failed
         * launch.
         */
        fun applyInitBean(bean: InitBean) {
            // Only the value 1 empties the utdid; any other value keeps it.
            bean.blackUtdid?.let { blackUtdid ->
                if (blackUtdid == 1) {
                    // 用户在黑名单时清空缓存的utdid
                    clearUtdid()
                }
            }
            bean.userInfoVo?.let { info ->
                saveUserInfo(info)
            }
            bean.configVo?.let { info ->
                val appDataKv = AppDataKv
                // A negative stored page-turn type means unset. Only then is the server value
                // adopted and the reader panel dismissed, so a stored value of 0 or more is never
                // overwritten here.
                if (appDataKv.readerTurnoverType < 0) {
                    info.readerTurnoverType?.let {
                        appDataKv.readerTurnoverType = it.toInt()
                        ReaderService.service?.dismissPanel()
                    }
                }
                // The config is saved whether or not the turnover type was adopted.
                saveConfigInfo(info)
            }
            bean.ocpcInfoVo?.let {
                OCPCManager.onLaunchResult(it)
            }
            // Together with the block above, each bean reports exactly one OCPC outcome.
            if (bean.ocpcInfoVo == null) {
                OCPCManager.onLaunchOcpcFail()
            }
            bean.landingConfInfoVo?.let { saveLandingConfig(it) }
            bean.showBottomBarList?.let { barList ->
                runCatching {
                    AppDataKv.mainTabList = JsonUtils2.toJson(barList)
                }
            }
            bean.homeDelay?.let {
                val homeDelay = it.toInt()
                AppDataKv.homeDelay = homeDelay
            }
        }

        /**
         * A call made while a request is pending returns at once and its callback is never
         * invoked, so only the first caller is notified.
         */
        fun requestInit(callback: SplashInitCallback) {
            if (initializing) {
                return
            }
            initializing = true
            SplashApi.create().fetchInit().addCommonParams()
                .onFinish { resetOcpc() }
                .onResult { response ->
                    onInitResponse(callback, response)
                }.onError {
                    onInitError(callback, it)
                }.execute()
        }

        /**
         * 赋值ov/其他APP的数据
         */
        fun migrateLegacyData() {
            // 仅执行一次
            val kv = AppDataKv
            // The flag is set before the migration data is read, so a null result is not retried
            // on later launches.
            if (!kv.hasInitOVUserData) {
                kv.hasInitOVUserData = true
                MigrateService.instance?.getMigrateData()?.let { info ->
                    // 迁移老数据成功，赋默认值
                    kv.isOVUpdate = true
                    info.code?.let { code ->
                        kv.OVUserId = code
                    }
                    SplashKV.agreePrivacyPolicy = true
                    kv.appInitialized = true
                    kv.packBookUsed = true
                    info.count?.let { count ->
                        kv.personReadPref = count.toInt()
                    }
                    info.name?.let { name ->
                        if (name.isNotEmpty()) {
                            kv.channelCode = name
                        }
                    }
                    info.startTime?.let {
                        val startTime = it.toLong()
                        // Values of 0 or below keep the existing install time, and a positive
                        // value replaces it.
                        if (startTime > 0) {
                            kv.installTime = startTime
                        }
                    }
                }
            }
        }

    }
}
