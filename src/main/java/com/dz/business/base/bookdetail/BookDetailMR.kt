/*
 * Declares the book detail module's routes. Each annotated method returns the intent type for its
 * route key. Router builds the implementation from this interface. The companion creates that
 * implementation once, lazily, on the first get or getRouter call, and both functions return that
 * same instance.
 */
package com.dz.business.base.bookdetail

import com.dz.business.base.bookdetail.intent.BookCollectionDetailIntent
import com.dz.business.base.bookdetail.intent.BookDetailDialogIntent
import com.dz.business.base.bookdetail.intent.BookDetailIntent
import com.dz.foundation.router.IModuleRouter
import com.dz.foundation.router.Router
import com.dz.foundation.router.annotation.Route

/**
 * Description:书籍详情页模块路由类，对外提供路由能力。
 */
interface BookDetailMR : IModuleRouter {
    @Route(BOOK_DETAIL)
    fun bookDetail(): BookDetailIntent

    @Route(BOOK_DETAIL_GRADE)
    fun bookDetailGradeDialog(): BookDetailDialogIntent

    @Route(BOOK_COLLECTION_DETAIL)
    fun bookCollectionDetail(): BookCollectionDetailIntent

   companion object{
       const val BOOK_DETAIL = "book_detail" // 书籍详情页面的路由路径。
       const val BOOK_DETAIL_GRADE = "book_detail_grade" // 书籍详情页面评分弹窗的路由路径。
       const val BOOK_COLLECTION_DETAIL = "book_collection_detail" // 合集详情页面的路由路径。

       /**
        * Kotlin's lazy is synchronized by default, so concurrent first calls still create the
        * router only once.
        */
       private val routerLazy = lazy { createRouter() }

       /**
        * 创建路由实例。
        * 该方法通过 Router 单例模式来创建 BookDetailMR 类型的模块路由。
        */
       private fun createRouter(): BookDetailMR = Router.getInstance().createModuleRouter(BookDetailMR::class.java)

       /**
        * Same as getRouter; both read the same lazy value.
        */
       fun get(): BookDetailMR = getRouter()

       /**
        * 获取路由实例。
        */
       fun getRouter(): BookDetailMR = routerLazy.value
   }
}
