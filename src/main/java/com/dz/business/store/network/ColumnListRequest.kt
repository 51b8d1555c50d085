/*
 * Request for StoreApi.column (code 1106); setColumnId puts the column ID with no null or empty
 * check and returns the request for chaining.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.CommonListData
import com.dz.foundation.base.meta.putMetaString

class ColumnListRequest : BaseDataRequest<HttpResponseModel<CommonListData>>() {
    fun setColumnId(columnId: String): ColumnListRequest {
        putMetaString("columnId", columnId)
        return this
    }

}
