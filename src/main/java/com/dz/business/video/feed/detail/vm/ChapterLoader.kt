/*
 * Loads one episode's play data through DetailApi's loadVideo request and reports it to a
 * LoadCallback as a LoadChapterResult. Both public entry points funnel into requestChapter and
 * differ only in the cache, refresh and auto-buy flags they pass. A successful response gives a
 * SUCCESS result; a failed response or a network error gives an ERROR result. The request field
 * holds the latest request, so a new call cancels the one before it and then executes. channelId
 * and entrySource are read when each request is built, so callers set them before loading.
 */
package com.dz.business.video.feed.detail.vm

import android.os.SystemClock
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.data.LoadChapterResult
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.business.video.feed.detail.network.PlayVideoRequest
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart

class ChapterLoader {
    var request: PlayVideoRequest? = null
    /**
     * Sent with every request built afterwards; changing it does not affect a request already
     * executing.
     */
    var channelId: String? = null
    var entrySource: String? = null


    /**
     * refresh : 是否强制刷新数据获取
     */
    fun loadChapter(
        bookId: String, chapterId: String,
        refresh: Boolean, isAutoBuy: Boolean?,
        callback: LoadCallback,
    ) {
       // Always skips the cache (fromCache false), while the caller decides refresh and auto-buy.
       requestChapter(false,refresh,bookId,chapterId,isAutoBuy,callback)

    }

    /**
     * 默认先加载缓存
     */
    fun loadChapterDefault(
        bookId: String,
        chapterId: String,
        callback: LoadCallback
    ){
        // Uses the cache (fromCache true), never forces a refresh and leaves auto-buy unset
        // (null).
        requestChapter(true,false,bookId,chapterId,null,callback)
    }

    /**
     * fromCache : 是否加载缓存
     * 新请求发起前会取消仍在进行的请求
     */
    private fun requestChapter(
        fromCache:Boolean,
        refresh: Boolean, bookId: String,
        chapterId: String, isAutoBuy: Boolean?,
        callback: LoadCallback
    ) {
        // Read from the monotonic clock before the call, so loadStartTime to loadEndTime spans the
        // whole round trip.
        val startTime = SystemClock.elapsedRealtime()
        val detailApi = DetailApi.get()
        val loadVideo = detailApi.loadVideo()
            .withVideoParams(fromCache, refresh, bookId, chapterId, channelId, isAutoBuy, entrySource)
        val loadingRequest = loadVideo.onFinish {
            callback.onStart()
        }.onResult { responseModel ->
            if (responseModel.isSuccess) {
                (responseModel.data as VideoLoadInfo?)?.loadStartTime = startTime
                (responseModel.data as VideoLoadInfo?)?.loadEndTime =
                    SystemClock.elapsedRealtime()
                (responseModel.data as VideoLoadInfo?)?.readEndResponse?.apply {
                    // Copies the response's bookId and bookName into readEndResponse as its
                    // originBookId and originBookName.
                    this.originBookId=(responseModel.data as VideoLoadInfo?)?.bookId
                    this.originBookName=(responseModel.data as VideoLoadInfo?)?.bookName
                }
                // Keyed by the requested bookId and chapterId, not by the ids in the response.
                val loadChapterResult = LoadChapterResult(bookId, chapterId)
                loadChapterResult.loadInfo = responseModel.data as VideoLoadInfo?
                loadChapterResult.resultCode = LoadChapterResult.ResultCode.SUCCESS
                loadChapterResult.msg = (responseModel.data as VideoLoadInfo?)?.msg
                callback.onResult(loadChapterResult)
            } else {
                val loadChapterResult = LoadChapterResult(bookId, chapterId)
                loadChapterResult.loadInfo = responseModel.data as VideoLoadInfo?
                loadChapterResult.resultCode = LoadChapterResult.ResultCode.ERROR
                // On failure the message comes from the response itself rather than from its data,
                // though loadInfo is still attached.
                loadChapterResult.msg = responseModel.msg
                callback.onResult(loadChapterResult)
            }
        }.onError { e ->
            val loadChapterResult = LoadChapterResult(bookId, chapterId)
            // A network error carries no loadInfo; the fixed user message and the exception are
            // all the caller gets.
            loadChapterResult.resultCode = LoadChapterResult.ResultCode.ERROR
            loadChapterResult.msg = "网络异常，请稍后重试"
            loadChapterResult.exception=e
            callback.onResult(loadChapterResult)
        }.onStart {
            request = null
        }
        // Cancels the previous request before replacing it, so its callbacks are not expected to
        // report a result for the old load.
        if (this.request != null) {
            this.request!!.cancel()
            LogUtil.log("ChapterLoader", "loadingRequest=$request cancel")
        }
        this.request = loadingRequest
        this.request!!.execute()
    }


    interface LoadCallback {
        /**
         * 开始请求
         */
        fun onStart()

        /**
         * 加载结果
         * @param loadChapterResult 加载结果对象
         */
        fun onResult(loadChapterResult: LoadChapterResult)
    }


}
