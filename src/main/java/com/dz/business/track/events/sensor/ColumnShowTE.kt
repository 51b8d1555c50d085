/*
 * Column exposure event that reports each column at most once. Setters both store values in
 * private fields and write them as params. send builds a key from the six fields and skips the
 * report when a shared set already holds that key.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam
import com.dz.foundation.base.utils.LogUtil

class ColumnShowTE : TrackEvent() {

    private var origin: String? = null
    private var channelId: String? = null
    private var channelName: String? = null
    private var columnId: String? = null
    private var columnName: String? = null

    /**
     * columnDesc is never written as a param; it only feeds the dedup key and the log line.
     */
    private var columnDesc: String? = null
    fun setColumnId(value: String?): ColumnShowTE {
        columnId = value
        return withParam(key = "column_id", value)
    }
    fun setColumnName(value: String?): ColumnShowTE {
        columnName = value
        return withParam(key = "column_name", value)
    }
    fun setColumnDesc(value: String?): ColumnShowTE {
        columnDesc = value
        return this
    }

    fun setChannelName(value: String?): ColumnShowTE {
        channelName = value
        return withParam(key = "channel_name", value)
    }

    fun setOrigin(value: String?): ColumnShowTE {
        origin = value
        return withParam(key = "origin", value)
    }

    fun setChannelId(value: String?): ColumnShowTE {
        channelId = value
        return withParam(key = "channel_id", value)
    }

    // 同一栏目只上报一次
    override fun send() {
        // shownKeys lives in the companion, so dedup spans every instance, and nothing here
        // removes entries.
        if (!shownKeys.contains(uniqueKey())) {
            shownKeys.add(uniqueKey())
            LogUtil.d("栏目曝光(上报)", "栏目：$columnName $columnDesc")
            super.send()
        }
    }

    /**
     * Fields are joined without separators, and nulls render as "null". For example, origin
     * "home", channelId "7" and the rest unset gives "home7nullnullnullnull".
     */
    fun uniqueKey() = "$origin$channelId$channelName$columnId$columnName$columnDesc"

    companion object {
        // 已曝光过的栏目
        private val shownKeys: MutableSet<String> = mutableSetOf()
    }
}
