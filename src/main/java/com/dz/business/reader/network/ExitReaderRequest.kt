/*
 * Builds the exit reader notice from ReaderApi2.exitReader(), which is answered with
 * ExitReaderUploadResult. bookId and chapterId are set by two separate chained setters, and a
 * caller may call either one or both.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ExitReaderUploadResult
import com.dz.foundation.base.meta.param

class ExitReaderRequest : BaseDataRequest<HttpResponseModel<ExitReaderUploadResult>>() {
    /**
     * 1302-退出阅读器通知
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id
     */
    fun setBookId(bookId: String): ExitReaderRequest {
        param("bookId", bookId)
        return this
    }

    fun setChapterId(chapterId: String): ExitReaderRequest {
        param("chapterId", chapterId)
        return this
    }
}
