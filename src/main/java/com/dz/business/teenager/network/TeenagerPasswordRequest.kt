/*
 * Request for the password call, whose response model carries a PasswordResult.
 */
package com.dz.business.teenager.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.teenager.data.PasswordResult
import com.dz.foundation.base.meta.setApiParam

class TeenagerPasswordRequest : BaseDataRequest<HttpResponseModel<PasswordResult>>() {

    /**
     * Puts both values into the API parameters and returns this request so a send can be chained.
     */
    fun verify(password: String, state: Int): TeenagerPasswordRequest {
        setApiParam("password", password)
        setApiParam("state", state)
        return this
    }
}
