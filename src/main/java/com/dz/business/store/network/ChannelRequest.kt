package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.foundation.base.meta.putMetaString

class ChannelRequest : BaseDataRequest<HttpResponseModel<StoreData>>() {
    /**
     * A null or empty channelId sends no key at all, rather than an empty value.
     */
    fun setChannelId(channelId: String?): ChannelRequest {
        channelId?.let {
            if (channelId.isNotEmpty()) {
                putMetaString("channelId", channelId)
            }
        }
        return this
    }
}
