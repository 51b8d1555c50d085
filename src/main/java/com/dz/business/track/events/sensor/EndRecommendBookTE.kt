/*
 * End-of-book recommendation event that records the current book under book_id and book_name and a
 * separate exposed book under exposure_book_id and exposure_book_name, plus position_name. All
 * values are non-null strings chained through withParam.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class EndRecommendBookTE : TrackEvent() {


    fun positionName(positionName: String): EndRecommendBookTE {
        return withParam(key = "position_name", positionName)
    }

    fun exposureBookId(exposureBookId: String): EndRecommendBookTE {
        return withParam(key = "exposure_book_id", exposureBookId)
    }

    fun exposureBookName(exposureBookName: String): EndRecommendBookTE {
        return withParam(key = "exposure_book_name", exposureBookName)
    }

    fun bookName(bookName: String): EndRecommendBookTE {
        return withParam(key = "book_name", bookName)
    }

    fun bookId(bookId: String): EndRecommendBookTE {
        return withParam(key = "book_id", bookId)
    }

}
