/*
 * Holds the two texts of a logout confirm dialog and forwards agree or refuse choices to optional
 * lambdas; unset lambdas do nothing.
 */
package com.dz.business.base.personal.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * 弹层意图
 */
class LogoutConfirmIntent : DialogRouteIntent() {
    var redText: String? = null
    var blackText: String? = null
    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    fun onAgree() {
        agree?.invoke()
    }

    fun onRefused() {
        refuse?.invoke()
    }
}
