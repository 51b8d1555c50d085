package com.lanvivio.base.util

object GetKeyUtil {

    private const val NET_REQUEST_KEY = "lanvivio_ad_net"

    /**
     * The key requests to the layer's server and its answers are sealed with.
     */
    @JvmStatic
    fun getNetRequestKey(): String = NET_REQUEST_KEY
}
