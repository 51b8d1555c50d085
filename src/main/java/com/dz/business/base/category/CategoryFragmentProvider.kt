package com.dz.business.base.category

import androidx.fragment.app.Fragment
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface CategoryFragmentProvider : ServiceTag {
    fun getFragment(): Fragment
    fun attachFragment(fragment: Fragment,tag:String)


    companion object {
        // Looked up once when the companion is first initialized; getService always returns that
        // cached result. The category module registers its provider as CategoryService.
        private val service = DzServiceManager.getService(CategoryService::class.java)

        fun getService() = service
    }
}
