/*
 * Generic envelope that Gson fills for every response: code and msg decide success, data holds the
 * typed payload, and the other fields carry account and channel values. code defaults to -1, so a
 * body without code reads as a failure.
 */
package com.dz.business.base.network

import com.dz.business.base.data.bean.UserInfo
import java.io.Serializable

class HttpResponseModel<T> : Serializable {
    companion object {
        /**
         * BaseDataRequest compares code with the literal 0, so reassigning CODE_SUCCESS changes
         * only isSuccess.
         */
        var CODE_SUCCESS = 0
        var CODE_NO_UID = 9
        var CODE_LOGOUT = -1000
    }

    /**
     * 失败原因
     */
    var msg: String? = null

    /**
     * 错误码
     */
    var code = -1
    var timestamp: Long = 0

    /**
     * 返回数据
     */
    var data: T? = null

    /**
     * 请求是否成功
     */
    val isSuccess: Boolean
        get() = code == CODE_SUCCESS
    var chid // 渠道id
            : String? = null
    var mchid: String? = null
    var userIdDiff: Int? = null
    var userId: String? = null
    var freeReadEndDate: Long? = null
    var changeChidDate: Long? = null
    var userInfoVo: UserInfo? = null

    var isExpire: Int? = 0
    var attributeTime: Long? = null
    var originResponse: String? = ""
    var expireToken: String? = null
}
