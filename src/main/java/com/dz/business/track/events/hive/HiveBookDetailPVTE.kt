/*
 * Builds the book-detail page-view event. It inherits type 101 and the prev/ptype handling from
 * HivePVTE. Each builder adds fields through withParam and returns the same instance, so calls can
 * be chained before send.
 */
package com.dz.business.track.events.hive

import com.dz.business.base.data.bean.CollectionDotInfoVo
import com.dz.business.base.data.bean.TagDotInfoVo
import com.dz.business.track.base.withParam

class HiveBookDetailPVTE : HivePVTE() {

    fun withBookId(bookId: String): HiveBookDetailPVTE {
        return withParam("bid", bookId)
    }

    fun withTag(vo: TagDotInfoVo?): HiveBookDetailPVTE {
        // A null tag adds nothing and still returns this, so callers can pass optional tag data
        // without checking it first.
        vo?.let {
            withParam("tag_id", it.tagId)
                .withParam("tag_name", it.tagName)
                .withParam("tag_pos", it.tagPos)
        }
        return this
    }

    fun withCollection(vo: CollectionDotInfoVo?): HiveBookDetailPVTE {
        vo?.let {
            withParam("coll_name", it.collName)
                .withParam("coll_type", it.collType)
                .withParam("coll_id", it.collId)
                .withParam("coll_idname", it.collIdName)
                .withParam("coll_pos", it.collPos)
        }
        return this
    }

    fun withChapterId(chapterId: String?): HiveBookDetailPVTE {
        return withParam("cid", chapterId)
    }
}
