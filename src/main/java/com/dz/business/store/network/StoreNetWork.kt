/*
 * Declares the store network endpoints as a NetworkService interface. Each method pairs a
 * RequestPath code with the response type it returns, and ServiceFactory builds the working
 * implementation from this interface. The companion creates that implementation lazily on the
 * first getInstance or requireInstance call, and every later call returns the same object.
 */
package com.dz.business.store.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath

/**
 * Some endpoints are declared with nullable results (1118, 1121, 1120, 1103, 1116, 1125), so their
 * callers must handle null, while the others are declared non-null.
 */
interface StoreNetWork: NetworkService {

    /**
     * 首页数据接口
     */
    @RequestPath(value = "1110")
    fun fetchHomeData(): StoreHomeData

    /**
     * 排行接口
     */
    @RequestPath(value = "1126")
    fun fetchRankData(): StoreRankData

    /**
     * 分类接口
     */
    @RequestPath(value = "1502")
    fun fetchCategoryData(): StoreCategoryData

    /**
     * 配置频道数据
     */
    @RequestPath(value = "1106")
    fun fetchFeedData(): StoreFeedData

    /**
     * 推荐池频道数据
     */
    @RequestPath(value = "1105")
    fun fetchChannelData(): StoreChannelData

    /**
     * 专题列表接口
     */
    @RequestPath(value = "1122")
    fun fetchTopicData(): StoreTopicData

    /**
     * 常规频道热销榜图书 -- 自动推荐池
     */
    @RequestPath(value = "1119")
    fun fetchRecommendData(): StoreRecommendData

    /**
     * 1118 常规频道获取标签和分类
     * @see StoreCommonChannelData
     */
    @RequestPath(value = "1118")
    fun commonChannel(): StoreCommonChannelData?

    /**
     * 常规频道热销榜图书 -- 获取Tab
     */
    @RequestPath(value = "1121")
    fun fetchTabData(): StoreTabData?

    /**
     * 1120 推荐池对应的运营位
     * @return StoreOperaData
     */
    @RequestPath(value = "1120")
    fun fetchOperaData(): StoreOperaData?


    /**
     * 排行榜接口 1103
     */
    @RequestPath(value = "1103")
    fun fetchRankListData(): StoreRankListData?

    /**
     * 1116 -- 标签详情
     */
    @RequestPath(value = "1116")
    fun tagRank(): StoreTagRankData?

    /**
     * 1125
     */
    @RequestPath(value = "1125")
    fun fetchSubjectData(): StoreSubjectData?

    companion object {
        // Kotlin's default lazy is synchronized, so concurrent first callers still get a single
        // instance from ServiceFactory; this property is public, unlike the one in DzTrackEvents.
        val instanceLazy = lazy { ServiceFactory.create(StoreNetWork::class.java) }
        fun getInstance() = instanceLazy.value

        // Returns exactly what getInstance returns, with no extra check.
        fun requireInstance() = getInstance()
    }
}
