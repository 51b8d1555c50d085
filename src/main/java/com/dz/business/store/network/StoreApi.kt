/*
 * Declares the store endpoints as an interface: each method carries an @HttpGet code and returns
 * the typed request builder for that code. The companion builds one implementation through
 * NetworkManager.createApi on first use and then reuses it, and resolveApi and getApi both hand
 * back that same instance.
 */
package com.dz.business.store.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

interface StoreApi : RequestLifecycle {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create the
         * implementation only once.
         */
        val api: Lazy<StoreApi> = lazy { createApi() }

        fun resolveApi(): StoreApi = api.value

        private fun createApi(): StoreApi {
            return NetworkManager.createApi(StoreApi::class.java)
        }

        fun getApi(): StoreApi {
            return resolveApi()
        }
    }

    @HttpGet("1502")
    fun upReportTask(): UpReportTaskRequest

    // 栏目页面数据接口
    @HttpGet("1125")
    fun columnPage(): ColumnPageRequest

    //书城频道页数据接口
    @HttpGet("1105")
    fun channel(): ChannelRequest

    //1120 筛选接口
    @HttpGet("1120")
    fun bookFilter(): BookFilterRequest

    //1126 - 合集列表
    @HttpGet("1126")
    fun collection(): CollectionRequest

    //1118 - 精品频道/精品好书
    @HttpGet("1118")
    fun commonChannel(): CommonChannelRequest

    //1131 - VIP专区
    @HttpGet("1131")
    fun vipZone(): VipZoneRequest

    //1121 -- 搜索
    @HttpGet("1121")
    fun title(): TitleSearchRequest

    //1103 - 书城频道页
    @HttpGet("1103")
    fun store(): StoreRequest

    //1122 -- 排行榜列表	
    @HttpGet("1122")
    fun rankDetail(): RankDetailRequest

    /**
     * module and channelPageRequest share code 1119 and both return ModuleRequest, just as channel
     * and channelRefreshRequest share 1105 and return ChannelRequest.
     */
    @HttpGet("1119")
    fun module(): ModuleRequest

    //书城频道页下一页
    @HttpGet("1119")
    fun channelPageRequest(): ModuleRequest

    //书城频道页刷新
    @HttpGet("1105")
    fun channelRefreshRequest(): ChannelRequest

    @HttpGet("1106")
    fun column(): ColumnListRequest

    //1116 - 根据标签获取对应的排行榜数据
    @HttpGet("1116")
    fun tagRank(): TagRankRequest

    //1110 - 点击排行获取对应的排行榜数据
    @HttpGet("1110")
    fun rank(): RankRequest

}
