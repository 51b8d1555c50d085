/*
 * Declares the detail network API. The companion builds an implementation through NetworkManager.
 * fetchDetail issues a GET for code 2304 and may return null.
 */
package com.dz.business.detail.network

import com.dz.business.detail.data.ChapterDetailRequest
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

public interface DetailApi : RequestLifecycle {
    companion object {
        fun get(): DetailApi {
            return NetworkManager.instance.createApi(DetailApi::class.java)
        }
    }

    @HttpGet("2304")
    fun fetchDetail(): ChapterDetailRequest?
}
