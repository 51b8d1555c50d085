package com.dz.business.track.events.hive

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam
import com.dz.business.track.trace.SourceNode

/**
 * [HiveSource] 事件的来源字段填充工具。
 *
 * @see HiveSource 接口定义
 * @see SourceNode 来源数据载体
 */
object HiveSourceUtil {

    /**
     * 将 [SourceNode] 的各字段写入事件参数。
     *
     * @param event      目标事件
     * @param sourceNode 来源节点，为 null 时不写入
     */
    fun fillSourceParams(event:HiveSource<*>,sourceNode: SourceNode?) {
        // Both casts assume every HiveSource is also a HiveTE. Any other implementer throws
        // ClassCastException.
        val jsonObject = event as HiveTE
        sourceNode?.let { node ->
            val jsonTrackEvent = jsonObject as TrackEvent
            jsonTrackEvent.withParam("origin", node.origin)
            jsonTrackEvent.withParam("origin_name", node.originName)
            jsonTrackEvent.withParam("channel_id", node.channelId)
            jsonTrackEvent.withParam("channel_pos", node.channelPos)
            jsonTrackEvent.withParam("channel_name", node.channelName)
            jsonTrackEvent.withParam("column_id", node.columnId)
            jsonTrackEvent.withParam("column_pos", node.columnPos)
            jsonTrackEvent.withParam("column_name", node.columnName)
            jsonTrackEvent.withParam("content_id", node.contentId)
            jsonTrackEvent.withParam("content_pos", node.contentPos)
            jsonTrackEvent.withParam("content_name", node.contentName)
            jsonTrackEvent.withParam("content_type", node.contentType)
            jsonTrackEvent.withParam("log_id", node.logId)
            jsonTrackEvent.withParam("exp_id", node.expId)
            jsonTrackEvent.withParam("strategy_id", node.strategyId)
            jsonTrackEvent.withParam("strategy_name", node.strategyName)
            // Written as is, with no server-time fallback for values of zero or less as
            // HiveExposureTE applies.
            jsonTrackEvent.withParam("trigger_time", node.triggerTime)
            // gh_type 由 ghType() 计算
            jsonTrackEvent.withParam("gh_type", ghType(event, node.origin))
        }
    }

    /**
     * 计算 gh_type 字段值，直接返回 origin。
     *
     * @param origin 来源渠道标识
     * @return gh_type 字段值
     */
    fun ghType(event:HiveSource<*>,origin: String?): String? {
        return origin
    }

    /**
     * 解析 source JSON 字符串并写入事件，返回同一事件实例。
     *
     * 无法解析出 [SourceNode] 时不写入任何字段。
     *
     * @param s 来源 JSON 字符串
     * @return 同一事件实例
     */
    fun applySourceJson(event:HiveSource<*>,s: String?): HiveTE {
        // s may be null. When no node results, the event is returned with no source fields
        // written.
        val sourceNode = SourceNode.fromJson(s)
        if (sourceNode != null) {
            fillSourceParams(event,sourceNode)
        }
        // Returns the same instance it was given, which lets HivePVTE cast the result back to its
        // own type.
        return event as HiveTE
    }

}
