/*
 * Adds the paging and codec parameters that the recommend call sends. The builder returns itself
 * so it can sit in a call chain before the callbacks and execute.
 */
package com.dz.business.video.feed.recommend.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.recommend.data.RecommendBean
import com.dz.business.video.utils.VideoPlayerUtil
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addParam

class RecommendRequest : BaseDataRequest<HttpResponseModel<RecommendBean>>() {

    fun withPageParams(
        pageFlag: String?,
        lastPage: String?
    ): RecommendRequest {
        // A null or empty pageFlag or lastPage is left off entirely rather than sent blank.
        pageFlag?.takeIf { it.isNotEmpty() }?.let { addParam("pageFlag", it) }
        lastPage?.takeIf { it.isNotEmpty() }?.let { addParam("lastPage", it) }
        // support265 is always sent, as 1 when the device reports H.265 support and 0 otherwise.
        addIntParam("support265", if (VideoPlayerUtil.isH265Supported()) 1 else 0)
        return this
    }
}
