/*
 * Builds ordered maps describing an ad bid. getMap holds only the ecpm level. getWinInfo turns an
 * AdBiddingLossReason into the winner's details and adds extra fields from extMap when winAdnId is
 * 1.
 */
package com.lanvivio.bd

import com.lanvivio.base.data.bean.AdBiddingLossReason
import com.lanvivio.common.util.DzLog

object BdBiddingUtil {

    @JvmStatic
    fun getMap(ecpmLevel: String): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        map["ecpm"] = ecpmLevel
        return map
    }

    @JvmStatic
    fun getWinInfo(reason: AdBiddingLossReason?): LinkedHashMap<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // A null reason gives an empty map, not null.
        if (reason == null) return map
        map["ecpm"] = reason.winEcpm
        map["adn"] = reason.winAdnId
        map["ad_t"] = 7
        // Current time in whole seconds.
        map["ad_time"] = System.currentTimeMillis() / 1000
        // 3 when the winner came from bidding, 2 otherwise.
        map["bid_t"] = if (reason.winIsBidding) 3 else 2
        map["reason"] = reason.reasonCode
        map["is_s"] = 2
        map["is_c"] = 2
        when (reason.winAdnId) {
            1 -> {
                val csjExtraInfo = reason.extMap
                if (csjExtraInfo != null) {
                    processCsjExtraInfo(map, csjExtraInfo)
                }
            }
        }
        DzLog.d("SkyLoader","sendLoss-data-BD $map")
        return map
    }

    private fun processCsjExtraInfo(
        map: MutableMap<String, Any>,
        csjExtraInfo: Map<String, String>
    ) {
        if (csjExtraInfo["CSJ_INFO_FEED_AD_NAME"] != null)
            map["ad_n"] = csjExtraInfo["CSJ_INFO_FEED_AD_NAME"]!!
        if (csjExtraInfo["CSJ_INFO_LIVE_ROOM"] != null) {
            // Written only when the live-room entry exists; a missing title becomes "-9999", so
            // title "A" and room "R" give "A&&&R".
            map["ad_ti"] = "${csjExtraInfo["CSJ_INFO_FEED_AD_TITLE"] ?: "-9999"}&&&${csjExtraInfo["CSJ_INFO_LIVE_ROOM"]}"
        }
    }

}
