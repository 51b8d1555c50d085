/*
 * Describes one video chapter's playback data, and its continueStartPosition getter works out
 * where playback should resume.
 */
package com.dz.business.base.video.data

import com.dz.business.base.data.bean.BaseChapterInfo

class VideoChapterInfo : BaseChapterInfo() {
    val imgUrl: String? = null
    val mp4720pUrl: String? = null
    var position: Long? = null

    var currentPlayPosition: Long? = -1

    var backNumInfo: VideoFilingInfo? = null
    var totalDuration: Long? = null
    val hasLock: Int? = null
    var videoUrlVo: VideoUrlVo? = null
    var status: Int? = null
    var videoWidth: Int? = null
    var videoHeight: Int? = null
    val utime: String? = null

    val bookAmount: Int? = null // 书币价格

    // 上次观看视频的进度；读取时返回当前章节的初始续播位置
    var continueStartPosition: Long? = -1
        get() {
            // Falls back in order: the stored value if zero or more, then a positive
            // currentPlayPosition, then a positive position, else -1; e.g. stored -1, current 0,
            // position 5000 gives 5000.
            var startPosition = if ((field ?: -1L) >= 0L) field
            else if ((currentPlayPosition ?: -1L) > 0L) currentPlayPosition
            else if ((position ?: -1L) > 0L) position
            else -1L

            // A positive start at or past totalDuration resets to 0, e.g. 60000 with duration
            // 60000 gives 0.
            if(startPosition != null && startPosition > 0L && totalDuration != null && startPosition >= (totalDuration ?:0L) ) startPosition = 0L

            return startPosition
        }

}
