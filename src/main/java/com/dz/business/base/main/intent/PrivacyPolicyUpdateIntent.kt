/*
 * Holds agree and refuse actions for the privacy update dialog; onAgree and onRefused run them and
 * do nothing when unset.
 */
package com.dz.business.base.main.intent

import com.dz.platform.common.router.DialogRouteIntent

/**
 * <pre>
 *     desc   : 隐私政策更新弹窗
 * </pre>
 */
class PrivacyPolicyUpdateIntent : DialogRouteIntent() {
    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    fun onAgree() {
        agree?.invoke()
    }

    fun onRefused() {
        refuse?.invoke()
    }
}
