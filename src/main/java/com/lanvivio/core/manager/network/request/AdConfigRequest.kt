package com.lanvivio.core.manager.network.request

import com.google.gson.reflect.TypeToken
import com.lanvivio.base.data.bean.sky.AdConfig
import com.lanvivio.base.util.sp.KVWrapper
import java.lang.reflect.Type

/**
 * The layer's setup request (/api/v2/config), answered with AdConfig.
 */
class AdConfigRequest : AdDataRequest<AdConfig>() {

    override fun getUrl(): String = getBaseUrl() + "/api/v2/config"

    override fun getDataId(): Int = 101

    override fun interceptRequest(): Boolean = false

    override fun needCommonParam(): Boolean = true

    override fun needEncode(): Boolean = true

    override fun getTypeOfT(): Type = object : TypeToken<AdConfig>() {}.type

    companion object {
        /**
         * Whether tracker events go over http, as the client param "useHttpSendEvent" says.
         */
        @JvmStatic
        fun useHttpSendEvent(): Boolean = KVWrapper.get("useHttpSendEvent", false)
    }
}
