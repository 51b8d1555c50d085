/*
 * Base for Hive tracking events. getCommonParams assembles the top-level fields shared by events:
 * a nested "map" holding a copy of params plus install data, a "pubmap" from getAccountInfo, and
 * "tag" from the overridable eventType. Subclass toJson methods start from that map and add their
 * own keys, and send hands the event to Tracker on a background task.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.data.TrackInfo
import com.dz.business.track.tracker.Tracker
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.module.AppModule
import org.json.JSONObject

/**
 * Hive 埋点事件基类，默认 tag 为 103。
 */
open class HiveTE : TrackEvent() {

    companion object {

    }
    open val eventType: Int
        get() = 103
    /**
     * 公共账户信息（pubmap）。
     */
    open fun getAccountInfo(): HashMap<String, String> {
        val trackInfo = TrackInfo
        val map = HashMap<String, String>()
        map["account_balance"] = trackInfo.channelId.toString()
        map["cash_coupon"] = trackInfo.appVersionCode.toString()
        val vipType = if (trackInfo.isNetworkAvailable) { "超级VIP" } else { "普通用户" }
        map["vip_type"] = vipType
        return map
    }

    /**
     * 构造 Hive 公共参数（含 tag、map、pubmap），事件专属字段由子类在 toJson 中追加。
     */
    fun getCommonParams(): HashMap<String, Any?> {
        val trackInfo = TrackInfo

        val map = HashMap<String, Any?>()
        map["app"] = "4"
        map["ust"] = "2"
        map["chid"] = trackInfo.networkType
        map["pkna"] = AppModule.packageName
        map["ptx"] = "2"
        map["sessionid"] = trackInfo.getAnonymousId()
        map["ua"] = trackInfo.deviceModelInfo
        map["vn"] = AppModule.appVersionName
        // params is copied first, so the writes in appendDeviceInfo never change the event's own
        // params.
        map["map"] = appendDeviceInfo(HashMap<String, Any?>(params))
        map["pubmap"] = getAccountInfo()
        // Seconds, not milliseconds: 12345678 ms becomes 12345.
        map["ltime"] = System.currentTimeMillis() / 1000
        map["trackid"] = trackInfo.generateUuid()
        map["uid"] = trackInfo.userIdentity
        map["p"] = trackInfo.sdkVersionCode
        map["sjms"] = 1
        // Read through the overridable property, so this same code gives 101 for page views, 102
        // for clicks, 105 for exposures and 103 otherwise.
        map["tag"] = eventType
        return map
    }

    /**
     * 将安装、版本、渠道等补充信息写入 map（ih/ise/ph/p/vip 已存在时不覆盖）。
     *
     * @param map 业务字段参数
     * @return 补充后的 map，异常时返回已写入的部分
     */
    fun appendDeviceInfo(map: HashMap<String, Any?>?): HashMap<String, Any?> {
        val resultMap = map ?: HashMap()
        try {
            val trackInfo = TrackInfo
            // Keys already present in params win over these defaults; for example, an event that
            // set "p" itself keeps its own value.
            if (!resultMap.containsKey("ih")) {
                resultMap["ih"] = trackInfo.hoursSinceInstall.toString()
            }
            if (!resultMap.containsKey("ise")) {
                resultMap["ise"] = trackInfo.installTimeSeconds.toString()
            }
            if (!resultMap.containsKey("ph")) {
                resultMap["ph"] = trackInfo.userType
            }
            if (!resultMap.containsKey("p")) {
                resultMap["p"] = trackInfo.sdkVersionCode
            }
            if (!resultMap.containsKey("vip")) {
                resultMap["vip"] = if (trackInfo.isNetworkAvailable) { 1 } else { 0 }
            }
            // These five keys are written unconditionally and replace any value of the same name
            // taken from params.
            val current = TrackInfo
            resultMap["app_name"] = current.productId
            resultMap["current_apk_channel"] = current.userId
            resultMap["first_install_time"] = current.installTimeMillis
            resultMap["last_update_time"] = current.moduleStartTime
            resultMap["launch_from"] = current.appKey
        } catch (e: Exception) {
        }
        // If any read above throws, the exception is swallowed and the keys written before it are
        // still returned.
        return resultMap
    }

    override fun send() {
        // Returns at once; Tracker.trackHiveEvent runs later, on a task launched by TaskManager.
        TaskManager.launchTask {
            Tracker.trackHiveEvent(this)
        }
    }

    override fun toJson(): JSONObject {
        val map = getCommonParams()
        // Only this base toJson adds the event name; the click, exposure and page-view overrides
        // leave "event" out.
        map["event"] = this.name
        return JSONObject(map)
    }
}
