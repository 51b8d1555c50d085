/*
 * Fills the parameters of the request that ReaderApi2.getAdReward() returns for path 1518. Its
 * response body is parsed as AdRewardBean inside HttpResponseModel.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.AdRewardBean
import com.dz.foundation.base.meta.param
import com.dz.foundation.base.meta.paramv2

class AdRewardRequest : BaseDataRequest<HttpResponseModel<AdRewardBean>>() {
    /**
     * 1518-阅读器广告奖励 上报接口
     * 参数说明：
     * key:广告key
     * advertValue:广告值
     */
    fun setAdvert(key: String, advertValue: Double): AdRewardRequest {
        param("key", key)
        // The value goes through paramv2, not through param as key does.
        paramv2("advertValue", advertValue)
        return this
    }
}
