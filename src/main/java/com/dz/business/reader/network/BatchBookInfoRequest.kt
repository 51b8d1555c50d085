/*
 * Builds the batch book info request from ReaderApi2.getBatchBookInfo(), which is answered with
 * Response1309. Both inputs are optional.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.Response1309
import com.dz.foundation.base.meta.param

class BatchBookInfoRequest : BaseDataRequest<HttpResponseModel<Response1309>>() {
    /**
     * 1309-阅读器 - 批量书籍相关信息（根据bookIds获取书籍信息）
     * 参数说明：
     * bookIds:书籍id列表
     * id:id
     */
    fun setBookIds(bookIds: List<String>?,//:书籍id列表
                   id: String?
    ): BatchBookInfoRequest {
        // A null argument adds no parameter at all, but an empty list is still passed to param.
        bookIds?.let { param("bookIds", it) }
        id?.let { param("id", it) }
        return this
    }
}
