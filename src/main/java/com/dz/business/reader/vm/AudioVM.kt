/*
 * Reads the audio page's route intent, substituting empty or false values when fields are absent.
 */
package com.dz.business.reader.vm

import com.dz.business.base.reader.intent.ReaderIntent
import com.dz.business.base.vm.PageVM

class AudioVM : PageVM<ReaderIntent>() {
    var bookId: String? = null

    /**
     * An explicitly set bookId overrides the route intent's.
     */
    fun resolveBookId(): String {
        return bookId
            ?: routeIntent?.bookId
            ?: ""
    }

    fun getBookRouteSource(): String {
        return routeIntent?.bookRouteSource ?: ""
    }

    fun isShortTag(): Boolean {
        return routeIntent?.shortTag == "1"
    }
}
