/*
 * Request for StoreApi.vipZone (code 1131), typed to BookCityVipZoneData; callers chain setType
 * and setPageFlag.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.BookCityVipZoneData
import com.dz.foundation.base.meta.putMetaString

/**
 * 1131 VIP 专区
 */
class VipZoneRequest : BaseDataRequest<HttpResponseModel<BookCityVipZoneData>>() {
    fun setPageFlag(pageFlag: String?): VipZoneRequest {
        // Only null skips pageFlag; an empty string is still put, unlike in
        // ModuleRequest.setPageFlag.
        pageFlag?.let {
            putMetaString("pageFlag", it)
        }
        return this
    }

    fun setType(type: String): VipZoneRequest {
        putMetaString("type", type)
        return this
    }

}
