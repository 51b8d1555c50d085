/*
 * Receives a request's raw string body, or the failure that ended it.
 */
package com.dz.foundation.network.requester

interface ResultCallback {

    fun onSuccess(data: String?)

    fun onFail(e: Throwable)
}
