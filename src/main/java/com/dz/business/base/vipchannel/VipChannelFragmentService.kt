/*
 * Service contract for building the channel Fragment. The companion looks the implementation up
 * once through DzServiceManager, and get hands back that nullable result unchanged.
 */
package com.dz.business.base.vipchannel

import androidx.fragment.app.Fragment
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface VipChannelFragmentService : ServiceTag {

    fun createFragment(): Fragment

    companion object {
        private val service: VipChannelFragmentService? = DzServiceManager.instance.getService(
            VipChannelFragmentService::class.java
        )

        fun get(): VipChannelFragmentService? {
            return service
        }
    }
}
