/*
 * Declares two category request endpoints keyed by the HttpGet codes; create() asks
 * NetworkManager.createApi to build the implementation of this interface.
 */
package com.dz.business.category.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface CategoryApi : RequestLifecycle {

    @HttpGet("1108")
    fun categoryMainRequest(): CategoryMainRequest

    @HttpGet("1109")
    fun categoryDetailRequest(): CategoryDetailRequest

    companion object {

        fun create(): CategoryApi {
            return NetworkManager.createApi(CategoryApi::class.java)
        }
    }
}
