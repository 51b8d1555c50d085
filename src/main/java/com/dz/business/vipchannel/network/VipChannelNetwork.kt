/*
 * Declares two request getters, each tagged with a request path code. The companion lazily creates
 * one ServiceFactory instance, and getDefault returns that same instance on every call.
 */
package com.dz.business.vipchannel.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath

interface VipChannelNetwork : NetworkService {
    @get:RequestPath("1124")
    val vipChannelPage: VipChannelPage

    @get:RequestPath("1119")
    val channelList: VipChannelInfo?

    companion object {
        private val instance : VipChannelNetwork by lazy{ServiceFactory.create(VipChannelNetwork::class.java)}
        fun getDefault() = instance
    }
}
