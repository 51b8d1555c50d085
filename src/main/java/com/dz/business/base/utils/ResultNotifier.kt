/*
 * Keeps a process-wide set of listeners and passes each OperationResult to all of them, on the
 * caller's thread. The copy-on-write set stores a listener only once, and a listener added or
 * removed during notifyListeners doesn't disturb the running loop. ResultService is looked up
 * once, when its companion initializes, and may be null.
 */
package com.dz.business.base.utils

import com.dz.business.base.data.bean.BaseOperationBean
import com.dz.business.base.data.bean.OCPCInfo
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag
import java.util.concurrent.CopyOnWriteArraySet

object ResultNotifier {
    private val listeners = CopyOnWriteArraySet<ResultListener>()

    fun addListener(resultListener: ResultListener) {
        listeners.add(resultListener)
    }

    fun removeListener(resultListener: ResultListener) {
        listeners.remove(resultListener)
    }

    /**
     * Listeners are called in the set's insertion order. An exception from one listener stops the
     * remaining listeners from being called.
     */
    fun notifyListeners(result: OperationResult) {
        listeners.forEach {
            it.onResult(result)
        }
    }

    // 接口定义
    interface ResultListener {
        fun onResult(result: OperationResult)
    }

    class OperationResult(
        val resultCode: Int,
        val firstBean: BaseOperationBean?,
        val secondBean: BaseOperationBean?,
        val ocpcInfo: OCPCInfo?,
    ) {

    }

    interface ResultService : ServiceTag {

        fun isTimeExpired(timestamp: Long): Boolean
        fun resetState()

        companion object {
            // Looked up once through the service manager
            private val service: ResultService? = DzServiceManager.getService(ResultService::class.java)

            fun getService(): ResultService? {
                return service
            }
        }
    }
}
