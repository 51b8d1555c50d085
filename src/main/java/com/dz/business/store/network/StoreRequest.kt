/*
 * Request for StoreApi.store (code 1103), answered as StoreData. Besides the explicit setChannelId
 * and setNeedChannel, three apply methods read stored user settings from AppDataKv at the moment
 * they are called and put them.
 */
package com.dz.business.store.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.foundation.base.meta.putMetaInt
import com.dz.foundation.base.meta.putMetaString

class StoreRequest : BaseDataRequest<HttpResponseModel<StoreData>>() {
    fun setChannelId(channelId: String): StoreRequest {
        putMetaString("channelId", channelId)
        return this
    }

    fun applySex(): StoreRequest {
        val sex = AppDataKv.personReadPref
        // only 1 and 2 are sent
        if (sex != 1 && sex != 2) {
            return this
        }
        putMetaInt("sex", sex)
        return this
    }

    fun applyLastChannel(): StoreRequest {
        // The last channel name is skipped when it is null or empty.
        AppDataKv.lastChannelName?.let {
            if (it.isNotEmpty()) {
                putMetaString("lastChannelName", it)
            }
        }
        return this
    }

    fun applyPersonalize(): StoreRequest {
        putMetaString(
            "personalize",
            if (AppDataKv.personalizeDefault == "1") "on" else "off"
        )
        return this
    }

    fun setNeedChannel(needChannel: Boolean): StoreRequest{
        // The boolean is put as the string "1" or "0".
        putMetaString("needChannel", if (needChannel) "1" else "0")
        return this
    }
}
