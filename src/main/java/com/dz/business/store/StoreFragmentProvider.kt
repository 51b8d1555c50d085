/*
 * Supplies the bookstore page through StoreFragmentService, returning a new StoreFragment on each
 * call.
 */
package com.dz.business.store

import androidx.fragment.app.Fragment
import com.dz.business.base.store.StoreFragmentService
import com.dz.business.store.ui.page.StoreFragment

class StoreFragmentProvider : StoreFragmentService {
    override fun getStoreFragment(): Fragment {
        return StoreFragment()
    }
}
