/*
 * Sets up the teenager feature when its library module is created. Each route getter on the shared
 * TeenagerMR instance is tied to the page or dialog class that opens for it, and
 * TeenagerFragmentService is registered with ServiceManager against TeenagerFragmentServiceImpl.
 */
package com.dz.business.teenager

import com.dz.business.base.teenager.TeenagerFragmentService
import com.dz.business.base.teenager.TeenagerMR
import com.dz.business.teenager.ui.compoment.OverTimeDialogComp
import com.dz.business.teenager.ui.compoment.TeenagerModeDialogComp
import com.dz.business.teenager.ui.compoment.TransfiniteDialogComp
import com.dz.business.teenager.ui.page.EnterTeenModeActivity
import com.dz.business.teenager.ui.page.TeenagerModeActivity
import com.dz.business.teenager.ui.page.TeenagerPasswordActivity
import com.dz.business.teenager.utils.TeenagerFragmentServiceImpl
import com.dz.foundation.base.service.ServiceManager
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.router.navigate

/**
 * Binds the teenager (youth) mode routes to their pages and registers the youth-mode page's tabs.
 */
class TeenagerModule : LibModule() {

    override fun onCreate() {
        // Fetched once and reused, so all six routes come from the same TeenagerMR object.
        val teenagerMR = TeenagerMR.get()
        navigate(teenagerMR.teenagerModeDialog(), TeenagerModeDialogComp::class.java)
        navigate(teenagerMR.enterTeenager(), EnterTeenModeActivity::class.java)
        navigate(teenagerMR.teenagerSetPassword(), TeenagerPasswordActivity::class.java)
        navigate(teenagerMR.teenagerMode(), TeenagerModeActivity::class.java)
        navigate(teenagerMR.transfiniteDialog(), TransfiniteDialogComp::class.java)
        navigate(teenagerMR.overtimeDialog(), OverTimeDialogComp::class.java)
        // Registers the class rather than an instance, so how and when it is built is left to
        // ServiceManager.
        ServiceManager.register(TeenagerFragmentService::class.java, TeenagerFragmentServiceImpl::class.java)
    }
}
