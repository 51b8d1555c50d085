/*
 * Request for StoreApi.commonChannel (code 1118), typed to StoreData; setChannelId puts the
 * channel ID only when it is neither null nor empty, so an absent ID leaves the channelId key
 * unset.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.foundation.base.meta.putMetaString

/**
 * 精品频道/精品好书 1118
 */
class CommonChannelRequest : BaseDataRequest<HttpResponseModel<StoreData>>() {
    fun setChannelId(channelId: String?): CommonChannelRequest {
        channelId?.let {
            if (it.isNotEmpty()) {
                putMetaString("channelId", it)
            }
        }
        return this
    }
}
