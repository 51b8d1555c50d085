/*
 * Updates one message switch and expects MessageStatusResp back.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.MessageStatusResp
import com.dz.foundation.base.meta.set

class MessageStatusUpdateRequest : BaseDataRequest<HttpResponseModel<MessageStatusResp>>() {

    fun setKeyAndStatus(key: String?, status: Boolean): MessageStatusUpdateRequest {
        // A null key is stored as an empty string, so the key entry is always present.
        this["key"] = key ?: ""
        // True maps to 1 and false to 2; 0 is never produced.
        this["status"] = if (status) 1 else 2
        return this
    }
}
