/*
 * Fetches a single KsfbChannelProvider from DzServiceManager when the companion first loads and
 * returns that same, possibly null, object through instance.
 */
package com.dz.platform.ksfb.base

import com.dz.foundation.base.service.DzServiceManager

interface KsfbChannelProvider {
    val channel: String?

    companion object {
        private val service: KsfbChannelProvider? = DzServiceManager.getService(KsfbChannelProvider::class.java)

        val instance: KsfbChannelProvider? get() = service
    }
}
