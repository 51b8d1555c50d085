/*
 * Request that expects a RecordVideoBean response and can carry an optional page flag.
 */
package com.dz.business.shelf.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.shelf.data.RecordVideoBean
import com.dz.foundation.base.meta.putString

class RecordVideoRequest : BaseDataRequest<HttpResponseModel<RecordVideoBean>>() {

    /**
     * Adds pageFlag only when it is neither null nor empty; the same instance is returned for
     * chaining.
     */
    fun setPageFlag(pageFlag: String?):RecordVideoRequest {
        if(!pageFlag.isNullOrEmpty()){
            putString("pageFlag", pageFlag)
        }
        return this
    }
}
