/*
 * Request for StoreApi.rank (code 1110), answered as StoreRankData. Each of its six setters takes
 * a nullable string, puts it under its own key only when it is non-null and non-empty, and returns
 * the same request, so callers can chain any subset and leave the rest unset.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreRankData
import com.dz.foundation.base.meta.putMetaString

class RankRequest : BaseDataRequest<HttpResponseModel<StoreRankData>>() {
    fun setDateType(dateType: String?): RankRequest {
        // For example setDateType("") and setDateType(null) both leave dateType unset.
        dateType?.let {
            if (it.isNotEmpty()) {
                putMetaString("dateType", it)
            }
        }
        return this
    }

    fun setTagId(tagId: String?): RankRequest {
        tagId?.let {
            if (it.isNotEmpty()) {
                putMetaString("tagId", it)
            }
        }
        return this
    }

    fun setRankType(rankType: String?): RankRequest {
        rankType?.let {
            if (it.isNotEmpty()) {
                putMetaString("rankType", it)
            }
        }
        return this
    }

    fun setIndexId(indexId: String?): RankRequest {
        indexId?.let {
            if (it.isNotEmpty()) {
                putMetaString("indexId", it)
            }
        }
        return this
    }

    //排行榜id
    fun setRankId(rankId: String?): RankRequest {
        rankId?.let {
            if (it.isNotEmpty()) {
                putMetaString("rankId", it)
            }
        }
        return this
    }

    //频道id
    fun setRankChannelId(rankChannelId: String?): RankRequest {
        // The key here is rankChannelId, not the channelId key used by RankDetailRequest.
        rankChannelId?.let {
            if (it.isNotEmpty()) {
                putMetaString("rankChannelId", it)
            }
        }
        return this
    }


}
