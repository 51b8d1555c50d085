package com.lanvivio.base.util

import com.lanvivio.base.util.sp.KVWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Frequency {

    /**
     * A count per slot and day, cold and hot start counted apart; it starts again at 0 on a new
     * day. The limit is reached once the day's count is at [limit].
     */
    class AdPerDayLimit(private val name: String, private val limit: Int) {

        fun adReachLimit(positionId: String, isColdSplash: Boolean): Boolean =
            adGetRecordedCnt(positionId, isColdSplash) >= limit

        fun adGetRecordedCnt(positionId: String, isColdSplash: Boolean): Int {
            val key = key(positionId, isColdSplash)
            return if (KVWrapper.get("${key}_day", "") == today()) KVWrapper.get("${key}_cnt", 0) else 0
        }

        fun adRecord(positionId: String, isColdSplash: Boolean) {
            val key = key(positionId, isColdSplash)
            val count = adGetRecordedCnt(positionId, isColdSplash) + 1
            KVWrapper.put("${key}_day", today())
            KVWrapper.put("${key}_cnt", count)
        }

        private fun key(positionId: String, isColdSplash: Boolean) =
            "${name}_${positionId}_${if (isColdSplash) "cold" else "hot"}"

        private fun today() = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }
}
