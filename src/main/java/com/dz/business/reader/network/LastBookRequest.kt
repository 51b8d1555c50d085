/*
 * Builds the last book request from ReaderApi2.getLastBook(). It sends bookId and lastBookId
 * unchanged and reads Response1310 back, and the setter returns this for chaining.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.Response1310
import com.dz.foundation.base.meta.param

class LastBookRequest : BaseDataRequest<HttpResponseModel<Response1310>>() {
    /**
     * 1310-最后阅读书籍
     * 参数说明：
     * bookId:书籍id
     * lastBookId:最后一本书籍id
     */
    fun setLastBookParams(bookId: String, lastBookId: String): LastBookRequest {
        param("bookId", bookId)
        param("lastBookId", lastBookId)
        return this
    }
}
