/*
 * No-op default error callback for launchRequest's onError parameter.
 */
package com.dz.network.viewmodel

internal object LaunchRequestErrorHandler : (Throwable) -> Unit  {
    override fun invoke(it: Throwable) {}
}
