/*
 * Empty bodies for three of the listener's five callbacks; none here for onShow or onClose.
 */
package com.dz.business.base.ad.callback

object AdEventListenerDefaults {
    fun <T> onStart(listener: AdEventListener<T>, value: T) {}
    fun <T> onSuccess(listener: AdEventListener<T>, value: T) {}
    fun <T> onError(listener: AdEventListener<T>, value: T, code: Int, msg: String) {}
}
