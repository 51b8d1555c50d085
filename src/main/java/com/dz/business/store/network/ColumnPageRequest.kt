/*
 * Request for the column page endpoint (code 1125), typed to StoreRequest1125Data; its setters put
 * column ID, page flag and sex, each returning the same request for chaining.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRequest1125Data
import com.dz.foundation.base.meta.putMetaString

class ColumnPageRequest : BaseDataRequest<HttpResponseModel<StoreRequest1125Data>>() {
    /**
     * 栏目ID
     */
    fun setColumnId(columnId: String): ColumnPageRequest {
        putMetaString("columnId", columnId)
        return this
    }

    /**
     * 分页标记值
     */
    fun setPageFlag(pageFlag: String): ColumnPageRequest {
        putMetaString("pageFlag", pageFlag)
        return this
    }

    /**
     * A null sex leaves the key unset, but an empty string is still put.
     */
    fun setSex(sex: String?): ColumnPageRequest {
        sex?.let {
            putMetaString("sex", sex)
        }
        return this
    }
}
