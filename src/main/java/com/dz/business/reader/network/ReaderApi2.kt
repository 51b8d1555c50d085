/*
 * Declares the reader endpoints. NetworkManager.createApi builds one implementation of this
 * interface, and each method maps to a GET path code through @HttpGet. Each method returns the
 * request object for that code, which the caller fills through its setters. The shared instance is
 * made lazily on the first use of get() or getApi() and is then reused.
 */
package com.dz.business.reader.network

import com.dz.foundation.network.NetworkManager
import com.dz.foundation.network.RequestLifecycle
import com.dz.foundation.network.annotation.HttpGet

/** 阅读器接口 */
interface ReaderApi2 : RequestLifecycle {
    companion object {
        /**
         * Kotlin's lazy synchronizes initialization by default, so concurrent first calls still
         * create a single api.
         */
        private val lazyApi = lazy { NetworkManager.createApi(ReaderApi2::class.java) }

        /**
         * get is an alias of getApi, and both return the same lazily built instance.
         */
        fun get(): ReaderApi2 = getApi()

        fun getApi(): ReaderApi2 = lazyApi.value
    }

    /** 1301-书籍打开数据 */
    @HttpGet("1301")
    fun getBookOpen(): BookOpenRequest

    /** 1302-退出阅读器通知 */
    @HttpGet("1302")
    fun exitReader(): ExitReaderRequest

    /** 1303-阅读器 - 加载单个章节 */
    @HttpGet("1303")
    fun getLoadOneChapter(): LoadOneChapterRequest

    /** 1304-目录 */
    @HttpGet("1304")
    fun getCatalogInfo(): CatalogInfoRequest

    /** 1305-批量加载章节 */
    @HttpGet("1305")
    fun getBatchLoadChapter(): BatchLoadChapterRequest

    /** 1306 章节打开 */
    @HttpGet("1306")
    fun getChapterOpen(): ChapterOpenRequest

    /** 1307-阅读器 - 批量订购 */
    @HttpGet("1307")
    fun getBatchOrder(): BatchOrderRequest

    /** 1308-阅读器 - 批量订购确认 */
    @HttpGet("1308")
    fun getBatchOrderConfirm(): BatchOrderConfirmRequest

    /** 1309-阅读器 - 批量书籍相关信息（根据bookIds获取书籍信息） */
    @HttpGet("1309")
    fun getBatchBookInfo(): BatchBookInfoRequest

    /** 1310-最后阅读书籍 */
    @HttpGet("1310")
    fun getLastBook(): LastBookRequest

    /** 1311-阅读器 - 声音列表 */
    @HttpGet("1311")
    fun getVoiceList(): VoiceListRequest

    @HttpGet("1312")
    fun getReaderConfig(): TtsInfoRequest

    /** 1313-上报阅读时长 */
    @HttpGet("1313")
    fun uploadReadTime(): ReadTimeUploadRequest

    /** 1314-阅读页 评分 */
    @HttpGet("1314")
    fun getScore(): ScoreRequest

    /**
     * Path 1315 returns PushMoreRequest, whose setter fills both bookId and push.
     */
    @HttpGet("1315")
    fun getPushMore(): PushMoreRequest

    /** 1316-获取添加到书架状态 */
    @HttpGet("1316")
    fun getAddShelfStatus(): AddShelfStatusRequest

    /** 1317 阅读器 - 更新阅读进度 */
    @HttpGet("1317")
    fun getReadProgress(): ReadProgressRequest

    /** 1502-阅读页小组件上报接口 */
    @HttpGet("1502")
    fun reportWidget(): WidgetReportRequest

    /** 1518-阅读器广告奖励上报 */
    @HttpGet("1518")
    fun getAdReward(): AdRewardRequest

    /** 1123-书籍类型 */
    @HttpGet("1123")
    fun getBookType(): BookTypeRequest

    /** 1535-IAA任务刷新上报接口 */
    @HttpGet("1535")
    fun getIaaTaskRefresh(): IaaTaskRefreshRequest

    /**
     * Path 1536 uses EmptyRequest, which adds no parameters and reads the body as Any.
     */
    @HttpGet("1536")
    fun getPlaceholder(): EmptyRequest
}
