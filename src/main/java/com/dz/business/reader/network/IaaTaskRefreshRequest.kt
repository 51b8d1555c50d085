/*
 * Fills bookId and chapterId for the IAA task refresh report from ReaderApi2.getIaaTaskRefresh(),
 * which is mapped to 1535. Both are sent as given, and the reply is IaaTaskRefreshBean.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.IaaTaskRefreshBean
import com.dz.foundation.base.meta.param

class IaaTaskRefreshRequest : BaseDataRequest<HttpResponseModel<IaaTaskRefreshBean>>() {
    /**
     * 1535-IAA任务刷新上报接口
     * 参数说明：
     * bookId:书本id
     * chapterId:章节id
     */
    fun setRefreshParams(bookId: String, chapterId: String): IaaTaskRefreshRequest {
        param("bookId", bookId)
        param("chapterId", chapterId)
        return this
    }
}
