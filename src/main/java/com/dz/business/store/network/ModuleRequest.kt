package com.dz.business.store.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.store.data.StoreData
import com.dz.foundation.base.meta.putMetaInt
import com.dz.foundation.base.meta.putMetaString

class ModuleRequest : BaseDataRequest<HttpResponseModel<StoreData>>() {
    fun setChannelId(channelId: String):ModuleRequest{
        putMetaString("channelId", channelId)
        return this
    }

    /**
     * Same rule as StoreRequest.applySex: other stored values omit sex.
     */
    fun applySex(): ModuleRequest {
        val sex = AppDataKv.personReadPref
        // only 1 and 2 are sent
        if (sex != 1 && sex != 2) {
            return this
        }
        putMetaInt("sex", sex)
        return this
    }

    fun applyPersonalize(): ModuleRequest {
        // Always sent; any stored value but "1" gives "off".
        putMetaString(
            "personalize",
            if (AppDataKv.personalizeDefault == "1") "on" else "off"
        )
        return this
    }

    /**
     * moduleId and pageFlag are skipped when null or empty, so an earlier value stays.
     */
    fun setModuleId(moduleId: String?):ModuleRequest{
        moduleId?.let {
            if (it.isNotEmpty()){
                putMetaString("moduleId",it)
            }
        }
        return this
    }

    fun setPageFlag(pageFlag: String?):ModuleRequest{
        pageFlag?.let {
            if (it.isNotEmpty()){
                putMetaString("pageFlag",it)
            }
        }
        return this
    }

    fun setNeedChannel(needChannel: Boolean): ModuleRequest{
        putMetaString("needChannel", if (needChannel) "1" else "0")
        return this
    }


    /**
     * Sent as "1"/"0" like needChannel: whether this is the channel's first load.
     */
    fun setIfFirst(ifFirst: Boolean): ModuleRequest {
        putMetaString("ifFirst", if (ifFirst) "1" else "0")
        return this
    }

    /**
     * The time (ms) this page of the channel is read, for the server's ordering of what is new.
     */
    fun setFirstReadTime(): ModuleRequest {
        putMetaString("firstReadTime", System.currentTimeMillis().toString())
        return this
    }

    /** Marks the request as the next page of the channel. */
    fun setLoadMore(): ModuleRequest {
        putMetaString("loadMore", "1")
        return this
    }
}
