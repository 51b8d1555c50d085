/*
 * Binds the demo screens to routes when the module starts. onCreate takes each route from DemoMR
 * and hands it to navigate together with the class that should open for it. The module keeps no
 * state of its own: all it adds is these thirteen route-to-class pairs.
 */
package com.dz.business.demo

import com.dz.business.base.demo.DemoMR
import com.dz.business.demo.ui.dialog.DemoDialogComp
import com.dz.business.demo.ui.dialog.DemoTestNetWorkDialogComp
import com.dz.business.demo.ui.dialog.DisplayDialogComp
import com.dz.business.demo.ui.page.ActionListActivity
import com.dz.business.demo.ui.page.DemoActivity
import com.dz.business.demo.ui.page.DemoDBPageComp
import com.dz.business.demo.ui.page.DemoEventActivity
import com.dz.business.demo.ui.page.DemoKVDataFragment
import com.dz.business.demo.ui.page.DemoPageComp
import com.dz.business.demo.ui.page.DemoWebActivity
import com.dz.business.demo.ui.page.ListViewActivity
import com.dz.business.demo.ui.page.NetworkPageComp
import com.dz.business.demo.ui.page.RefreshLoadMoreActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.navigate

/**
 * The developer pages: binds the routes [DemoMR] declares to the demo pages and dialogs.
 */
class DemoModule : LibModule() {
    /**
     * with(DemoMR.get()) makes that instance the implicit receiver, so a bare call such as demo()
     * below means DemoMR.get().demo(), and the instance is fetched once for all thirteen calls.
     */
    override fun onCreate() {
        with(DemoMR.get()) {
            navigate(demo(), DemoActivity::class.java)
            navigate(web(), DemoWebActivity::class.java)
            // Each route is paired once and each class appears once, so adding a screen takes one
            // new DemoMR route and one new line in this block.
            navigate(testRequest(), DemoTestNetWorkDialogComp::class.java)
            navigate(network(), NetworkPageComp::class.java)
            navigate(kvData(), DemoKVDataFragment::class.java)
            navigate(db(), DemoDBPageComp::class.java)
            navigate(page(), DemoPageComp::class.java)
            navigate(list(), ListViewActivity::class.java)
            navigate(actionList(), ActionListActivity::class.java)
            navigate(refresh(), RefreshLoadMoreActivity::class.java)
            navigate(event(), DemoEventActivity::class.java)
            navigate(dialog(), DemoDialogComp::class.java)
            navigate(displayInfoDialog(), DisplayDialogComp::class.java)
        }
    }
}
