/*
 * Builds the reading time report from ReaderApi2.uploadReadTime(), with one chained setter per
 * key, and it is answered with UploadReadTimeResult. Callers choose which of the four keys to set.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.UploadReadTimeResult
import com.dz.foundation.base.meta.param

class ReadTimeUploadRequest : BaseDataRequest<HttpResponseModel<UploadReadTimeResult>>() {
    /**
     * 1313-上报阅读时长
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id
     * readSeconds:阅读时长（秒）
     * type:上报类型
     */

    fun setBookId(bookId: String): ReadTimeUploadRequest {
        param("bookId", bookId)
        return this
    }

    fun setChapterId(chapterId: String): ReadTimeUploadRequest {
        param("chapterId", chapterId)
        return this
    }

    fun setType(type: Int): ReadTimeUploadRequest {
        param("type", type)
        return this
    }

    /**
     * readSeconds is a whole number of seconds held in an Int, so any fraction must be rounded by
     * the caller.
     */
    fun setReadSeconds(readSeconds: Int): ReadTimeUploadRequest {
        param("readSeconds", readSeconds)
        return this
    }

    companion object {
    }
}
