/*
 * Builds the request sent on entering the play page. bookId and the H.265 flag (1 or 0, queried at
 * call time) are always sent, and chapterId, source and playDetailHint are added only when
 * non-null and non-empty.
 */
package com.dz.business.video.feed.detail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.video.feed.detail.data.VideoEnterBean
import com.dz.business.video.utils.VideoPlayerUtil
import com.dz.foundation.base.meta.put

class VideoEnterRequest : BaseDataRequest<HttpResponseModel<VideoEnterBean>>() {
    fun withVideoEnter(
        bookId: String,
        chapterId: String?,
        source: String?,
        playDetailHint: String?
    ): VideoEnterRequest {
        this.put("bookId", bookId)
        chapterId?.takeIf { it.isNotEmpty() }?.let {
            this.put("chapterId", it)
        }
        source?.takeIf { it.isNotEmpty() }?.let {
            this.put("source", it)
        }
        playDetailHint?.takeIf { it.isNotEmpty() }?.let {
            this.put("playDetailHint", it)
        }
        this.put("support265", if(VideoPlayerUtil.isH265Supported()){1}else{0})

        return this
    }
}
