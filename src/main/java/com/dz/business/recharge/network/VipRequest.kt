/*
 * Builds the VIP request from an optional key, an order flag, a stuck id and the same install
 * flags RechargeDataRequest sends.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeVipBean
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addParam
import com.dz.foundation.base.module.AppModule
import com.dz.platform.pay.base.util.PayAppInstallCache

class VipRequest : BaseDataRequest<HttpResponseModel<RechargeVipBean?>>() {
    fun withKey(key: String?): VipRequest {
        key?.let {
            addParam("key", it)
        }
        return this
    }

    fun withWaitZfOrderAndStuckId(waitZf: Boolean, stuckId: String?): VipRequest {
        // waitZfOrder is always sent, as the string 1 for true and 0 for false, unlike the integer
        // flags below.
        addParam("waitZfOrder", if (waitZf) "1" else "0")
        stuckId?.let {
            addParam("stuckId", it)
        }
        // Each flag is 2 when its install check passes and 1 otherwise, read again on every call.
        val installNot = if (PayAppInstallCache.isWeixinInstalled(AppModule.getApplication())) 2 else 1
        addIntParam("noDd100", installNot)
        val noDd300 = if (PayAppInstallCache.isAlipayInstalled(AppModule.getApplication())) 2 else 1
        addIntParam("noDd300", noDd300)
        return this
    }

}
