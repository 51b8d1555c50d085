package com.lanvivio.core.data

import com.lanvivio.base.util.sp.CDayKV
import com.lanvivio.base.util.sp.CHourKV
import com.lanvivio.base.util.sp.CKV

/**
 * What the second-request protection keeps per slot: the sid of the first request of the day and
 * of the hour, and the highest non-bidding price loaded per chn_type.
 */
object SeriesKV {

    /**
     * dayOrHour 2 is the hour's value, any other the day's.
     */
    fun getFirstRequestSidKV(fullSlotIds: String, dayOrHour: Int): CKV<String> {
        val key = "req2_first_sid_$fullSlotIds"
        return if (dayOrHour == 2) CHourKV(key + "_h", "") else CDayKV(key + "_d", "")
    }

    /**
     * The first-request sid of the interval req2SdkDayOrHour names.
     */
    fun getFirstRequestSid(fullSlotIds: String): String =
        getFirstRequestSidKV(fullSlotIds, req2SdkDayOrHour ?: 1).value

    fun setFirstRequestSid(fullSlotIds: String, sid: String) {
        getFirstRequestSidKV(fullSlotIds, req2SdkDayOrHour ?: 1).value = sid
    }

    fun getSdkMaxLoadedEcpmKV(fullSlotIds: String, chnType: String): CKV<Double> {
        val key = "req2_max_loaded_${fullSlotIds}_$chnType"
        return if (req2SdkDayOrHour == 2) CHourKV(key, INVALID_ECPM) else CDayKV(key, INVALID_ECPM)
    }
}
