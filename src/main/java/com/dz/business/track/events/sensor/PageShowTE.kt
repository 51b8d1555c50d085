/*
 * Page exposure event carrying four of PageClickTE's keys: ptype, title, book_name and book_id.
 * Each accepts null and chains through withParam.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class PageShowTE : TrackEvent() {

    fun ptype(value: String?): PageShowTE {
        return withParam(key = "ptype", value)
    }

    fun title(value: String?): PageShowTE {
        return withParam(key = "title", value)
    }

    fun bookName(value: String?): PageShowTE {
        return withParam(key = "book_name", value)
    }

    fun bookId(value: String?): PageShowTE {
        return withParam(key = "book_id", value)
    }

}
