/*
 * Provides the store Fragment through a service looked up in DzServiceManager. Both the service
 * and its fragment may be null.
 */
package com.dz.business.base.store

import androidx.fragment.app.Fragment
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface StoreFragmentService : ServiceTag {

    companion object {
        val service: StoreFragmentService? = DzServiceManager.getService(
                StoreFragmentService::class.java)
    }

    fun getStoreFragment(): Fragment?
}
