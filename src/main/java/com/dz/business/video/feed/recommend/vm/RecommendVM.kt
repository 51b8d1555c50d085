/*
 * Loads recommend pages and keeps the paging cursor and the growing list of PageItems. It also
 * records exposure tracking for shown items and passes results to a view callback registered
 * through VMEventBinder. A load builds a RecommendRequest from the current pageFlag and lastPage,
 * and a successful response goes through applyRecommendData, which updates the paging state,
 * shared share info and LiveData, then builds and appends items. The callback must be bound with
 * observeView or bindView before loading, because every view call is a safe call and is silently
 * skipped while nothing is bound; recycle unbinds it.
 */
package com.dz.business.video.feed.recommend.vm

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.data.OperationBean
import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.video.data.DrawAdvertConf
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.PlaySpeedHolder
import com.dz.business.base.vm.PageVM
import com.dz.business.base.vm.event.EventCallback
import com.dz.business.base.vm.event.Recyclable
import com.dz.business.base.vm.event.VMEventBinder
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.recommend.data.RecommendBean
import com.dz.business.video.feed.recommend.network.RecommendApi
import com.dz.business.video.feed.recommend.network.RecommendRequest
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

class RecommendVM : PageVM<RouteIntent>(), Recyclable<RecommendVM.RecommendView> {

    /**
     * Cursor copied from each applied response and sent with the next request; only resetPageFlag
     * clears it.
     */
    private var pageFlag: String? = null
    var hasMore: Boolean = true
        private set
    var lastPage: String? = null
    /**
     * Replaced from the response only on refresh, falling back to 0 when the response has none.
     */
    var validPlayTime: Long = 0

    /** 数据列表 */
    val pageItems = mutableListOf<PageItem>()

    /**
     * Holds the request in flight so the next load can cancel it before starting its own.
     */
    private var currentRequest: RecommendRequest? = null

    /**
     * Set on every exposure report, so it is the item most recently reported as shown.
     */
    private var currentPageItem: PageItem? = null

    fun getCurrentPageItemOrNull(): PageItem? = currentPageItem

    val pendantLiveData = CommLiveData<OperationBean>()
    val drawAdvertLiveData = CommLiveData<DrawAdvertConf>()

    /**
     * 视频列表分享数据
     */
    val shareInfo : VideoListShareInfo = VideoListShareInfo().apply {
        playSpeed = PlaySpeedHolder.speed
    }

    /**
     * 加载推荐列表数据
     */
    fun loadRecommend(isRefresh: Boolean) {
        // Any request still held is cancelled first, so a quick second load supersedes the first.
        currentRequest?.cancel()

        // Refresh clears pageFlag and restores hasMore before the parameters are read, so the
        // first page is requested; lastPage is not cleared here.
        if (isRefresh) {
            resetPageFlag()
        }

        // 记录请求开始时间
        val startRequestTime = SystemClock.elapsedRealtime()

        // Assigned only after the chain is built, so the end hook can compare against its
        // own request.
        var request: RecommendRequest? = null
        val newRequest = RecommendApi
            .api
            .fetchRecommend()
            .withPageParams(pageFlag, lastPage)
            .onFinish {
                view?.onLoadStart(isRefresh)
            }
            .onResult { response ->
                if (response.isSuccess) {
                    // Data is applied only when the response is a success with non-null data;
                    // otherwise the list and paging state stay as they were.
                    val data = response.data
                    if (data != null) {
                        // 记录请求开始时间
                        data.startRequestTime = startRequestTime
                        applyRecommendData(data, isRefresh)
                    }
                }
            }
            .onError { exception ->
                view?.onLoadError(isRefresh, exception)
            }
            .onStart {
                view?.onLoadFinished(isRefresh)
                // 仅在仍是本次请求时清空
                if (currentRequest === request) {
                    currentRequest = null
                }
            }

        request = newRequest
        currentRequest = newRequest
        newRequest.execute()
    }

    fun observeView(owner: LifecycleOwner, callback: RecommendView) {
        bindView(owner, callback)
    }

    /**
     * Records the item as current and builds its tracking source node, then stores it on the item
     * as JSON and as an object before sending a hive exposure event.
     */
    fun reportItemExposure(
        pageItem: PageItem,
        position: Int
    ) {
        currentPageItem = pageItem
        LogUtil.e("hive曝光", "首页：${pageItem.data?.bookName}  serverOriginSource:${pageItem.data?.serverOriginSource}")
        pageItem.data?.let {
            var sourceNode: SourceNode? = null
            // A source node sent by the server takes precedence; the fallback below runs when
            // there is none or when parsing yields null.
            if (!it.serverOriginSource.isNullOrEmpty()) {
                // 解析原始sourceNode
                sourceNode = SourceNode.fromJson(it.serverOriginSource)
            }
            // The fallback node is built from the book and its strategy info, with missing strings
            // as empty and the position as text, for example 3 becomes "3".
            if (sourceNode == null) {
                sourceNode = SourceNode()
                sourceNode.origin = "symj"
                sourceNode.contentId = it.bookId.orEmpty()
                sourceNode.contentName = it.bookName.orEmpty()
                sourceNode.contentPos = position.toString()
                val strategyInfo = it.bigDataDotInfoVo
                sourceNode.logId = strategyInfo?.logId ?: ""
                sourceNode.expId = strategyInfo?.expId ?: ""
                sourceNode.strategyId = strategyInfo?.strategyId ?: ""
                sourceNode.strategyName = strategyInfo?.strategyName ?: ""
            }
            // contentType is overwritten on both paths, including a node parsed from the server.
            sourceNode.contentType = "play_detail"
            it.source = sourceNode.toJson()
            // 记录曝光sourceNode
            it.exposureSourceNode = sourceNode
            TrackEvents.get()
                .hiveExposureEvent()
                .asExposure(sourceNode)
                .send()
        }
    }

