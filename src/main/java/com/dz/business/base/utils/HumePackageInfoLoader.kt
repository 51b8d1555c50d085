/*
 * Reads a channel key from ChannelProvider, splits it on underscores into a channel id and a book
 * id, and applyHumePackageInfo stores them in AppDataKv. fetchHumePackageInfo returns null when
 * the provider instance is absent, when the key is null or empty, or when an exception is caught.
 */
package com.dz.business.base.utils

import android.text.TextUtils
import com.dz.business.base.data.AppDataKv
import com.dz.foundation.base.utils.LogUtil
import com.dz.platform.hume.base.ChannelProvider

class HumePackageInfoLoader {

    companion object {

        private var cachedInfo : HumePackageInfo? = null

        fun applyHumePackageInfo(){
            fetchHumePackageInfo()?.let {pi->
                pi.channelId?.let {
                    AppDataKv.ttChannelId = it
                    // The channel id is both stored and passed to BaseConfigUtils.saveToken with
                    // true. A missing book id leaves ttBookId unchanged.
                    BaseConfigUtils.saveToken(it, true)
                }
                pi.bookId?.let {
                    AppDataKv.ttBookId = it
                }
            }
        }

        fun fetchHumePackageInfo(): HumePackageInfo? {
            try {
                if (null != cachedInfo) {
                    return cachedInfo
                }

                val humeMS = ChannelProvider.instance ?: run {
                    LogUtil.d("ttHumeSdk", "getTTPackageInfo:humeMS 未引入")
                    return null
                }

                // A null channel becomes an empty string, so it skips the parse and reaches the
                // null return at the end.
                val ttKey = humeMS.getChannel() ?: ""
                LogUtil.d("ttHumeSdk", "tt key:$ttKey")

                if (!TextUtils.isEmpty(ttKey)) {
                    val pi = HumePackageInfo()
                    // Example: "123_456" gives channelId 123 and bookId 456, "123" gives only
                    // channelId, and "a_b_c" drops c. split always yields at least one element, so
                    // channelId is always set.
                    val ss = ttKey.split("_")
                    LogUtil.d("ttHumeSdk", "tt key length:${ss.size}")
                    if (ss.isNotEmpty()) {
                        val channelId = ss[0]
                        LogUtil.d("ttHumeSdk", "channelId:$channelId")
                        pi.channelId = channelId
                    }

                    if (ss.size >= 2) {
                        val bookId = ss[1]
                        LogUtil.d("ttHumeSdk", "bookId:$bookId")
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

    class HumePackageInfo {
        var channelId : String? = null
        var bookId : String? = null
    }
}
