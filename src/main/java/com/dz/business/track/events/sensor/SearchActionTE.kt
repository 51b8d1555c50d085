/*
 * Records a search: its type, the keyword and whether any result came back, each stored under a
 * fixed key by a chained setter that requires a non-null value.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.withParam

class SearchActionTE : TrackEvent() {

    fun setSearchType(searchType: String): SearchActionTE {
        return withParam("search_type", searchType)
    }

    fun setKeyword(keyword: String): SearchActionTE {
        return withParam("keyword", keyword)
    }

    fun setHasResult(hasResult: Boolean): SearchActionTE {
        return withParam("has_result", hasResult)
    }

}
