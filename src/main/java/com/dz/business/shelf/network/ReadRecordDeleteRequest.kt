/*
 * Builds the request behind getReadRecordDelete, sending the given book ids under the key
 * bookIdList. The setter returns the same request so calls can be chained.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordDeleteBean
import com.dz.foundation.base.meta.putObject

class ReadRecordDeleteRequest : BaseDataRequest<HttpResponseModel<ReadRecordDeleteBean>>() {

    fun setBookIdList(bookIdList: MutableList<String>): ReadRecordDeleteRequest {
        putObject("bookIdList", bookIdList)
        return this
    }
}
