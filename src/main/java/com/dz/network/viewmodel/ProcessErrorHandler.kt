/*
 * No-op default error callback for processError's event parameter.
 */
package com.dz.network.viewmodel

internal object ProcessErrorHandler : (Throwable) -> Unit  {
    override fun invoke(it: Throwable) {}
}
