/*
 * Builds the recharge-data request, sending an optional stuck id and key plus two install flags.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.RechargeDataBean
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addParam
import com.dz.foundation.base.module.AppModule
import com.dz.platform.pay.base.util.PayAppInstallCache

class RechargeDataRequest : BaseDataRequest<HttpResponseModel<RechargeDataBean>>() {

    fun withStuckId( stuckId:String?): RechargeDataRequest {
        // A null stuckId is skipped, but an empty string is still sent.
        stuckId?.let {
            addParam("stuckId", it)
        }
        // noDd100 is 2 when isWeixinInstalled returns true and 1 otherwise. noDd300 follows the
        // same rule with isAlipayInstalled, and both are read on every call.
        val installNot = if (PayAppInstallCache.isWeixinInstalled(AppModule.getApplication())) 2 else 1
        addIntParam("noDd100", installNot)
        val noDd300 =if (PayAppInstallCache.isAlipayInstalled(AppModule.getApplication())) 2 else 1
        addIntParam("noDd300", noDd300)
        return this
    }

    fun withKey(key: String?): RechargeDataRequest {
        key?.let {
            addParam("key", it)
        }
        return this
    }
}
