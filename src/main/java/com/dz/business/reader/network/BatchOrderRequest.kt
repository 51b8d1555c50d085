/*
 * Builds the batch order request returned by ReaderApi2.getBatchOrder(). It sends bookId and
 * chapterId unchanged and reads a BatchOrderBean back, and setBatchOrderParams returns the same
 * instance for chaining.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderBean
import com.dz.foundation.base.meta.param

class BatchOrderRequest : BaseDataRequest<HttpResponseModel<BatchOrderBean>>() {
    /**
     * 1307-阅读器 - 批量订购
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id
     */
    fun setBatchOrderParams(bookId: String, chapterId: String): BatchOrderRequest {
        param("bookId", bookId)
        param("chapterId", chapterId)
        return this
    }
}
