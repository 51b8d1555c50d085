/*
 * Declares the shelf endpoints as an interface. Each method returns a typed request builder, its
 * @HttpGet value names the endpoint, and NetworkManager creates the implementation.
 */
package com.dz.business.shelf.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface ShelfApi : RequestLifecycle {
    companion object {
        fun createApi(): ShelfApi {
            return NetworkManager.instance.createApi(ShelfApi::class.java)
        }

        /**
         * Calls createApi() every time instead of caching, so each call asks NetworkManager for an
         * implementation.
         */
        fun get(): ShelfApi = createApi()
    }

    @HttpGet("1101")
    fun getShelf(): ShelfRequest1101     //书架

    @HttpGet("1107")
    fun readRecord(): ReadRecordRequest     //最近阅读

    @HttpGet("1115")
    fun getReadRecordDelete(): ReadRecordDeleteRequest //最近阅读记录删除

    @HttpGet("1102")
    fun getShelfRefresh(): ShelfRefreshRequest

    @HttpGet("1154")
    fun getVideoShelfUpdate(): VideoShelfRequest  //短剧书架增加/删除

    @HttpGet("1153")
    fun getVideoShelfPage(): VideoShelfPageRequest  //短剧分页

    @HttpGet("1152")
    fun getRecordVideo(): RecordVideoRequest  //记录短剧
}
