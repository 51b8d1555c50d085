/*
 * Page click event with one nullable-string setter per key, each writing through withParam and
 * returning PageClickTE, so calls chain in any order. It covers the page (ptype, title, position),
 * the clicked element, channel, column, book, task, tag and rank fields, plus a free-form
 * content_ext.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class PageClickTE : TrackEvent() {

    fun ptype(value: String?): PageClickTE {
        return withParam(key = "ptype", value)
    }

    /**
     * channel_name and channel_id use the same keys that ColumnShowTE writes for the channel.
     */
    fun channelName(value: String?): PageClickTE {
        return withParam(key = "channel_name", value)
    }

    fun taskName(value: String?): PageClickTE {
        return withParam(key = "task_name", value)
    }

    fun tagName(value: String?): PageClickTE {
        return withParam(key = "tag_name", value)
    }

    fun title(value: String?): PageClickTE {
        return withParam(key = "title", value)
    }

    fun rankType(value: String?): PageClickTE {
        return withParam(key = "rank_type", value)
    }

    fun eleContent(value: String?): PageClickTE {
        return withParam(key = "ele_content", value)
    }

    fun buttonFunction(value: String?): PageClickTE {
        return withParam(key = "button_function", value)
    }

    /**
     * ele_id, ele_content and ele_param_value are three distinct keys, and setting one does not
     * fill the others.
     */
    fun eleId(value: String?): PageClickTE {
        return withParam(key = "ele_id", value)
    }

    fun positionName(value: String?): PageClickTE {
        return withParam(key = "position_name", value)
    }

    fun channelId(value: String?): PageClickTE {
        return withParam(key = "channel_id", value)
    }

    /**
     * column_id and column_name match the keys ColumnShowTE writes for the same column.
     */
    fun columnId(value: String?): PageClickTE {
        return withParam(key = "column_id", value)
    }

    fun contentExt(value: String?): PageClickTE {
        return withParam(key = "content_ext", value)
    }

    fun eleParamValue(value: String?): PageClickTE {
        return withParam(key = "ele_param_value", value)
    }

    fun bookName(value: String?): PageClickTE {
        return withParam(key = "book_name", value)
    }

    fun columnName(value: String?): PageClickTE {
        return withParam(key = "column_name", value)
    }

    fun bookId(value: String?): PageClickTE {
        return withParam(key = "book_id", value)
    }

    fun taskType(value: String?): PageClickTE {
        return withParam(key = "task_type", value)
    }
}
