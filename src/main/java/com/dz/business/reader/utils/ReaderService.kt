/*
 * Declares a reader service found through DzServiceManager and caches the lookup in its companion.
 */
package com.dz.business.reader.utils

import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface ReaderService : ServiceTag {
    fun getPrimaryValue(): Int?
    fun getSecondaryValue(): Int?

    companion object holder {
        // The lookup runs once when the companion is initialized; getService returns that cached
        // result, which can be null.
        private val service: ReaderService? =
            DzServiceManager.getService(ReaderService::class.java)

        fun getService(): ReaderService? {
            return service
        }
    }
}
