/*
 * Builds the short-video shelf update request. The setter that is called picks the operation
 * through the type parameter.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.VideoShelfBean
import com.dz.business.shelf.data.VideoShelfRequestBook
import com.dz.foundation.base.meta.putInt
import com.dz.foundation.base.meta.putObject
import com.dz.foundation.base.meta.putString

class VideoShelfRequest : BaseDataRequest<HttpResponseModel<VideoShelfBean>>() {

    /**
     * Adding sends type 1 with the book list and the addType source.
     */
    fun setBookIdInfos(bookList: List<VideoShelfRequestBook>,addType:String): VideoShelfRequest {
        putInt("type", 1)
        putObject("bookIdInfos", bookList)
        putString("addType", addType)
        return this
    }

    /**
     * Removing sends type 2 with the book list and no addType parameter.
     */
    fun setRemoveBookIdInfos(bookList: List<VideoShelfRequestBook>): VideoShelfRequest {
        putInt("type", 2)
        putObject("bookIdInfos", bookList)
        return this
    }

}
