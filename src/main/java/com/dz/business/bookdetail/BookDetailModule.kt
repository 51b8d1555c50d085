/*
 * Sets up the book detail module. On creation it maps the book detail, collection detail and grade
 * dialog routes to their screens, adds a route interceptor, and registers BookDetailServiceImpl as
 * the BookDetailService implementation. The interceptor passes each intent straight on, and the
 * app-exit and protocol-agreement hooks do nothing.
 */
package com.dz.business.bookdetail

import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.base.bookdetail.BookDetailService
import com.dz.business.bookdetail.page.BookDetailGradeDialog
import com.dz.business.bookdetail.ui.BookCollectionDetailActivity
import com.dz.business.bookdetail.ui.BookDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.RouteInterceptor
import com.dz.foundation.router.Router
import com.dz.foundation.router.navigate

class BookDetailModule : LibModule() {

  override fun onCreate() {
    initRouter()
    DzServiceManager.register(
      BookDetailService::class.java,
      BookDetailServiceImpl::class.java
    )
  }

  private fun initRouter() {
    BookDetailMR.get().run {
      navigate(bookDetail(), BookDetailActivity::class.java)
      navigate(bookCollectionDetail(), BookCollectionDetailActivity::class.java)
      navigate(bookDetailGradeDialog(), BookDetailGradeDialog::class.java)
    }
    // 添加BookDetail模块的路由拦截器
    Router.getInstance().addInterceptor(BookDetailRouteInterceptor())
  }

  override fun onAppExit() {
  }

  override fun onAgreeProtocol(isAgree: Boolean) {
  }

  /**
   * BookDetail模块的路由拦截器
   */
  class BookDetailRouteInterceptor : RouteInterceptor {

    override fun getPriority(): Int = 0

    /**
     * With a null callback nothing is called. Otherwise the intent is passed on unchanged.
     */
    override fun intercept(intent: RouteIntent, callback: RouteInterceptor.InterceptorCallback?) {
      // 允许所有路由通过
      callback?.onSuccess(intent)
    }
  }
}
