/*
 * Request that expects a ReadRecordBean response and can carry an optional page flag.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.ReadRecordBean
import com.dz.foundation.base.meta.putString

class ReadRecordRequest : BaseDataRequest<HttpResponseModel<ReadRecordBean>>() {
    /**
     * Adds pageFlag only when it is neither null nor empty, so passing null or "" leaves the
     * parameter out entirely.
     */
    fun setPageFlag(pageFlag: String?): ReadRecordRequest {
        if (!pageFlag.isNullOrEmpty()) {
            putString("pageFlag", pageFlag)
        }
        return this
    }
}