    /**
     * 重置推荐页标记
     */
    fun resetPageFlag() {
        pageFlag = null
        hasMore = true
    }

    fun applyRecommendData(
        data: RecommendBean,
        isRefresh: Boolean
    ) {
        // 记录数据应用开始时间（使用data中的startRequestTime，如果没有则使用当前时间）
        val dataProcessStartTime = data.startRequestTime ?: SystemClock.elapsedRealtime()

        // 更新分页标记
        pageFlag = data.pageFlag
        lastPage = data.lastPage
        // Only a value of exactly 1 keeps paging open; 0 or null ends it.
        hasMore = data.hasMore == 1
        // Refresh empties the list before appending, so new items start at position 0.
        if (isRefresh) {
            // 重置列表
            pageItems.clear()
            // 重置累计计算有效播放时长
            validPlayTime = data.validPlayTime ?: 0L
        }

        // 处理分享信息
        data.recHintOpera?.let {
            // 如果已经设值，不再更新
            val newValue = if (shareInfo.recHintOpera != null) {
                null
            } else {
                it
            }

            if (newValue != null) {
                shareInfo.recHintOpera = it
            }
        }

        // 处理视频类型
        val isSerials: Int? = data.viewTabType
        // viewTabType 2 sets the static flag to true and any other value sets it to false; a null
        // leaves it unchanged. Because the flag is static, the change reaches every
        // VideoListShareInfo.
        if (isSerials != null) {
            VideoListShareInfo.isSerials = isSerials == 2
        }

        // Posted on every apply, so a response without a pendant clears the previous one.
        pendantLiveData.value = data.recPendantOpera

        val dataProcessEndTime = SystemClock.elapsedRealtime()

        val startPosition = pageItems.size
        val newPageItems = buildPageItems(startPosition, data, dataProcessStartTime, dataProcessEndTime)
        pageItems += newPageItems
        // Refresh sends the whole list, while load-more sends only the new items; with 10 existing
        // and 5 new, only those 5 are passed.
        if (isRefresh) {
            view?.onItemsUpdated(showLoading = true, pageItems = pageItems)
        } else {
            view?.onItemsUpdated(showLoading = false, pageItems = newPageItems)
        }

        // 是否还有更多数据
        view?.onDataLoaded(isRefresh, hasMore)
        drawAdvertLiveData.value = data.drawAdvertConf
    }

    /**
     * Makes one VIDEO PageItem per entry in books, including null entries, which give items with
     * null data; a null or empty books list returns an empty list.
     */
    fun buildPageItems(
        startPosition: Int,
        data: RecommendBean,
        dataProcessStartTime: Long,
        dataProcessEndTime: Long
    ): List<PageItem> {
        val pageItems = mutableListOf<PageItem>()
        data.books?.forEachIndexed { index, item ->
            val pageItem = PageItem(shareInfo).apply {
                // Load timing is written only onto the first book of each response.
                if (index == 0) {
                    // 记录推荐数据返回时间和数据处理时间（只对推荐数据阶段的第一条记录）
                    item?.loadStartTime = dataProcessStartTime
                    item?.loadEndTime = dataProcessEndTime
                }
                // The book id is copied into chapterInfo so chapter data carries its book.
                item?.chapterInfo?.bookId = item?.bookId
                scene = 0
                this.data = item
                type = PageItem.PageType.VIDEO
                pageItems.add(this)
            }
        }
        return pageItems
    }

    /**
     * 绑定 View 回调
     *
     * @param owner 生命周期管理者
     * @param callback View 回调接口
     */
    fun bindView(owner: LifecycleOwner, callback: RecommendView) {
        // Binding is tied to the owner's lifecycle; until it happens, view returns null.
        VMEventBinder.bind(this, owner, callback)
    }

    /**
     * 解绑 View 回调
     */
    override fun recycle() {
        VMEventBinder.unbind(this)
    }

    /**
     * 获取类型化的 View 回调
     */
    val view: RecommendView?
        get() = VMEventBinder.getCallback(this) as RecommendView?

    /**
     * 事件回调接口
     *
     * 用于 ViewModel 与 View 层的事件通信
     */
    interface RecommendView : EventCallback {

        /**
         * 列表数据更新
         */
        fun onItemsUpdated(showLoading: Boolean, pageItems: List<PageItem>)

        /**
         * 开始加载
         */
        fun onLoadStart(showLoading: Boolean)

        /**
         * 加载完成
         */
        fun onLoadFinished(isRefresh: Boolean)

        /**
         * 数据加载完成
         */
        fun onDataLoaded(isRefresh: Boolean, hasMore: Boolean)

        /**
         * 加载错误
         */
        fun onLoadError(showLoading: Boolean, exception: RequestException?)
    }
}
