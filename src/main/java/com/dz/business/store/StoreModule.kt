/*
 * Sets up the store module. onCreate binds StoreFragmentService to StoreFragmentProvider and maps
 * each store route from StoreMR to the activity that opens it. Both are done at module creation,
 * so the service and the ten page routes can be looked up from other code. The agreement and exit
 * callbacks do nothing here.
 */
package com.dz.business.store

import com.dz.business.base.store.StoreFragmentService
import com.dz.business.base.store.StoreMR
import com.dz.business.store.ui.page.BookFilterActivity
import com.dz.business.store.ui.page.BookListActivity
import com.dz.business.store.ui.page.BookListDetailActivity
import com.dz.business.store.ui.page.BookListGroupActivity
import com.dz.business.store.ui.page.CommonChannelActivity
import com.dz.business.store.ui.page.CommonListActivity
import com.dz.business.store.ui.page.LimitFreeActivity
import com.dz.business.store.ui.page.LimitFreeSfActivity
import com.dz.business.store.ui.page.RankActivity
import com.dz.business.store.ui.page.TagRankActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager
import com.dz.foundation.router.navigate

/**
 * 书城模块
 */
class StoreModule : LibModule() {
    override fun onCreate() {
        // The provider class is registered rather than an instance.
        DzServiceManager.register(
            StoreFragmentService::class.java,
            StoreFragmentProvider::class.java
        )
        // Each call pairs one StoreMR route with the activity class that handles it. A new store
        // page needs both a route on StoreMR and its own line here.
        StoreMR.get().let {
            navigate(it.rank(), RankActivity::class.java)
            navigate(it.limitFree(), LimitFreeActivity::class.java)
            navigate(it.limitFreeSf(), LimitFreeSfActivity::class.java)
            navigate(it.bookFilter(), BookFilterActivity::class.java)
            navigate(it.commonList(), CommonListActivity::class.java)
            navigate(it.commonChannel(), CommonChannelActivity::class.java)
            navigate(it.tagRank(), TagRankActivity::class.java)
            navigate(it.bookListGroup(), BookListGroupActivity::class.java)
            navigate(it.bookListDetail(), BookListDetailActivity::class.java)
            navigate(it.bookList(), BookListActivity::class.java)
        }
    }

    override fun onAgreeProtocol(isAgree: Boolean) {

    }

    override fun onAppExit() {

    }
}
