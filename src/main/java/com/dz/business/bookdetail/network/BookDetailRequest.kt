/*
 * Builds the book detail request through chainable setters that each add one parameter and return
 * the same request. Unlike the collection and theme requests, these setters take non-null strings
 * and always set the parameter.
 */
package com.dz.business.bookdetail.network

import com.dz.business.base.bcommon.data.BookDetailData
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.setParam

/**
 * @Description 图书详情
 */
class BookDetailRequest : BaseDataRequest<HttpResponseModel<BookDetailData>>() {
    fun setBookId(bookId: String): BookDetailRequest {
        setParam("bookId", bookId)
        return this
    }

    fun setChapterId(chapterId: String): BookDetailRequest {
        setParam("chapterId", chapterId)
        return this
    }

    fun setSource(source: String): BookDetailRequest {
        setParam("source", source)
        return this
    }
}
