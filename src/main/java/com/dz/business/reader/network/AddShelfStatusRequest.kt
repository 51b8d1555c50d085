/*
 * Carries one bookId parameter for the request that ReaderApi2.getAddShelfStatus() returns, and
 * the reply is read as GetAddShelfStatusBean.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.GetAddShelfStatusBean
import com.dz.foundation.base.meta.param

class AddShelfStatusRequest : BaseDataRequest<HttpResponseModel<GetAddShelfStatusBean>>() {
    /**
     * 1316-获取添加到书架状态
     * 参数说明：
     * bookId:书本id
     */
    fun setBookId(bookId: String): AddShelfStatusRequest {
        param("bookId", bookId)
        // Returns this so the call can be chained onto the api getter.
        return this
    }
}
