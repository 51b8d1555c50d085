/*
 * Runs logout from a dialog: logout shows the loading state, starts the request through
 * ExitLoginHelper and keeps it so cancelLogout can abort it, and either outcome hides the loading
 * state again.
 */
package com.dz.business.personal.vm

import com.dz.business.base.personal.data.ExitLoginBean
import com.dz.business.base.personal.ExitLoginCallback
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.network.ExitLoginRequest
import com.dz.business.personal.util.ExitLoginHelper
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import com.dz.platform.common.toast.ToastUtil

class ExitAccountVM : PageVM<DialogRouteIntent>() {
    /**
     * Null until logout has run, so cancelLogout before that does nothing.
     */
    private var logoutRequest: ExitLoginRequest? = null

    fun logout(dialog: PDialogComponent<*>) {
        statusComponent.asLoading().dispatch()
        val callback = object : ExitLoginCallback {
            override fun onSuccess(result: ExitLoginBean) {
                statusComponent.asHidden().dispatch()
                // The dialog is dismissed only on success; on failure it stays open and a fixed
                // network-error toast is shown.
                dialog.dismiss()
                // The account page (AccountSecurityActivity) closes on it.
                PersonalME.get().finishFirstEvent().postEvent(1)
            }

            override fun onError(e: RequestException) {
                statusComponent.asHidden().dispatch()
                ToastUtil.showIfNotEmpty("网络异常，请稍后重试")
            }

        }
        logoutRequest = ExitLoginHelper.exitLogin(callback)
    }

    fun cancelLogout() {
        logoutRequest?.cancel()
    }
}
