/*
 * Builds the stuck query from an optional id and amount.
 */
package com.dz.business.recharge.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.recharge.data.StuckBean
import com.dz.foundation.base.meta.addDoubleParam
import com.dz.foundation.base.meta.addParam

class StuckRequest : BaseDataRequest<HttpResponseModel<StuckBean?>>() {
    fun withId(id: String?): StuckRequest {
        // id is dropped when null or empty, but mon is dropped only when null, so 0.0 is still
        // sent.
        if (!id.isNullOrEmpty()) addParam("id", id)
        return this
    }

    fun withMon(mon: Double?): StuckRequest {
        mon?.let { addDoubleParam("mon", it) }
        return this
    }

}
