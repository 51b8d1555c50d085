/*
 * Holds flags shared by every instance through the companion, plus a check that blocks the calling
 * thread until the DAO query finishes.
 */
package com.dz.business.shelf.vm

import com.dz.business.RepositoryDaoProvider
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import kotlinx.coroutines.runBlocking

class ShelfMainVM: PageVM<RouteIntent>() {
    companion object {
        var loading: Boolean = false
        /**
         * ShelfVM sets this to true when a delete starts and back to false on its result or error.
         */
        var refreshing: Boolean = false //是否在拉取刷新

        /** Whether the local shelf (book_info, add_to_shelf 1) holds a book. */
        fun hasShelfBooks(): Boolean = runBlocking { RepositoryDaoProvider.getBookDao().queryFirstOnShelf() } != null
    }
}
