/*
 * Reader page-view event. It keeps the inherited type 101 and prev/ptype handling and adds
 * collection, tag and reading-state parameters, with each builder returning the same instance.
 */
package com.dz.business.track.events.hive

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.base.withParam
import com.dz.business.track.events.sensor.ReadingTE

/**
 * 阅读器 PV 事件（hive 101），额外补充书籍/章节/付费等字段。
 */
class HiveReaderPVTE : HivePVTE() {


    fun withCollection(vo: CollectionDotInfoVo?): HiveReaderPVTE {
        vo?.let {
            withParam("coll_name", it.collName)
                .withParam("coll_type", it.collType)
                .withParam("coll_id", it.collId)
                .withParam("coll_idname", it.collIdName)
                .withParam("coll_pos", it.collPos)
        }
        return this
    }

    fun withTag(vo: TagDotInfoVo?): HiveReaderPVTE {
        vo?.let {
            withParam("tag_id", it.tagId)
                .withParam("tag_name", it.tagName)
                .withParam("tag_pos", it.tagPos)
        }
        return this
    }



    fun withReadingProperties(properties: ReadingTE.ReadingProperties): HiveReaderPVTE {
        withParam("bid", properties.bookId)
        // The book id is sent under both bid and item_id.
        withParam("item_id", properties.bookId)
        withParam("cid", properties.chapterId)
        // Adds one to chapterIndex, so index 0 is reported as cid_numb 1.
        withParam("cid_numb", properties.chapterIndex + 1)
        withParam("ispay", if (properties.chargeable) 1 else 0) // 付费状态
        withParam("on_shelf", properties.onShelf)
        // Parses the source JSON through HiveSourceUtil and writes the origin, channel, column and
        // content fields; if no SourceNode can be parsed, nothing is added.
        withSource(properties.source)
        return this
    }
}
