/*
 * Builds the batch-order bean from the route intent, filling in its book, chapter and source.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.BatchOrderIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.BatchOrderBean

class BatchOrderVM : PageVM<BatchOrderIntent>() {
    
    fun buildOrderBean(): BatchOrderBean {
        // The apply mutates the bean held by the intent itself.
        return (routeIntent?.data as BatchOrderBean).apply {
            bookId = routeIntent?.bookId
            chapterId = routeIntent?.chapterId
            source = routeIntent?.bookSource
        }
    }
}
