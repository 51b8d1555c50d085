/*
 * Callback pair for the logout request: onSuccess receives the parsed result bean and onError
 * receives the request failure.
 */
package com.dz.business.base.personal

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.foundation.network.requester.RequestException

/**
 * 退出登录请求（1018）的结果：成功时带回退出后的用户与配置。
 */
interface ExitLoginCallback {
    fun onSuccess(result: ExitLoginBean)

    fun onError(e: RequestException)
}
