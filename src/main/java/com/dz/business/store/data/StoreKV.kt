/*
 * Persists per-channel store badges as one JSON string in a key-value group, keyed by channel.
 * saveChannelBadge merges one channel's badge into that JSON. isBadgeChanged compares a new badge
 * with the stored one for the same channel. Both calls parse the stored JSON afresh with Gson.
 */
package com.dz.business.store.data

import com.dz.business.base.api.UserService
import com.dz.foundation.base.data.kv.KVGroup
import com.dz.foundation.base.utils.LogUtil
import com.google.gson.Gson

object StoreKV : KVGroup {

    /**
     * Stored JSON of the channel-to-badge map; the default empty string means nothing has been
     * saved yet.
     */
    private val channelBadgeJsonKv = createKv<String>("storeChannelBadgeJson", "")
    var storeChannelBadgeJson by channelBadgeJsonKv

    override val keyPrefix = "com.dz.business.store.data.StoreKV"

    /**
     * 保存对应频道的角标
     */
    fun saveChannelBadge(key: String?, value: String?) {
        // A null or empty key or value leaves the stored JSON untouched.
        if (key.isNullOrEmpty() || value.isNullOrEmpty())
            return
        try {
            val jsonParam = storeChannelBadgeJson
            // With nothing stored, a fresh map holding only this pair is written.
            if (jsonParam.isEmpty()) {
                storeChannelBadgeJson =
                    SaveChannelBadgeData(
                        hashMapOf(key to value)
                    ).toJson()
                return
            } else {
                // A parse failure is logged and reported and yields null instead of throwing.
                val data: SaveChannelBadgeData? = try {
                    LogUtil.Logger.log("Json2ObjUtil", "jsonParam = $jsonParam")
                    Gson().fromJson(jsonParam, SaveChannelBadgeData::class.java)
                } catch (e: Exception) {
                    LogUtil.Logger.log("Json2ObjUtil", "toObjException = $e")
                    UserService.get()?.reportError(e, jsonParam)
                    null
                }
                var newJson: String? = null
                data?.let {
                    data.badgeList[key] = value
                    newJson = data.toJson()
                }
                // If parsing failed, the stored value is reset to empty, so the next save starts a
                // new map.
                storeChannelBadgeJson = newJson ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断对应频道的角标是否变化
     */
    fun isBadgeChanged(key: String?, value: String?): Boolean {
        if (key.isNullOrEmpty() || value.isNullOrEmpty())
            return false
        try {
            val jsonParam = storeChannelBadgeJson
            LogUtil.Logger.log("书城频道badge", "已存数据：$jsonParam")
            if (jsonParam.isEmpty()) {
                return true
            } else {
                val data: SaveChannelBadgeData? = try {
                    LogUtil.Logger.log("Json2ObjUtil", "jsonParam = $jsonParam")
                    Gson().fromJson(jsonParam, SaveChannelBadgeData::class.java)
                } catch (e: Exception) {
                    LogUtil.Logger.log("Json2ObjUtil", "toObjException = $e")
                    UserService.get()?.reportError(e, jsonParam)
                    null
                }
                val currentBadge = data?.badgeList?.get(key)
                // Empty storage or unparsable JSON also counts as changed; e.g. stored "3" and new
                // "5" gives true, stored "5" and new "5" gives false.
                return currentBadge.isNullOrEmpty() || currentBadge != value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when an exception escapes, which reports no change.
        return false
    }
}
