/*
 * Exposes the route intent's LoadOneChapterBean, cast once on first access and then cached.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ConfirmPayIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.LoadOneChapterBean

class ConfirmPayVM : PageVM<ConfirmPayIntent>() {
    private val _loadOneChapter by lazy {
        routeIntent?.data as LoadOneChapterBean
    }

    /**
     * Both getters return the same cached instance.
     */
    fun getChapter() = _loadOneChapter
    fun getChapterValue() = _loadOneChapter
}
