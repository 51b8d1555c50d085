/*
 * Request for StoreApi.title (code 1121), answered as StoreData; callers chain setChannelId and
 * setTitle, each putting its value only when non-null and non-empty, so setTitle("") leaves title
 * unset.
 */
package com.dz.business.store.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.foundation.base.meta.putMetaString

class TitleSearchRequest : BaseDataRequest<HttpResponseModel<StoreData>>() {
    fun setChannelId(channelId: String?): TitleSearchRequest {
        channelId?.let {
            if (channelId.isNotEmpty()) {
                putMetaString("channelId", channelId)
            }
        }
        return this
    }

    fun setTitle(title: String?): TitleSearchRequest {
        title?.let {
            if (title.isNotEmpty()) {
                putMetaString("title", title)
            }
        }
        return this
    }
}
