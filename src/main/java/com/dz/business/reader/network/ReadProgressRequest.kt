/*
 * Builds the reading progress update from ReaderApi2.getReadProgress() through four chained
 * setters, one per key. Its reply body is parsed as Any, so callers get no typed data back.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.param

class ReadProgressRequest : BaseDataRequest<HttpResponseModel<Any>>(){

    /**
     *1317 阅读器 - 更新阅读进度
     */
    fun setBookId(bookId: String): ReadProgressRequest {
        param("bookId", bookId)
        return this
    }

    /**
     *1317 阅读器 - 更新阅读进度
     */
    fun setChapterId(chapterId: String): ReadProgressRequest {
        param("chapterId", chapterId)
        return this
    }

    /**
     *1317 阅读器 - 更新阅读进度
     */
    fun setReadWords(readWords: Int): ReadProgressRequest {
        param("readWords", readWords)
        return this
    }

    /**
     *1317 阅读器 - 更新阅读进度
     */
    fun setReadPercent(readPercent: String): ReadProgressRequest {
        // readPercent is passed as a string while readWords is an Int, so formatting the percent
        // is up to the caller.
        param("readPercent", readPercent)
        return this
    }
}
