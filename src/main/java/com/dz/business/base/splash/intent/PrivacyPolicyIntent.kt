/*
 * Holds the caller's agree and refuse callbacks for the privacy dialog; onAgree and onRefused do
 * nothing if unset.
 */
package com.dz.business.base.splash.intent

import com.dz.platform.common.router.DialogRouteIntent

class PrivacyPolicyIntent : DialogRouteIntent() {
    var agree: (() -> Unit)? = null
    var refuse: (() -> Unit)? = null

    fun onAgree() {
        agree?.invoke()
    }

    fun onRefused() {
        refuse?.invoke()
    }
}
