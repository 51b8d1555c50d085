/*
 * Declares the detail-page calls, each bound by @HttpGet to an endpoint code and returning a
 * request whose with-builder fills its parameters before execute.
 */
package com.dz.business.video.feed.detail.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface DetailApi : RequestLifecycle {

    /** 页面信息  */
    @HttpGet("2703")
    fun loadDetailPage(): FeedDetailPageRequest

    /**播放总接口*/
    @HttpGet("2303")
    fun loadVideo(): PlayVideoRequest

    /**上报播放行为*/
    @HttpGet("2318")
    fun loadBehavior(): PlayBehaviorRequest

    /**广告奖励*/
    @HttpGet("2518")
    fun loadAdReward(): AdRewardRequest

    /**进入播放页信息*/
    @HttpGet("2301")
    fun loadVideoEnter(): VideoEnterRequest

    companion object Holder {
        /**
         * Created by NetworkManager.createApi on first access and reused for every later get().
         */
        val api: DetailApi by lazy {
            NetworkManager.createApi(DetailApi::class.java)
        }

        fun get(): DetailApi = api
    }
}
