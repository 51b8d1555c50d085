/*
 * Applies the same underscore split as the Hume loader, but to the key from KsfbChannelProvider.
 * fetchKsPackageInfo turns the key into a PackageInfo2, and applyPackageInfo copies it into
 * AppDataKv.ksChannelId and ksBookId. Null comes back when the provider is absent, when the key is
 * null or empty, or when an exception is caught.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.business.base.data.AppDataKv
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.ksfb.base.KsfbChannelProvider

class KsPackageInfoLoader {

    companion object {
        fun applyPackageInfo() {
            fetchKsPackageInfo()?.let {pi->
                pi.channelId?.let {
                    AppDataKv.ksChannelId = it
                    // The channel id also goes to BaseConfigUtils.saveToken with true. Without a
                    // channel id, neither is written.
                    BaseConfigUtils.saveToken(it, true)
                }
                pi.bookId?.let {
                    AppDataKv.ksBookId = it
                }
            }
        }

        fun fetchKsPackageInfo(): PackageInfo2? {
            try {
                LogUtil.d("kschannels", "getKsPackageInfo:start")
                val ksfb = KsfbChannelProvider.instance ?: run {
                    LogUtil.d("kschannels", "getTTPackageInfo:ksfbMS 未引入")
                    return null
                }

                val key = ksfb.channel
                // isNullOrEmpty also smart-casts key to non-null for the split below.
                if (key.isNullOrEmpty()) {
                    LogUtil.d("kschannels", "ksfbMS.getChannel 未获取到渠道信息")
                    return null
                }

                if (!TextUtils.isEmpty(key)) {
                    val pi = PackageInfo2()
                    // Example: "88_1024" gives channelId 88 and bookId 1024. With no underscore
                    // only channelId is set, and parts after the second are dropped.
                    val ss = key.split("_")
                    LogUtil.d("kschannels", "ks key length:${ss.size}")
                    if (ss.isNotEmpty()) {
                        val channelId = ss[0]
                        LogUtil.d("kschannels", "channelId:$channelId")
                        pi.channelId = channelId
                    }

                    if (ss.size >= 2) {
                        val bookId = ss[1]
                        LogUtil.d("kschannels", "bookId:$bookId")
                        pi.bookId = bookId
                    }

                    return pi
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }
    }

    class PackageInfo2 {
        var channelId : String? = null
        var bookId : String? = null
    }
}
