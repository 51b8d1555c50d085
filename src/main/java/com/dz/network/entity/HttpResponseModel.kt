/*
 * Generic response envelope that carries its payload in data and judges the outcome by code.
 */
package com.dz.network.entity

import java.io.Serializable

class HttpResponseModel<T> : Serializable {

    var timestamp = 0L
    var data: T? = null
    var code: Int = -1
    var msg: String? = null
    var expireToken: String? = null

    var isExpire: Int? = 0

    //可能响应数据中没有包含userInfoVo nullable
    var userInfoVo: UserInfoVo2?
        get() = null
        set(value) {}

    var originResponse = ""

    var mode: Int? = 1

    var chid: String? = null
    var mchid: String? = null
    var chTime: Long? = null
    var userIdDiff: Int? = null

    var userId: String? = null
    var regTime: Long? = null
    /**
     * Only code 0 counts as success, so a model whose code was never filled in keeps -1 and fails.
     */
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS

    companion object {
        private var CODE_SUCCESS = 0
        private var CODE_NO_UID = 9
        private var CODE_LOGOUT = -1000
    }
}
