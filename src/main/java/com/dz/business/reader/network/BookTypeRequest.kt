/*
 * Carries the single bookId parameter for ReaderApi2.getBookType(), which is mapped to path 1123.
 * The reply is parsed as BookTypeData.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BookTypeData
import com.dz.foundation.base.meta.param

class BookTypeRequest : BaseDataRequest<HttpResponseModel<BookTypeData>>() {
    // 书籍id
    fun setBookId(bookId: String): BookTypeRequest {
        param("bookId", bookId)
        return this
    }
}
