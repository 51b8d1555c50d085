/*
 * Provides the base class for events that record where the user came from. applySourceNode copies
 * every field of a SourceNode into the event's params under fixed keys. Subclasses call it after
 * parsing a source JSON string.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.TimeUtil

abstract class SourceTE : TrackEvent() {
    /**
     * A null node writes nothing. For a non-null node, ext_tags comes from getExtTags rather than
     * from a plain field.
     */
    fun applySourceNode(node: SourceNode?) {
        node?.let {
            withParam("origin", node.origin)
            withParam("origin_name", node.originName)
            withParam("channel_id", node.channelId)
            withParam("channel_pos", node.channelPos)
            withParam("channel_name", node.channelName)
            withParam("column_id", node.columnId)
            withParam("column_pos", node.columnPos)
            withParam("column_name", node.columnName)
            withParam("content_id", node.contentId)
            withParam("content_pos", node.contentPos)
            withParam("content_name", node.contentName)
            withParam("content_type", node.contentType)
            withParam("log_id", node.logId)
            withParam("exp_id", node.expId)
            withParam("strategy_id", node.strategyId)
            withParam("strategy_name", node.strategyName)
            // A triggerTime above zero is kept as it is. Zero or a negative value falls back to
            // TimeUtil.ServerTimeSync.serverTime(), so a node with triggerTime 0 is stamped with
            // the current server time.
            withParam(
                "trigger_time",
                if (node.triggerTime > 0) node.triggerTime else TimeUtil.ServerTimeSync.serverTime()
            )
            withParam("otype_id", node.otypeId)
            withParam("otype_name", node.otypeName)
            withParam("ext_tags", node.getExtTags())
        }
    }
}
