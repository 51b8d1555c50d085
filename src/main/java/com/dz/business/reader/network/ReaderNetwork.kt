/*
 * Declares the reader module's network endpoints as an interface whose implementation comes from
 * ServiceFactory and is shared through the companion object. Callers get that shared instance from
 * getInstance or getReaderNetwork, then call an endpoint method to obtain its request object.
 */
package com.dz.business.reader.network

import com.dz.foundation.network.NetworkService
import com.dz.foundation.network.ServiceFactory
import com.dz.foundation.network.annotation.RequestPath

interface ReaderNetwork : NetworkService {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so ServiceFactory.create runs once, on first
         * access, and every later call returns that same instance.
         */
        private val instanceLazy: Lazy<ReaderNetwork> = lazy {
            ServiceFactory.create(ReaderNetwork::class.java)
        }

        /**
         * Gives the same result as getReaderNetwork, since both read the one lazy value.
         */
        fun getInstance(): ReaderNetwork {
            return getReaderNetwork()
        }

        fun getReaderNetwork(): ReaderNetwork {
            return instanceLazy.value
        }
    }

    @RequestPath("1301")
    fun loadBookInfo(): BookInfoRequest

    @RequestPath("1302")
    fun loadBookDetail(): BookDetailRequest

    @RequestPath("1303")
    fun loadChapterList(): ChapterListRequest

    @RequestPath("1304")
    fun loadChapterRecommend(): ChapterRecommendRequest

    @RequestPath("1305")
    fun loadChapterContent(): ChapterContentRequest

    @RequestPath("1306")
    fun loadBookmarks(): BookmarksRequest

    @RequestPath("1307")
    fun orderBatch(): BatchOrderRequest

    @RequestPath("1308")
    fun loadChapterAuth(): ChapterAuthRequest

    @RequestPath("1309")
    fun loadBookCatalog(): BookCatalogRequest

    @RequestPath("1310")
    fun loadAdConfig(): AdConfigRequest

    @RequestPath("1311")
    fun loadReadTask(): ReadTaskRequest

    @RequestPath("1312")
    fun loadReaderTheme(): ReaderThemeRequest

    @RequestPath("1123")
    fun loadReaderConfig(): ReaderConfigRequest

    @RequestPath("1313")
    fun loadReaderSettings(): ReaderSettingsRequest

    @RequestPath("1317")
    fun loadReadProgress(): ReadProgressRequest

    @RequestPath("1315")
    fun loadChapterPrice(): ChapterPriceRequest

    @RequestPath("1316")
    fun loadRecommendBooks(): RecommendBooksRequest

    @RequestPath("1317")
    fun loadPageAds(): PageAdsRequest

    @RequestPath("1518")
    fun unlockByAd(): AdUnlockRequest

    @RequestPath("1502")
    fun loadChapterComments(): ChapterCommentsRequest
}
