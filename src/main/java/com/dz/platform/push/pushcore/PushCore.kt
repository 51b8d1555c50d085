package com.dz.platform.push.pushcore

import android.content.Context
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.push.pushbase.GenericProvider
import com.dz.platform.push.pushbase.HonorProvider
import com.dz.platform.push.pushbase.HuaweiProvider
import com.dz.platform.push.pushbase.OppoProvider
import com.dz.platform.push.pushbase.PushCallback
import com.dz.platform.push.pushbase.PushProvider
import com.dz.platform.push.pushbase.VivoProvider

/**
 * 推送注册：在各厂商模块注册的 provider 中取第一个本机支持的，向它申请 token
 */
class PushCore private constructor() {

    fun register(context: Context, callback: PushCallback) {
        val provider = PROVIDER_TYPES.asSequence()
            .mapNotNull { DzServiceManager.getService(it) }
            .firstOrNull { it.isSupported(context) }
        if (provider == null) {
            callback.onTokenError("", "no push service on this device")
            return
        }
        provider.setCallback(callback)
        try {
            provider.init(context)
        } catch (e: Exception) {
            LogUtil.e(TAG, "push init failed: ${e.message}")
            callback.onTokenError("", e.message ?: "push init failed")
        }
    }

    companion object {
        private const val TAG = "PushCore"

        private val PROVIDER_TYPES: List<Class<out PushProvider>> = listOf(
            HuaweiProvider::class.java,
            HonorProvider::class.java,
            OppoProvider::class.java,
            VivoProvider::class.java,
            GenericProvider::class.java
        )

        private val instance = PushCore()

        @JvmStatic
        fun getInstance(): PushCore = instance
    }
}
