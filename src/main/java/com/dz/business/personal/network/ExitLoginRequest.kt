/*
 * Exit-login request typed to HttpResponseModel<ExitLoginBean>; its only setter copies the oaid
 * held in AppDataKv at call time into the oaid entry and returns the request for chaining.
 */
package com.dz.business.personal.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.foundation.base.meta.set

class ExitLoginRequest : BaseDataRequest<HttpResponseModel<ExitLoginBean>>() {


    /**
     * Reads AppDataKv.oaid when called and sends it as oaid.
     */
    fun setOaid(): ExitLoginRequest {
        this["oaid"] = AppDataKv.oaid
        return this
    }
}
