package com.dz.foundation.base.utils

/**
 * 隐私协议：当前的协议版本与判断用的当前时间。
 */
object PrivacyUtils {

    /** 服务端下发的隐私协议版本所在的键（业务层 BBaseKV 组里的 privacyPolicyVersion） */
    private const val PRIVACY_VERSION_KEY = "com.dz.business.base.data.BBaseKV.privacyPolicyVersion"

    /** 与服务端对时后的当前时间（毫秒） */
    @JvmStatic
    fun getCurrentTime(): Long = TimeUtil.now()

    /** 当前的隐私协议版本，未下发时为空串 */
    @JvmStatic
    fun privacyVersion(): String = KVDataStore.get(PRIVACY_VERSION_KEY, "")
}
