/*
 * Builds the ad-reward query: the key and a "1"/"0" completion flag are always sent, advertValue
 * only when ecpm is non-null, and the same request is returned for chaining.
 */
package com.dz.business.video.feed.detail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.detail.data.AdRewardBean
import com.dz.foundation.base.meta.put

class AdRewardRequest : BaseDataRequest<HttpResponseModel<AdRewardBean>>() {
    fun withAdvert(
        key: String,
        ecpm: Double?,
        rewarded: Boolean
    ): AdRewardRequest {
        this.put("key", key)
        ecpm?.let { this.put("advertValue", it) }
        this.put("completeAdvert", if (rewarded) "1" else "0")
        return this
    }
}
