/*
 * Request whose response model carries a SearchAssociateBean. withKeyWord puts the keyword into
 * RequestMeta and returns the same request so calls can be chained.
 */
package com.dz.business.search.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.search.data.SearchAssociateBean
import com.dz.foundation.base.meta.RequestMeta

class SearchAssociateRequest : BaseDataRequest<HttpResponseModel<SearchAssociateBean>>() {
    fun withKeyWord(keyWord: String) = apply {
        RequestMeta.put(this, "keyWord", keyWord)
    }
}
