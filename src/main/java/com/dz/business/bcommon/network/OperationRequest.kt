/*
 * Request behind ApiService.operationRequest, whose response body decodes to Opera1030Bean.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel

class OperationRequest : BaseDataRequest<HttpResponseModel<Opera1030Bean>>() {

    /**
     * 运营位通用参数
     */
    fun withOperationParams(param1030: ShareExtrasBuilder) = apply {
        // Copies every entry of the builder's params into this request's params, so any key
        // already set with the same name is overwritten.
        @Suppress("UNCHECKED_CAST")
        params.putAll(param1030.getParams() as Map<String, Any>)
    }
}
