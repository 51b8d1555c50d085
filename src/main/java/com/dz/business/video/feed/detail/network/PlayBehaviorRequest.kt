/*
 * Builds the playback-behaviour report: every id and numeric field is put unconditionally, and the
 * same request is returned for chaining.
 */
package com.dz.business.video.feed.detail.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.foundation.base.meta.put
import unnamed.UploadBehaviorBean

class PlayBehaviorRequest : BaseDataRequest<HttpResponseModel<UploadBehaviorBean>>() {
    fun withPlayBehavior(
        bookId: String,
        chapterId: String,
        duration: Long,
        position: Long,
        type: Int,
        playSite: Int,
        complete: Int,
        source:String?,
        playScene:String?
    ): PlayBehaviorRequest {
        this.put("bookId", bookId)
        this.put("chapterId", chapterId)
        this.put("duration", duration)
        this.put("position", position)
        this.put("playSite", playSite)
        this.put("type", type)
        this.put("complete", complete)
        // Unlike the other builders here, playScene and source are skipped only when null; an
        // empty string is still sent.
        playScene?.let {
            this.put("playScene", playScene)
        }
        source?.let {
            this.put("source", source)
        }

        return this
    }
}
