package com.dz.business.video.feed.detail.data

import com.dz.foundation.base.data.kv.KVGroup

/**
 * How often the play page's bottom banner ad has shown on [date] (the server's day), kept across starts.
 */
object DayShowCount : KVGroup {
    override val keyPrefix: String = "com.dz.business.video.feed.detail.data.DayShowCount"

    var date: String by createProperty("videoBottomAdDay", "")

    var count: Int by createProperty("videoBottomAdDayShowCount", 0)
}
