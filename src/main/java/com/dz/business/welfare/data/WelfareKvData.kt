/*
 * Stores the widget's current book fields as key-value properties, each created through
 * createProperty with its key and default.
 */
package com.dz.business.welfare.data

import com.dz.foundation.base.data.kv.KVGroup

/**
 * 小组件书籍信息的键值存储
 */
object WelfareKvData : KVGroup {
    var widgetBookId by createProperty("widgetBookId", "")
    var widgetBookCover by createProperty("widgetBookCover", "")
    var widgetBookName by createProperty("widgetBookName", "")
    var widgetChapterId by createProperty("widgetChapterId", "")
    /**
     * The integer fields default to 0 until they are first written.
     */
    var widgetChapterPosition by createProperty("widgetChapterPosition", 0)
    var widgetTotalChapterNum by createProperty("widgetTotalChapterNum", 0)
    var widgetBookStatus by createProperty("widgetBookStatus", 0)
    override val keyPrefix: String
        get() = "com.dz.business.welfare.data.WelfareKVData"
}
