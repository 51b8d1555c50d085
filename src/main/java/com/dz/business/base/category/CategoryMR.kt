/*
 * Declares the category module's routes: each annotated method maps a route name to the intent
 * type it returns, and the companion hands out one router that the router framework builds from
 * this interface.
 */
package com.dz.business.base.category

import com.dz.business.base.category.intent.CategoryDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

interface CategoryMR : IModuleRouter {
    /*书籍分类*/
    @Route(CATEGORY)
    fun category(): RouteIntent

    /*书籍分类列表*/
    @Route(CATEGORY_DETAIL)
    fun categoryDetail(): CategoryDetailIntent


    companion object {
        const val CATEGORY = "category"
        const val CATEGORY_DETAIL = "book_category_list"

        /**
         * getInstance and getRouter are aliases.
         */
        fun getInstance() = getRouter()

        fun getRouter() = routerLazy.value

        /**
         * Created once, on first call to getRouter or getInstance; both return this same router
         * instance.
         */
        private val routerLazy = lazy {
            Router.getInstance().createModuleRouter(CategoryMR::class.java)
        }

    }
}
