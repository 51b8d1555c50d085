/*
 * Obtains an oaid by trying, in order, the in-memory value, the value stored in DuKVData and an
 * asynchronous SDK lookup. The listener hears back through onSuccess or onFail, and a valid SDK
 * result is cached in memory and stored locally. The fetching flag lets only one SDK request run
 * at a time; handleOaid, or the catch in fetchFromSdk, clears it.
 */
package com.dz.platform.dusdk

import cn.shuzilm.core.Main
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil

object OaidManager {
    private const val DU_UTIL_TAG = "DuUtil数盟"

    // oaid缓存
    @Volatile
    private lateinit var oaid: String

    // 正在获取中的状态
    @Volatile
    private var fetching = false

    // 无效的oaid
    private val invalidOaids = listOf(
        "00000000000000000000000000000000",
        "0000000000000000000000000000000000000000000000000000000000000000",
        "00000000-0000-0000-0000-000000000000",
        "NA"
    )

    interface OaidListener {
        fun onSuccess(oaid: String?)
        fun onFail(errorCode: Int, errorMsg: String)
    }

    /**
     * A null result becomes "", which isInvalidOaid rejects. An invalid value is reported as -102,
     * and the memory cache is reset to "" so the next getOaid skips it.
     */
    private fun handleOaid(mOaidListener: OaidListener, oAId: String?) {
        LogUtil.d(DU_UTIL_TAG, "数盟sdk获取oaid: $oAId")
        oaid = oAId ?: ""
        if (isInvalidOaid(oaid)) {
            mOaidListener.onFail(-102, "数盟sdk获取oaid无效：$oaid")
            oaid = ""
        } else {
            if (oaid.length > 0) {
                DuKVData.localDuOaid = oaid
            }
            mOaidListener.onSuccess(oaid)
        }
        fetching = false
    }

    //初始化sdk
    fun initSdk() {
        val dels =
            "SHUZILM_APP_KEY_PLACEHOLDER"
        Main.init(
            AppModule.getApplication(),
            dels,
            false
        )
    }

    // 从sdk获取
    fun fetchFromSdk(mOaidListener: OaidListener) {
        try {
            Main.getOpenAnmsID(AppModule.getApplication()) { oAId: String? ->
                handleOaid(
                    mOaidListener,
                    oAId
                )
            }
        } catch (e: Exception) {
            // Clearing the flag after the SDK call throws lets a later getOaid try again; this
            // listener receives -101.
            fetching = false
            mOaidListener.onFail(-101, "数盟sdk获取oaid异常：$e")
        }
    }

    //优先级
    fun getOaid(mOaidListener: OaidListener) {
        LogUtil.d(DU_UTIL_TAG, "开始获取oaid")
        //缓存
        if (::oaid.isInitialized && !isInvalidOaid(oaid)) {
            LogUtil.d(DU_UTIL_TAG, "从内存中获取返回：$oaid")
            mOaidListener.onSuccess(oaid)
            return
        }
        LogUtil.d(DU_UTIL_TAG, "内存oaid无效")
        //本地
        val localOaid = DuKVData.localDuOaid
        if (!isInvalidOaid(localOaid)) {
            LogUtil.d(DU_UTIL_TAG, "从本地存储中获取返回：$localOaid")
            oaid = localOaid
            mOaidListener.onSuccess(oaid)
            return
        }
        LogUtil.d(DU_UTIL_TAG, "本地存储oaid无效")

        //数盟sdk
        if (!fetching) {
            fetching = true
            LogUtil.d(DU_UTIL_TAG, "开始从sdk中获取oaid")
            fetchFromSdk(mOaidListener)
        }
    }

    fun isInvalidOaid(oaid: String?): Boolean {
        // Any listed entry, null, "" or whitespace such as "  " counts as invalid.
        return invalidOaids.contains(oaid) || oaid.isNullOrBlank()
    }
}
