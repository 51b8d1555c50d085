/*
 * Loads the operation shown after a VIP recharge succeeds, keyed by the route intent's operateId,
 * and publishes the response through resultLive; localReceived is copied onto the result's
 * stuckInfo before the result is published.
 */
package com.dz.business.recharge.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.recharge.intent.RechargeVipSuccessIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.recharge.data.bean.Response1527
import com.dz.business.recharge.network.RechargeApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.withTag

class RechargeVipSuccessVM : PageVM<RechargeVipSuccessIntent>() {

    val resultLive = CommLiveData<Response1527>()
    /**
     * Null by default; whatever value it has when a response arrives is written onto that
     * response's stuckInfo.
     */
    var localReceived: Boolean? = null

    fun requestVipSuccess() {
        val request = RechargeApi.holder().queryOperate().withTag(uiId)
        request.withOperateId(routeIntent?.operateId)
            .onFinish {
                statusComponent.asLoading().dispatch()
            }
            .onResult { resp ->
                val data = resp.data
                // Written only when both data and stuckInfo are present.
                data?.stuckInfo?.localReceived = localReceived
                statusComponent.asHidden().dispatch()
                // The value may be null when the response has no data.
                resultLive.value = data
            }
            .onError {
                statusComponent.withError(it).dispatch()
            }
            .execute()
    }
}
