/*
 * Request behind ApiService.lookAdvertAgain, whose response body decodes to Response1520.
 */
package com.dz.business.bcommon.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.ParamsHelper

class LookAdvertAgainRequest : BaseDataRequest<HttpResponseModel<Response1520>>() {
    /**
     * Writes all four values as params under keys matching the argument names; isLookAdvertAgain
     * and scene go out as ints, so callers pass flags and scenes as numbers. Returns this request
     * for chaining.
     */
    fun withAdvertParams(key: String, advertValue: Double, isLookAdvertAgain: Int, scene: Int) = apply {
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
        ParamsHelper.putInt(
            this,
            "isLookAdvertAgain",
            isLookAdvertAgain
        )
        ParamsHelper.putInt(
            this,
            "scene",
            scene
        )
    }
}
