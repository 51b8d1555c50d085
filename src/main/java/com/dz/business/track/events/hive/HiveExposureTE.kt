/*
 * Models one exposure or click of a content item described by a SourceNode. asExposure or asClick
 * sets the action code and the node, and optional tag and collection fields are added with
 * withParam. send decides what is reported: exposures are de-duplicated by the node's tag through
 * a set shared by all instances, while clicks are always reported. For the same node, send also
 * fires an item show or item click event, and for some list origins a column show event.
 */
package com.dz.business.track.events.hive

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.base.withParam
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import org.json.JSONObject

class HiveExposureTE : HiveTE() {

    companion object {
        /** 已上报曝光的 tag，防止重复 */
        private val shownTags = mutableSetOf<String>()
    }

    private var action: String = ""
    private var sourceNode: SourceNode? = null
    /**
     * When false, an exposure still marks its tag as shown and still sends the item show and
     * column events; only this event itself is skipped. Clicks ignore this flag.
     */
    var trackEnabled: Boolean = true // 曝光时是否上报本事件
    // 事件类型号 105
    override val eventType: Int
        get() = 105

    /**
     * Records the node in SourceTrace when this builder runs, not when the event is sent, so the
     * trace is updated even if send is never called.
     */
    fun asClick(sourceNode: SourceNode): HiveExposureTE {
        this.action = "2"
        this.sourceNode = sourceNode
        //点击
        SourceTrace.record(sourceNode)
        return this
    }

    fun asExposure(sourceNode: SourceNode): HiveExposureTE {
        this.action = "1"
        this.sourceNode = sourceNode
        return this
    }

    fun withTag(vo: TagDotInfoVo?): HiveExposureTE {
        vo?.let {
            withParam("tag_id", it.tagId)
                .withParam("tag_name", it.tagName)
                .withParam("tag_pos", it.tagPos)
        }
        return this
    }

    fun withCollection(vo: CollectionDotInfoVo?): HiveExposureTE {
        vo?.let {
            withParam("coll_name", it.collName)
                .withParam("coll_type", it.collType)
                .withParam("coll_id", it.collId)
                .withParam("coll_idname", it.collIdName)
                .withParam("coll_pos", it.collPos)
        }
        return this
    }

    fun withTrackEnabled(trackEnabled: Boolean): HiveExposureTE {
        this.trackEnabled = trackEnabled
        return this
    }

    override fun toJson(): JSONObject {
        // Without a source node, neither these parameters nor any of the fields below are added,
        // and send returns without reporting anything.
        sourceNode?.let { node ->
            withParam("log_id", node.logId)
                .withParam("strategy_id", node.strategyId)
                .withParam("exp_id", node.expId)
                .withParam("strategy_name", node.strategyName)
        }
        val logId = sourceNode?.logId
        val map = getCommonParams()
        sourceNode?.let { node ->
            map["origin"] = node.origin
            map["action"] = action
            map["channel_id"] = node.channelId
            map["channel_pos"] = node.channelPos
            map["channel_name"] = node.channelName
            map["column_id"] = node.columnId
            map["column_pos"] = node.columnPos
            map["column_name"] = node.columnName
            map["content_id"] = node.contentId
            map["content_pos"] = node.contentPos
            map["content_name"] = node.contentName
            map["content_type"] = node.contentType
            // A trigger time of zero or less is replaced by the server time, so triggerTime 0
            // yields TimeUtil.getServerTimeMills().
            map["trigger_time"] = if (node.triggerTime > 0) node.triggerTime
                else TimeUtil.getServerTimeMills()
        }
        return JSONObject(map)
    }

    /**
     * 曝光（action 为 "1"）按 tag 去重上报；其余按点击上报。
     * shownTags 条目数超过 5000 时清空。
     */
    override fun send() {
        val node = sourceNode ?: return
        if (action == "1") {
            // 同一 tag 只上报一次曝光
            if (!shownTags.contains(node.getTag())) {
                shownTags.add(node.getTag())
                LogUtil.Logger.log("source曝光", node.contentName ?: "")
                if (trackEnabled) {
                    super.send()
                }
                TrackEvents.get().itemShowEvent().withSourceNode(node).send()
            }
            // This check sits outside the de-duplication block, so a column show event is sent on
            // every exposure of a position "0" node from nsc, subnsc or mainvip, even when the tag
            // was already shown.
            if (node.contentPos == "0" && (node.origin == "nsc" || node.origin == "subnsc" || node.origin == "mainvip")) {//列表曝光
                TrackEvents.get().columnShowEvent()
                    .setOrigin(node.origin)
                    .setChannelId(node.channelId)
                    .setChannelName(node.channelName)
                    .setColumnId(node.columnId)
                    .setColumnName(node.columnName)
                    .setColumnDesc(node.itemDataId)
                    .send()
            }

            // Bounds the set's growth: once it passes 5000 entries it is emptied whole, so tags
            // shown before the clear are reported again on their next exposure.
            if (shownTags.size > 5000) {
                shownTags.clear()
            }
        } else {
            // Clicks send this event and an item click event on every call, without de-duplication
            // or the trackEnabled check.
            super.send()
            TrackEvents.get().itemClickEvent().withSourceNode(node).send()
        }
    }
}
