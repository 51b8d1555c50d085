package com.dz.business.welfare.data

import com.dz.foundation.base.data.kv.KVGroup

/**
 * 小组件书籍信息的键值存储
 */
object WelfareKvData : KVGroup {
    var widgetBookId by defineProperty("widgetBookId", "")
    var widgetBookCover by defineProperty("widgetBookCover", "")
    var widgetBookName by defineProperty("widgetBookName", "")
    var widgetChapterId by defineProperty("widgetChapterId", "")
    var widgetChapterPosition by defineProperty("widgetChapterPosition", 0)
    var widgetTotalChapterNum by defineProperty("widgetTotalChapterNum", 0)
    var widgetBookStatus by defineProperty("widgetBookStatus", 0)
    /**
     * Stored values are keyed under this prefix, so changing it stops reading widget book data
     * saved before.
     */
    override val keyPrefix: String
        get() = "com.dz.business.welfare.data.WelfareKVData"
}
