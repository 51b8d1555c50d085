/*
 * Singleton that sends the config and 1030 operation requests and routes their results. The config
 * result feeds LocalPushManager and keeps the login-guide operation in loginGuideOperation for
 * other code to read. The 1030 result goes first to the caller's callback, and then any top
 * notification operation is queued as an OperaCouponComp popup. dayOfYear is read once when the
 * object is first used and is never updated here.
 */
package com.dz.business.bcommon.utils

import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.bcommon.data.ShareExtrasBuilder
import com.dz.business.base.helper.VipPopupHelper
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData
import com.dz.business.bcommon.network.ApiService
import com.dz.business.bcommon.ui.OperaCouponComp
import com.dz.foundation.network.onResult
import java.util.Calendar

/**
 * 运营配置请求 帮助工具
 */
internal object OperationConfigHelper {

    /**
     * 登录引导
     */
    var loginGuideOperation: OperationBean? = null

    /**
     * 日期（一年中的第几天）
     */
    var dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    /**
     * 请求 config接口
     */
    fun requestConfig() {
        // The request is built, given its result handler, and then started by execute().
        ApiService.getService().configInfo().onResult { response ->
            handleConfigResponse(response)
        }.execute()
    }

    /**
     * 请求 1030接口
     */
    fun requestOperation1030(param1030: ShareExtrasBuilder, function: ((Opera1030Bean) -> Unit)?) {
        ApiService.getService().operationRequest()
            .withOperationParams(param1030).onResult { response ->
                handleOperation1030Response(function, response)
            }.execute()
    }

    private fun handleConfigResponse(response: HttpResponseModel<ConfigInfoData>) {
        val data = response.data
        // A response with null data changes nothing, so the earlier loginGuideOperation and push
        // settings stay in place.
        if (data != null) {
            // A local push is sent only when firstStartConf is present, but exitAppConf is passed
            // on even when it is null.
            data.firstStartConf?.let { LocalPushManager.sendLocalPush(it) }
            LocalPushManager.setPushInfo(data.exitAppConf)

            // 记录登录引导
            loginGuideOperation = data.loginGuideVo
        }
    }

    private fun handleOperation1030Response(function: ((Opera1030Bean) -> Unit)?, response: HttpResponseModel<Opera1030Bean>) {
        response.data?.let {
            // The caller's callback runs before the popup is queued; when data is null, the
            // callback is never called.
            function?.let { callback -> callback(it) }

            //展示顶部弹窗
            it.topNotificationOpera?.let { operationBean ->
                VipPopupHelper.getInstance().addComponent(OperaCouponComp::class.java, operationBean)
                return
            }
        }
    }
}
