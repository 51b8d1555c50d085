/*
 * Exposes the main module's service. The lookup through DzServiceManager runs on the first read of
 * instance, and lazy caches the result even when it is null, so get() can return null.
 */
package com.dz.business.base.main

import com.dz.business.base.bcommon.data.OperationBean
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface MainService : ServiceTag {

    companion object {
        val instance: MainService? by lazy {
            DzServiceManager.getService(MainService::class.java)
        }

        fun get(): MainService? {
            return instance
        }
    }

    fun isEnabled(): Boolean

    fun getCurrentTabName(): String

    val token: String

    fun recordEvent(eventId: String, label: String, maxStatNum: Int)

    fun handleOperation(operationBean: OperationBean)

}
