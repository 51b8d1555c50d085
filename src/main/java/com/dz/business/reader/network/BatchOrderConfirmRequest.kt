/*
 * Holds the five parameters of the batch order confirm request from
 * ReaderApi2.getBatchOrderConfirm(), whose reply is BatchOrderConfirmBean. Every value is non-null
 * and is sent as given, with no filtering of empty strings.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.BatchOrderConfirmBean
import com.dz.foundation.base.meta.param

class BatchOrderConfirmRequest : BaseDataRequest<HttpResponseModel<BatchOrderConfirmBean>>() {
    /**
     * 1308-阅读器 - 批量订购确认
     * 参数说明：
     * bookId:书籍id
     * chapterId:章节id
     * id:id
     * verifyParam:验证参数
     * source:来源
     */
    fun setBatchConfirmParams(bookId: String,
                              chapterId: String,
                              id: String,
                              verifyParam: String,//:验证参数
                              bookSource: String //来源
    ): BatchOrderConfirmRequest {
        param("bookId", bookId)
        param("chapterId", chapterId)
        param("id", id)
        param("verifyParam", verifyParam)
        // The argument is named bookSource but the key is source, so keep the string "source" even
        // if the argument is renamed.
        param("source", bookSource)
        return this
    }
}
