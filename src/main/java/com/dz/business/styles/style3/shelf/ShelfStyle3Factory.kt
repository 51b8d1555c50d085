/*
 * Plugs the style 3 bookshelf into the shelf host service: getFragment returns a new
 * ShelfFragmentStyle3 on each call, and createTopBarActions builds this style's top bar actions
 * for the given context.
 */
package com.dz.business.styles.style3.shelf

import android.content.Context
import com.dz.business.base.ui.BaseFragment
import com.dz.business.shelf.ShelfHostService
import com.dz.business.shelf.ui.component.ShelfBaseTopBarActionsComp
import com.dz.business.styles.style3.shelf.component.ShelfTopBarActionsCompStyle3

class ShelfStyle3Factory: ShelfHostService {
    override fun getFragment(): BaseFragment<*, *> {
        return ShelfFragmentStyle3()
    }

    override fun createTopBarActions(context: Context): ShelfBaseTopBarActionsComp<*> {
        return ShelfTopBarActionsCompStyle3(context)
    }
}
