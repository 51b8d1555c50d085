/*
 * Declares a service contract exposing used and limit minutes, plus a companion holder looked up
 * once through DzServiceManager when the companion initializes.
 */
package com.dz.business.teenager.utils

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface TeenagerModeService : ServiceTag {
    companion object {
        val serviceHolder: TeenagerModeService? =
            DzServiceManager.getService(TeenagerModeService::class.java)
    }

    /**
     * 已用时间
     */
    val usedMinutes: Int?

    /**
     * 限制时间
     */
    val limitMinutes: Int?
}
