/*
 * Adds bid and cid parameters to an event that keeps HiveTE's default type 103 and toJson.
 */
package com.dz.business.track.events.hive

import com.dz.business.track.base.withParam

/**
 * OcpcOpen 事件，补充书籍 bid 与章节 cid 字段。
 */
class HiveOcpcOpenTE : HiveTE() {

    fun withBookId(bookId: String): HiveOcpcOpenTE {
        return withParam("bid", bookId)
    }
    fun withChapterId(chapterId: String): HiveOcpcOpenTE {
        return withParam("cid", chapterId)
    }

}
