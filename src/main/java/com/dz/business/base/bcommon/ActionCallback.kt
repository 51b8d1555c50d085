/*
 * Callback with one hook each for start, failure and success.
 */
package com.dz.business.base.bcommon

/**
 * 回调callback
 */
interface ActionCallback {
    fun onStart()

    fun onFail()

    fun onSuccess()
}
