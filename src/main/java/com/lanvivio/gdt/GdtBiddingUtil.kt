package com.lanvivio.gdt

import com.lanvivio.base.data.bean.AdBiddingLossReason

/**
 * The loss notice GDT takes: who won and at what price (cents).
 */
object GdtBiddingUtil {

    fun getWinInfo(reason: AdBiddingLossReason?): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        if (reason == null) return map
        map["winPrice"] = reason.winEcpm
        map["lossReason"] = reason.reasonCode
        map["adnId"] = reason.winAdnId
        return map
    }
}
