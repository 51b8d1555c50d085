/*
 * Callbacks a view gets for the start, success and failure of a sub-request, on top of
 * RequestEventListener.
 */
package com.dz.business.store.vm

import com.dz.business.base.vm.event.RequestEventListener
import com.dz.foundation.network.requester.RequestException

interface ColumnRankView : RequestEventListener {

    fun onSubRequestStart(isRetry: Boolean)

    fun onSubRequestSuccess()

    fun onSubRequestError(error: RequestException, isRetry: Boolean)
}
