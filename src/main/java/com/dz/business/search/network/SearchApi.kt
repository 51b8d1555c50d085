/*
 * Declares the search network calls, each bound by an HttpGet annotation to an endpoint id and
 * returning a request object for the caller to configure. create() gets the implementation from
 * NetworkManager.
 */
package com.dz.business.search.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface SearchApi : RequestLifecycle {
    @HttpGet("1201")
    fun searchHome(): SearchHomeRequest

    @HttpGet("1202")
    fun searchAssociate(): SearchAssociateRequest

    @HttpGet("1203")
    fun searchResult(): SearchResultRequest

    companion object Creator {

        fun create(): SearchApi {
            return NetworkManager.instance.createApi(SearchApi::class.java)
        }
    }
}
