/*
 * Builds the request for a book collection's details; setId adds the id parameter only when it is
 * non-empty, so a null or empty id sends no id.
 */
package com.dz.business.bookdetail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bookdetail.data.BookCollectionDetailData
import com.dz.foundation.base.meta.setParam

/**
 * @Description 合集
 */
class BookCollectionDetailRequest : BaseDataRequest<HttpResponseModel<BookCollectionDetailData>>() {
    fun setId(id: String?): BookCollectionDetailRequest {
        if (!id.isNullOrEmpty()) {
            setParam("id", id)
        }
        return this
    }
}
