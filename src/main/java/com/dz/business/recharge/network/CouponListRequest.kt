/*
 * Builds the coupon-list request from an amount option's gear type, amount and cycle.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.recharge.data.bean.RechargeCouponListBean
import com.dz.foundation.base.meta.addDoubleParam
import com.dz.foundation.base.meta.addIntParam

class CouponListRequest : BaseDataRequest<HttpResponseModel<RechargeCouponListBean?>>() {
    fun withGearMonCycle(gearType: Int?, mon: Double?, cycleUnit: Int?): CouponListRequest {
        // gearType and mon are always sent, falling back to 0 and 0.0 when null, while cycleUnit
        // is left out entirely when null.
        addIntParam("gearType", gearType ?: 0)
        addDoubleParam("mon", mon ?: 0.0)
        cycleUnit?.let { addIntParam("cycleUnit", it) }
        return this
    }

}
