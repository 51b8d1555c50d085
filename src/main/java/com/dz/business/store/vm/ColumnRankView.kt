package com.dz.business.store.vm

import com.dz.business.base.vm.event.RequestEventListener
import com.dz.foundation.network.requester.RequestException

interface ColumnRankView : RequestEventListener {

    fun onRetry()

    fun onLoading(isLoading: Boolean)

    fun onLoadError(e: RequestException?, isLoadMore: Boolean)
}
