/*
 * Sets up the search feature when the module is created: maps the search and author page routes
 * from SearchMR to their activities, adds SearchRouteInterceptor to the shared Router, then
 * registers SearchServiceImpl as the SearchService implementation. The app exit and protocol
 * agreement hooks do nothing.
 */
package com.dz.business.search

import com.dz.business.base.search.SearchMR
import com.dz.business.base.search.SearchService
import com.dz.business.search.ui.AuthorPageActivity
import com.dz.business.search.ui.SearchActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.Router
import com.dz.foundation.router.navigate

class SearchModule : LibModule() {
    override fun onCreate() {
        initRouter()
        DzServiceManager.register(SearchService::class.java, SearchServiceImpl::class.java)
    }

    override fun onAppExit() {
    }

    override fun onAgreeProtocol(first: Boolean) {
    }

    fun initRouter() {
        with(SearchMR.getRouter()) {
            navigate(search(), SearchActivity::class.java)
            navigate(authorPage(), AuthorPageActivity::class.java)
        }
        Router.getInstance().addInterceptor(SearchRouteInterceptor())
    }
}
