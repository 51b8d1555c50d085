/*
 * Route intent returned by VideoFeedMR.playDetail, in which every field is mutable and nullable.
 */
package com.dz.business.base.video_feed.intent

import com.dz.foundation.router.RouteIntent

class PlayDetailIntent: RouteIntent() {

    var bookId: String? = null

    var chapterId: String? = null

    /**开始播放时的进度*/
    var position: Long? = 0

    /**总时长*/
    var totalDuration: Long? = position

    var bookAlias: String? = null

    /**进入方式*/
    var enterMode: Int? = null

    var ocpcDataId: String? = null

    var playDetailHint: String? = null

    var continuePlay: String? = null
}
