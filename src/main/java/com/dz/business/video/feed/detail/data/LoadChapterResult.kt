/*
 * Carries the outcome of loading a chapter, with the result fields filled in after construction.
 */
package com.dz.business.video.feed.detail.data

import com.dz.business.video.data.VideoLoadInfo
import com.dz.foundation.network.requester.RequestException

/**
 * 加载章节结果
 */
class LoadChapterResult(
    /**剧id*/
    val bookId: String,
    val chapterId: String?
) {
    /**加载结果*/
    var resultCode: ResultCode? = null
    /**加载异常信息*/
    var exception: RequestException? = null

    var sourceId: String? = null

    var loadInfo: VideoLoadInfo? = null

    // 加载结果提示（服务端或网络异常的文案）
    var msg: String? = null

    /**
     * This is true only for SUCCESS. A null resultCode counts as failure, just like ERROR.
     */
    val isSuccess get() = resultCode == ResultCode.SUCCESS

    enum class ResultCode {
        SUCCESS, ERROR
    }
}
