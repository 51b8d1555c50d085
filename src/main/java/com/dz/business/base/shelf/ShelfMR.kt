/*
 * Declares the bookshelf module routes. There are three string keys, and @Route binds each one to
 * a method returning the intent type named in the key's doc. Router creates the implementation,
 * and it is cached lazily behind getRouter.
 */
package com.dz.business.base.shelf

import com.dz.business.base.intent.AlertDialogIntent
import com.dz.business.base.shelf.intent.ShelfDeleteIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 *@see [SHELF_DELETE_DIALOG]
 *@see [READ_RECORD_DELETE_DIALOG]
 *@see [READ_RECORD]
 */
interface ShelfMR : IModuleRouter {
    companion object {
        /**
         * 书架删除Dialog Route Intent
         * 类型：[ShelfDeleteIntent]
         */
        const val SHELF_DELETE_DIALOG = "shelf_delete_dialog"

        /**
         * 阅读记录删除Dialog Route Intent
         * 类型：[AlertDialogIntent]
         */
        const val READ_RECORD_DELETE_DIALOG = "read_record_delete_dialog"

        /**
         * 阅读记录Route Intent
         * 类型：[RouteIntent]
         */
        const val READ_RECORD =
            "read_record"

        /**
         * Built once on first access by Kotlin's lazy, which is synchronized by default, so
         * getRouter always returns the same router.
         */
        private val lazyRouter: ShelfMR by lazy {
            Router.getInstance().createModuleRouter(ShelfMR::class.java)
        }

        fun getRouter(): ShelfMR = lazyRouter
    }

    /**
     * 书架删除Dialog Route intent
     */
    @Route(SHELF_DELETE_DIALOG)
    fun shelfDeleteDialog(): ShelfDeleteIntent

    /**
     * 阅读记录删除Dialog Route intent
     */
    @Route(READ_RECORD_DELETE_DIALOG)
    fun readRecordDeleteDialog(): AlertDialogIntent

    /**
     * 阅读记录 Route intent
     */
    @Route(READ_RECORD)
    fun readRecord(): RouteIntent
}
