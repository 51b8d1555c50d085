/*
 * Request for StoreApi.rankDetail (code 1122), answered as TagRankData; its two setters put a
 * channel ID and a rank ID and return the same request.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.TagRankData
import com.dz.foundation.base.meta.putMetaString

class RankDetailRequest : BaseDataRequest<HttpResponseModel<TagRankData>>() {
    //频道id
    fun setChannelId(channelId: String?): RankDetailRequest {
        // Null and empty IDs are both skipped, here and in setRankId.
        channelId?.let {
            if (it.isNotEmpty()) {
                putMetaString("channelId", it)
            }
        }
        return this
    }

    //排行榜id
    fun setRankId(rankId: String?): RankDetailRequest {
        rankId?.let {
            if (it.isNotEmpty()) {
                putMetaString("rankId", it)
            }
        }
        return this
    }


}
