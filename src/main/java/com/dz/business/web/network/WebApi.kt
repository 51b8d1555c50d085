/*
 * Lazily builds one shared WebApi through NetworkManager.createApi on first access of api or
 * fetchApi, and every later caller reuses that instance to create WebRequest objects.
 */
package com.dz.business.web.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle

internal interface WebApi : RequestLifecycle {

    fun createRequest(): WebRequest
    companion object {
        private val lazyApi: Lazy<WebApi> = lazy {
            createApi()
        }

        private fun createApi(): WebApi {
            return NetworkManager.createApi(WebApi::class.java)
        }

        fun fetchApi(): WebApi = lazyApi.value

        val api: WebApi
            get() = fetchApi()
    }
}
