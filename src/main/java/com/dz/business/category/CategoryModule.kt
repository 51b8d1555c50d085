/*
 * Module startup registers the category routes, a pass-through route interceptor and the
 * CategoryService implementation, while the protocol-agreement and exit hooks do nothing.
 */
package com.dz.business.category

import com.dz.business.base.category.CategoryMR
import com.dz.business.base.category.CategoryService
import com.dz.business.category.ui.CategoryActivity
import com.dz.business.category.ui.CategoryDetailActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.Router
import com.dz.foundation.router.navigate

class CategoryModule : LibModule() {

    fun initRouter() {
        CategoryMR.getRouter().run {
            // Binds each route path from CategoryMR to the activity class that opens it.
            navigate(categoryDetail(), CategoryDetailActivity::class.java)
            navigate(category(), CategoryActivity::class.java)
        }
        // Adds the pass-through interceptor on the shared Router instance.
        Router.getInstance().addInterceptor(CategoryRouteInterceptor())
    }


    override fun onCreate() {
        initRouter()
        DzServiceManager
            .register(CategoryService::class.java, CategoryFragmentProvider::class.java)
    }


    override fun onAgreeProtocol(agree: Boolean) {
    }

    override fun onAppExit() {

    }
}
