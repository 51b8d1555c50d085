/*
 * Sets the parameters for the batch chapter load request obtained through
 * ReaderApi2.getBatchLoadChapter(). The reply is BatchLoadChapterData.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchLoadChapterData
import com.dz.foundation.base.meta.param

class BatchLoadChapterRequest : BaseDataRequest<HttpResponseModel<BatchLoadChapterData>>() {
    /**
     * 1305-批量加载章节
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id（非空时传）
     */
    fun setChapterParams(bookId: String, chapterId: String): BatchLoadChapterRequest {
        param("bookId", bookId)
        // chapterId cannot be null here, so an empty chapterId is dropped and only bookId is sent.
        if (chapterId.isNotEmpty()) {
            param("chapterId", chapterId)
        }
        return this
    }
}
