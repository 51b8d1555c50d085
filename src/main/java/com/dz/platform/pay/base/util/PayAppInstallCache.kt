/*
 * Checks whether Alipay and WeChat can be opened on this device by testing if any activity handles
 * each app's URI scheme. Each answer is cached in a process-wide companion field until
 * refreshInstallState clears both and checks them again.
 */
package com.dz.platform.pay.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * 支付依赖的三方 App 安装态缓存。
 */
class PayAppInstallCache {
    companion object {
        private var alipayInstalled: Boolean? = null

        private var weixinInstalled: Boolean? = null

        /**
         * True when at least one activity can handle an ACTION_VIEW intent for the given URI.
         */
        fun canResolveUri(context: Context, uriString: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
            return intent.resolveActivity(context.packageManager) != null
        }

        fun isAlipayInstalled(context: Context): Boolean {
            // Only the first call asks the package manager; later calls return the cached answer.
            if (alipayInstalled == null) {
                alipayInstalled = canResolveUri(context, "alipays://platformapi/startApp")
            }
            return alipayInstalled ?: true
        }

        fun isWeixinInstalled(context: Context): Boolean {
            if (weixinInstalled == null) {
                weixinInstalled = canResolveUri(context, "weixin://")
            }
            return weixinInstalled ?: true
        }

        fun refreshInstallState(context: Context) {
            alipayInstalled = null
            weixinInstalled = null
            isWeixinInstalled(context)
            isAlipayInstalled(context)
        }
    }
}
