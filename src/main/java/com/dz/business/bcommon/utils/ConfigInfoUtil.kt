/*
 * Holds and acts on the results of the 1020 and 1030 configuration requests. A 1020 response
 * schedules the first-start local push, updates the exit-app settings and replaces operationBean;
 * a 1030 response goes to the caller's listener and may queue a coupon popup.
 */
package com.dz.business.bcommon.utils

import com.dz.business.base.bcommon.data.Opera1030Bean
import com.dz.business.base.bcommon.data.Opera1030Param
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.helper.VipPopupHelper
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.bcommon.data.ConfigInfoData
import com.dz.business.bcommon.network.BCommonNetWork
import com.dz.business.bcommon.ui.OperaCouponComp
import com.dz.foundation.network.withSuccess
import java.util.Calendar

object ConfigInfoUtil {
    /**
     * Replaced on each successful 1020 response that has a body, with null when that response has
     * no loginGuideVo.
     */
    var operationBean: OperationBean? = null
    var dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    fun getConfig1030Info(
        param1030: Opera1030Param,
        listener: ((Opera1030Bean) -> Unit)?
    ) {
        val api = BCommonNetWork.requireInstance().getConfig1030Api().setParam(param1030)
        // No error handler is attached, so on failure or an empty body the listener is not called.
        api.withSuccess { result: HttpResponseModel<Opera1030Bean> ->
            result.data?.let { data ->
                listener?.invoke(data)
                // The listener has already run by the time the popup component is queued with
                // VipPopupHelper.
                data.topNotificationOpera?.let {
                    VipPopupHelper.getInstance()
                        .addComponent(OperaCouponComp::class.java, it)
                }
            }
        }.start()
    }

    fun getConfig1020Info() {
        val api = BCommonNetWork.requireInstance().getConfig1020Api()
        api.withSuccess { result: HttpResponseModel<ConfigInfoData> ->
            result.data?.let { data ->
                data.firstStartConf?.let { info ->
                    LocalPushScheduler.schedule(info)
                }
                // Called even when exitAppConf is null, unlike firstStartConf, which is only
                // scheduled when present.
                LocalPushScheduler.updateExitAppConf(data.exitAppConf)
                operationBean = data.loginGuideVo
            }

        }.start()
    }
}
