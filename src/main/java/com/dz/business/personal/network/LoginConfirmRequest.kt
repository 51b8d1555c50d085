/*
 * Login-confirmation request typed to HttpResponseModel<LoginResponseBean>, the same response type
 * LoginRequest uses.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import com.dz.foundation.base.meta.set

class LoginConfirmRequest : BaseDataRequest<HttpResponseModel<LoginResponseBean>>() {
    /**
     * Sets confirmInfo, loginUserId and type in one call and returns this request, so all three
     * come from a single chained step.
     */
    fun setConfirmInfo(
        confirmInfo: String, loginUserId: Int, type: Int
    ): LoginConfirmRequest {
        this["confirmInfo"] = confirmInfo
        this["loginUserId"] = loginUserId
        this["type"] = type
        return this
    }
}
