/*
 * Builds one of three login modes on a LoginResponseBean-typed request; each setter writes code,
 * loginMode and type, so calling a second setter overwrites those three entries.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.LoginResponseBean
import com.dz.foundation.base.meta.set

class LoginRequest : BaseDataRequest<HttpResponseModel<LoginResponseBean>>() {

    fun setTokenLogin(token: String): LoginRequest {
        this["code"] = token
        this["loginMode"] = 4
        this["type"] = 0
        return this
    }

    /**
     * Only this mode adds phone and takes type from the caller; the token and WeChat setters fix
     * type at 0.
     */
    fun setPhoneLogin(phone: String, code: String, type: Int): LoginRequest {
        this["code"] = code
        this["loginMode"] = 5
        this["phone"] = phone
        this["type"] = type
        return this
    }

    fun setWechatLogin(wechatCode: String): LoginRequest {
        this["code"] = wechatCode
        this["loginMode"] = 1
        this["type"] = 0
        return this
    }

}
