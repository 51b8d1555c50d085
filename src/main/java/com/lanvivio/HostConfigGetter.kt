package com.lanvivio

/**
 * Switches the host hands to the ad layer through hostConfigGetter.
 */
interface HostConfigGetter {

    fun isInterceptQuickApp(): Boolean
}
