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

    /**
     * Sent as "1"/"0" like needChannel: whether this is the channel's first load.
     */
    fun setIfFirst(ifFirst: Boolean): ChannelRequest {
        putMetaString("ifFirst", if (ifFirst) "1" else "0")
        return this
    }

    /**
     * The time (ms) this page of the channel is read, for the server's ordering of what is new.
     */
    fun setFirstReadTime(): ChannelRequest {
        putMetaString("firstReadTime", System.currentTimeMillis().toString())
        return this
    }

    /** A refresh starts the channel over: no page flag. */
    fun resetPageFlag(): ChannelRequest {
        putMetaString("pageFlag", "")
        return this
    }
}
