package com.dz.foundation.network

import com.dz.foundation.network.requester.RequestException

/**
 * 描述: 同步请求的结果容器
 *
 * NetResult 是 [DataRequest.executeSync]
 * 的返回值类型，用于同步请求的结果承载。
 *
 * ## 字段约定
 * - [data]：请求成功、解析成功且未被拦截器消费时有值，其余情况为 null
 * - [error]：请求失败或解析失败时有值，其余情况为 null
 *
 * 典型用法：
 * ```
 * val result = request.executeSync()
 * if (result.hasData()) {
 *     val value = result.data
 * } else {
 *     val exception = result.error
 * }
 * ```
 *
 * 注意：data 和 error 由 [DataRequest.executeSync]
 * 内部的匿名 ResultCallback 赋值。
 */
class NetResult<T> {

    var data: T? = null
    var error: RequestException? = null

    /**
     * 是否拿到了数据，即 [data] 不为 null。
     */
    fun hasData(): Boolean {
        // False here does not mean error is set: a response consumed by an interceptor leaves both
        // data and error null.
        return data != null
    }
}
