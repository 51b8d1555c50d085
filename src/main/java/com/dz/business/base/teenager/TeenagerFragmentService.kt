/*
 * Contract for supplying the teen-mode shelf and personal fragments, with the implementation
 * looked up once from DzServiceManager into service.
 */
package com.dz.business.base.teenager

import androidx.fragment.app.Fragment
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface TeenagerFragmentService : ServiceTag {

    companion object {
        val service = DzServiceManager.getService(
            TeenagerFragmentService::class.java
        )
    }

    fun getShelfFragment(): Fragment

    fun getPersonalFragment(): Fragment
}
