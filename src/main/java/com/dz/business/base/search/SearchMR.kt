/*
 * Binds the search route keys to intent-returning methods. Each @Route method names one of the
 * constants, Router creates the implementation, and getRouter hands out one cached instance.
 */
package com.dz.business.base.search

import com.dz.business.base.search.intent.AuthorPageIntent
import com.dz.business.base.search.intent.SearchIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * 搜索module router
 */
interface SearchMR : IModuleRouter {
    companion object {
        /**
        搜索
        参数类型：[SearchIntent]
         **/
        const val SEARCH = "search"

        //作者详情
        const val AUTHOR_PAGE = "author_page"

        /**
         * Built on first access by Kotlin's lazy, which is synchronized by default, so every
         * caller shares the same router.
         */
        private val lazyRouter: SearchMR by lazy {
            Router.getInstance().createModuleRouter(SearchMR::class.java)
        }

        fun getRouter(): SearchMR = lazyRouter
    }

    /**
     * The key is the SEARCH constant, so changing that value changes this route as well.
     */
    @Route(SEARCH)
    fun search(): SearchIntent

    @Route(AUTHOR_PAGE)
    fun authorPage(): AuthorPageIntent
}
