/*
 * Builds the VIP channel detail request through chainable methods. Each adds a query parameter and
 * returns the same request, so calls can be strung together.
 */
package com.dz.business.vipchannel.network

import com.dz.business.base.data.AppDataKv
import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.vipchannel.data.VipChannelData
import com.dz.foundation.base.meta.addIntParam
import com.dz.foundation.base.meta.addParam

/**
 * 功能定义：VIP频道详情请求
 */
class VipChannelRequest : BaseDataRequest<HttpResponseModel<VipChannelData>>() {

    fun withChannelId(channelId: String) : VipChannelRequest {
        channelId.let { addParam("channelId", it) }
        return this
    }

    fun withSex() : VipChannelRequest {
        val inputSex: Int = AppDataKv.personReadPref
        // Only values 1 and 2 are sent; any other reading preference, such as 0, leaves the sex
        // parameter out.
        if (inputSex == 1 || inputSex == 2) {
            addIntParam("sex", inputSex)
        } else return this
        return this
    }

    fun withPersonalize(): VipChannelRequest {
        addParam(
            "personalize",
            if ((AppDataKv.personalizeDefault == "1")) "on" else "off"
        )
        return this
    }

    fun withModuleId(moduleId: String?): VipChannelRequest {
        // Null or empty ids are skipped rather than sent as blank parameters; withPageFlag follows
        // the same rule.
        if (!moduleId.isNullOrEmpty()) {
            addParam("moduleId", moduleId)
        }
        return this
    }

    fun withPageFlag(pageFlag: String?): VipChannelRequest {
        if (!pageFlag.isNullOrEmpty()) {
            addParam("pageFlag", pageFlag)
        }
        return this
    }

    fun withNeedChannel(needChannel: Boolean): VipChannelRequest {
        addParam("needChannel", if (needChannel) "1" else "0")
        return this
    }
}
