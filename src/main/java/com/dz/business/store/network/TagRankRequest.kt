/*
 * Request for StoreApi.tagRank (code 1116), answered as TagRankData; setRankName and setTagId each
 * put their value only when it is non-null and non-empty, and return the same request for
 * chaining.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.TagRankData
import com.dz.foundation.base.meta.putMetaString

class TagRankRequest : BaseDataRequest<HttpResponseModel<TagRankData>>() {
    fun setRankName(rankName: String?): TagRankRequest {
        rankName?.let {
            if (it.isNotEmpty()) {
                putMetaString("rankName", it)
            }
        }
        return this
    }

    fun setTagId(tagId: String?): TagRankRequest {
        tagId?.let {
            if (it.isNotEmpty()) {
                putMetaString("tagId", it)
            }
        }
        return this
    }


}
