package com.dz.business.teenager

import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.navigate

/**
 * Binds the teenager (youth) mode routes to their pages.
 */
class TeenagerModule : LibModule() {

    override fun onCreate() {
        val teenagerMR = TeenagerMR.get()
        navigate(teenagerMR.teenagerModeDialog(), TeenagerModeDialogComp::class.java)
        navigate(teenagerMR.enterTeenager(), EnterTeenModeActivity::class.java)
        navigate(teenagerMR.teenagerSetPassword(), TeenagerPasswordActivity::class.java)
    }
}
