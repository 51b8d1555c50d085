/*
 * Declares the recommend endpoint as a GET call whose method hands back a RecommendRequest to
 * configure and run. One implementation is created lazily by NetworkManager, and both get() and
 * api return it.
 */
package com.dz.business.video.feed.recommend.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface RecommendApi : RequestLifecycle {

    /**
     * 推荐相关
     */
    @HttpGet("2125")
    fun fetchRecommend(): RecommendRequest

    companion object {
        /**
         * 单例API实例，延迟初始化
         */
        val apiLazy = lazy {
            // Kotlin's default lazy is synchronized, so the implementation is created at most once
            // even when first reached from several threads.
            NetworkManager.instance.createApi(RecommendApi::class.java)
        }

        /**
         * 获取API实例
         */
        @Suppress("unused")
        fun get(): RecommendApi = apiLazy.value

        @Suppress("unused")
        val api: RecommendApi get() = get()
    }
}
