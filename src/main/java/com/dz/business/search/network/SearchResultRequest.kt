/*
 * Request whose response model carries a SearchResultBean. Its keyword, page and type are each put
 * into RequestMeta by setters that return the same instance, so they can be chained in any order.
 */
package com.dz.business.search.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchResultBean
import com.dz.foundation.base.meta.RequestMeta

class SearchResultRequest : BaseDataRequest<HttpResponseModel<SearchResultBean>>() {
    fun withKeyWord(keyWord: String) = apply {
        RequestMeta.put(this, "keyWord", keyWord)
    }

    fun withPage(page: Int) = apply {
        RequestMeta.putInt(this, "page", page)
    }

    fun withType(type: Int) = apply {
        RequestMeta.putInt(this, "type", type)
    }
}
