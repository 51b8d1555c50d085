/*
 * Coupon request typed to HttpResponseModel<CouponBean>; its one setter puts the type entry in and
 * returns the same request for chaining.
 */
package com.dz.business.personal.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.personal.data.CouponBean
import com.dz.foundation.base.meta.set

class CouponRequest : BaseDataRequest<HttpResponseModel<CouponBean>>() {

    fun setType(type: Int): CouponRequest {
        this["type"] = type
        return this
    }
}
