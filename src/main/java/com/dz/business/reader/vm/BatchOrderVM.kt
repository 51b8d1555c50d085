package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchOrderBean

class BatchOrderVM : PageVM<BatchOrderIntent>() {
    
    /**
     * Expects the route data to be a BatchOrderBean; that same object gets the route's ids and is
     * returned.
     */
    fun buildOrderBean(): BatchOrderBean {
        return (getRouteIntent()?.data as BatchOrderBean).apply {
            bookId = getRouteIntent()?.bookId
            chapterId = getRouteIntent()?.chapterId
            source = getRouteIntent()?.bookSource
        }
    }
}
