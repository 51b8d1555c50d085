/*
 * Looks up one ChannelProvider implementation from DzServiceManager once, at companion
 * initialization, and exposes it, possibly null, as instance.
 */
package com.dz.platform.hume.base

import com.dz.foundation.base.service.DzServiceManager

interface ChannelProvider {
    fun getChannel(): String?

    companion object {
        private val service: ChannelProvider? = DzServiceManager.getService(ChannelProvider::class.java)

        val instance: ChannelProvider? get() = service
    }
}
