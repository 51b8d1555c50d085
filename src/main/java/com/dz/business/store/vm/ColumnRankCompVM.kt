/*
 * Loads one rank's book list for a column component and keeps an in-memory cache of the results,
 * keyed by rankTag. On each loadData call it first checks the cache, and a non-empty hit is handed
 * straight to dataListener and statusListener with no network call. On a miss it cancels any
 * pending request and calls rankDetail with rankSort as the channel id and rankTag as the rank id.
 * It turns each returned book into a ColumnItem whose SourceNode mixes this VM's sourceNode with
 * per-book tracking data, caches the list and then notifies both listeners. Set the listeners and
 * sourceNode before calling loadData.
 */
package com.dz.business.store.vm

import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.vm.ComponentVM
import com.dz.business.store.data.ColumnItem
import com.dz.business.store.network.RankDetailRequest
import com.dz.business.store.network.StoreApi
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onFinish

class ColumnRankCompVM: ComponentVM() {

    /**
     * Receives every StatusConfig that loadData builds; while this is null, status updates are
     * dropped.
     */
    var statusListener: ((StatusConfig) -> Unit)? = null

    /**
     * Keeps the latest rank request so the next loadData can cancel it before starting a new one.
     */
    var request: RankDetailRequest? = null

    /**
     * Receives the rank's ColumnItem list, from the cache or freshly built from the response.
     */
    var dataListener: ((List<ColumnItem>?) -> Unit)? = null

    /**
     * Entries are stored under getCacheKey(); putCache may store an empty list, but loadData
     * treats that as a miss and fetches again.
     */
    val cache = mutableMapOf<String, List<ColumnItem>>()

    /**
     * Parent tracking node whose origin, channel, column and itemDataId fields are copied into
     * every book's SourceNode.
     */
    var sourceNode: SourceNode = SourceNode()

    var rankTag: String? = ""

    var rankId: String = ""

    var title: String = ""

    var rankSort: String? = ""

    /**
     * Only rankTag forms the key, and a null tag becomes the string "null"; rankSort and rankId
     * are not part of it.
     */
    fun getCacheKey(): String {
        return "$rankTag"
    }

    fun clearCache() {
        cache.clear()
    }

    fun putCache(key: String, data: List<ColumnItem>) {
        cache[key] = data
    }

    fun loadData() {
        val id = getCacheKey()

        // Only a non-empty cached list skips the request; an empty one falls through to the
        // network path below.
        cache[id]?.let {
            if (it.isNotEmpty()) {
                LogUtil.d("", "$id 有缓存，显示缓存")
                dataListener?.invoke(cache[id])
                statusListener?.invoke(StatusConfig().setStatusType(4))
                return
            }
        }
        LogUtil.d("", "$id 无缓存，需要请求网路数据")
        // Cancels the previous request before the field is overwritten, so only the newest request
        // stays tracked here.
        request?.cancel()
        request = StoreApi.getApi().rankDetail()
        // The same status is reported from onFinish whatever the outcome, with action text and
        // duration set to 0.
        request!!.setChannelId(rankSort).setRankId(rankTag).onFinish {
            statusListener?.invoke(
                StatusConfig()
                    .setActionTextRes(0)
                    .setDurationMillis(0)
                    .setStatusType(3)
            )
        }.onResult {
            // Null data triggers no listener call at all; non-null data with an empty rankList
            // reports the status that uses the small empty-loading icon.
            it.data?.let { data ->
                if (!data.rankList.isNullOrEmpty()) {
                    // Position of the book within rankList, so the first book gets contentPos "0"
                    // and the third gets "2".
                    var index = 0
                    val cellList = mutableListOf<ColumnItem>()
                    data.rankList?.forEach { book ->
                        val cellItem = ColumnItem(
                            null, null, book.desc, book.totalWordSize, null, null, null,
                            book.commentScore, book.bookId, book.coverWap, null, book.bookName,
                            book.bookCoverTag, null, book.bookMark, null, null, null,
                            book.bigDataDotInfoVo, book.shortTag
                        ).apply {
                            // Each item gets its own SourceNode, so per-book position and ids
                            // never change the shared parent node.
                            sourceNode = SourceNode().apply {
                                origin = this@ColumnRankCompVM.sourceNode.origin
                                channelId = this@ColumnRankCompVM.sourceNode.channelId
                                channelPos = this@ColumnRankCompVM.sourceNode.channelPos
                                channelName = this@ColumnRankCompVM.sourceNode.channelName
                                columnPos = this@ColumnRankCompVM.sourceNode.columnPos
                                columnId = this@ColumnRankCompVM.sourceNode.columnId
                                columnName = this@ColumnRankCompVM.sourceNode.columnName
                                contentPos = index.toString()
                                contentId = book.bookId.orEmpty()
                                contentName = book.bookName.orEmpty()
                                logId = book.bigDataDotInfoVo?.logId ?: ""
                                expId = book.bigDataDotInfoVo?.expId ?: ""
                                strategyId = book.bigDataDotInfoVo?.strategyId ?: ""
                                strategyName = book.bigDataDotInfoVo?.strategyName ?: ""
                                contentType = "book_detail"
                                itemDataId = this@ColumnRankCompVM.sourceNode.itemDataId
                            }
                        }
                        cellList.add(cellItem)
                        index++
                    }
                    LogUtil.d("", "$id ")
                    // The list is cached before listeners are notified, so a later loadData with
                    // the same tag serves it without a request.
                    cache[id] = cellList
                    dataListener?.invoke(cache[id])
                    statusListener?.invoke(StatusConfig().setStatusType(4))
                }else{
                    statusListener?.invoke(
                        StatusConfig()
                            .setStatusType(1)
                            .setTextStyle(1)
                            .setIconRes(40)
                            .setIconOverride(StatusConfig.ICON_LOADING_EMPTY_SMALL)
                            .setText("")
                    )
                }
            }
        }.onError {
            statusListener?.invoke(
                StatusConfig()
                    .setStatusType(2)
                    .setIconRes(10)
                    .setTextStyle(1)
                    .setError(it)
            )
        }.execute()
    }



}
