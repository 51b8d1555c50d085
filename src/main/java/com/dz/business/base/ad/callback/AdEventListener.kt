/*
 * Callbacks for one ad's lifecycle events, each receiving the ad value.
 */
package com.dz.business.base.ad.callback

interface AdEventListener<T> {
    fun onStart(value: T)
    fun onSuccess(value: T)
    fun onShow(value: T)
    fun onError(value: T, code: Int, msg: String)
    fun onClose(value: T)
}
