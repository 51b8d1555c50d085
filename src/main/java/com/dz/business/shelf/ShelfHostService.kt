/*
 * Service contract looked up through DzServiceManager, through which the shelf host supplies the
 * top-bar actions component and the root shelf fragment.
 */
package com.dz.business.shelf

import android.content.Context
import com.dz.business.base.ui.BaseFragment
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface ShelfHostService : ServiceTag {

    companion object {
        /**
         * Resolved once, when the companion is first used.
         */
        val service = DzServiceManager.instance.getService(ShelfHostService::class.java)
    }

    fun createTopBarActions(context: Context): ShelfBaseTopBarActionsComp<*>

    /* 书架的根fragment */
    fun getFragment(): BaseFragment<*, *>
}
