/*
 * Request for the collection list endpoint (code 1126 in StoreApi), answered as HttpResponseModel
 * of StoreRequest1126Data; callers chain the collection ID and page flag setters, each returning
 * the same request.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRequest1126Data
import com.dz.foundation.base.meta.putMetaString

/**
 * 1126 - 合集页接口
 */
class CollectionRequest : BaseDataRequest<HttpResponseModel<StoreRequest1126Data>>() {
    /**
     * 合集ID
     */
    fun setCollectionId(collectionId: String): CollectionRequest {
        putMetaString("collectionId", collectionId)
        return this
    }

    /**
     * 分页标记值
     */
    fun setPageFlag(pageFlag: String): CollectionRequest {
        putMetaString("pageFlag", pageFlag)
        return this
    }
}
