/*
 * Builds the 1006 push-platform request. withCidAndPlatform adds the cid and platform params to
 * the request itself and returns that same request, so calls can chain. The response wraps
 * PushUploadData.
 */
package com.dz.business.splash.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.splash.data.PushUploadData
import com.dz.foundation.base.meta.addParam

/**
 * 1006-推送平台-请求
 */
class CidPlatformRequest : BaseDataRequest<HttpResponseModel<PushUploadData>>() {
    fun withCidAndPlatform(cid: String, platform: String): CidPlatformRequest = apply {
        addParam("cid", cid)
        addParam("platform", platform)
    }
}
