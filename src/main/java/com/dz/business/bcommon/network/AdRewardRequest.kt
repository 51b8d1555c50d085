/*
 * Request behind ApiService.adReward, whose response body decodes to AdRewardBean.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.ParamsHelper

class AdRewardRequest : BaseDataRequest<HttpResponseModel<AdRewardBean>>() {
    /**
     * Adds key and advertValue to this request's params and returns the same request, so it can be
     * chained before sending.
     */
    fun withAdvertValue(key:String,advertValue:Double) = apply {
        ParamsHelper.putString(
            this,
            "key",
            key
        )
        ParamsHelper.putDouble(
            this,
            "advertValue",
            advertValue
        )
    }
}
