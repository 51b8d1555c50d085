/*
 * Builds and sends two tracking events for a page's playback session: a play-action event and a
 * play-error event. Both read book and chapter data from the session's PageItem and derive the
 * same title, entry-mode and resolution values. Both take URL, codec and definition from the
 * selected video URL item. reportPlayAction also needs the session's playbackStats and uses
 * calcLoadDurations and calcLoadCost to fill the startup timing fields.
 */
package com.dz.business.video.feed.utils

import android.os.SystemClock
import com.dz.business.track.events.TrackEvents
import com.dz.business.video.data.PageItem
import com.dz.business.video.feed.utils.PlayBehaviorTracker.PageSession
import com.dz.business.video.utils.VideoPlayerUtil
import com.dz.foundation.base.utils.LogUtil

/**
 * 播放行为追踪器，负责播放行为与播放错误的埋点上报。
 */
class PlaybackTracker {

    companion object {

        fun onPageItemBind(pageItem: PageItem, exposeTime: Long) {
        }

        /**
         * 上报播放行为事件
         */
        fun reportPlayAction(pageSession: PageSession, referrer: String?, stayDuration: Long) {
            // Without playbackStats nothing is reported, since the speed, buffer, sequence and
            // timing fields all come from them.
            val stats = pageSession.playbackStats ?: return

            val scene = pageSession.pageItem.scene
            // Scene 0 picks the first title; every other value picks the second.
            val title = if (scene == 0) "首页漫剧" else "二级播放器"
            val chapterInfo = pageSession.pageItem.data?.chapterInfo
            val bookInfo = pageSession.pageItem.data

            // 视频/章节信息
            val videoDuration = chapterInfo?.totalDuration
            val chapterCoins = chapterInfo?.bookAmount
            val playType = chapterInfo?.seePlace
            val playPosition = chapterInfo?.currentPlayPosition

            // 状态与追踪
            val startType = pageSession.playerType
            // playerType 0, 1 and 2 map to the three entry-mode labels; any other value sends a
            // null enter mode.
            val startTypeStr = when (startType) {
                0 -> "主动跳转"
                1 -> "中途跳转"
                2 -> "结束跳转"
                else -> null
            }

            // 系统/策略
            val playerName = "火山"
            // A null stalled flag counts as not interrupted.
            val isInterrupted = stats.stalled == true

            // 分辨率与编码
            val playResolution = if (chapterInfo?.videoWidth != null && chapterInfo.videoHeight != null) "${chapterInfo.videoWidth}*${chapterInfo.videoHeight}" else null
            val videoUrlItem = chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()
            val definition = videoUrlItem?.definition
            // Play duration stays null while the effective status is the not-started value, so no
            // stay time is sent for a session that never began playing.
            val currentDuration = if (pageSession.getEffectivePlayStatus() == "未起播") null else stayDuration
            val decodeType = videoUrlItem?.decoderType
            val codec = videoUrlItem?.codec
            val supportH265 = VideoPlayerUtil.isH265Supported()

            // === 时间计算 ===
            val times = calcLoadDurations(
                stats.startTime,
                bookInfo?.loadStartTime,
                bookInfo?.loadEndTime,
                stats.pauseTime,
                stats.endTime,
                stats.sequence
            )

            // times holds the startup and player durations, or null when there is no end time,
            // which nulls both fields. cost is set only for sequence 0.
            val cost = calcLoadCost(bookInfo?.loadStartTime, bookInfo?.loadEndTime, stats.sequence)

            // === 发送事件 ===
            TrackEvents.get().playActionEvent()
                .parseSourceNode(bookInfo?.source) // 来源
                .title(title)
                .bookId(bookInfo?.bookId)
                .chapterId(chapterInfo?.chapterId)
                .chapterIndex(chapterInfo?.index)
                .chapterName(chapterInfo?.chapterName)

                // 状态字段
                .speed(stats.speed)
                .hitCache(pageSession.cacheUpdated)
                .url(videoUrlItem?.url)
                .urlIndex(0)
                .playerName(playerName)
                .trackId(pageSession.sessionId)
                .trackIndex(stats.sequence)

                // 结束逻辑字段
                .playReferrer(referrer)
                .playEnd(stats.statsId)
                .playStatus(pageSession.getEffectivePlayStatus())
                .videoDuration(videoDuration)

                // === 时间字段 ===
                .startDuration(times?.get(0))
                .startPlayerDuration(times?.get(1))
                .startBusinessDuration(cost)

                .playDuration(currentDuration)
                .playPosition(playPosition)
                .chapterCoins(chapterCoins)
                .playType(playType)
                .isFollowed(bookInfo?.onTheShelf == 1)
                .playResolution(playResolution)

                .bufferTimes(stats.bufferCount)
                .isInterrupted(isInterrupted)
                .definition(definition)
                .codec(codec)
                .decodeType(decodeType)
                .supportH265(supportH265)
                .enterMode(startTypeStr)
                .send()
        }

        /**
         * 一键上报播放错误
         */
        fun reportPlayError(
            error: PlayBehaviorTracker.ErrorInfo,
            pageSession: PageSession
        ) {
            // 提取参数
            val eventType = error.eventType
            val errorCode = error.errorCode
            val errorDesc = error.reason
            val eventDuration = error.duration


            val scene = pageSession.pageItem.scene
            val title = if (scene == 0) "首页漫剧" else "二级播放器"
            // entryDuration holds pageSession.playerType and is mapped with the same labels as in
            // reportPlayAction.
            val entryDuration = pageSession.playerType

            val enterMode = when (entryDuration) {
                0 -> "主动跳转"
                1 -> "中途跳转"
                2 -> "结束跳转"
                else -> null
            }

            LogUtil.log("VideoInfoComp", "enterMode = $entryDuration enterModeStr=$enterMode")


            val chapterInfo = pageSession.pageItem.data?.chapterInfo
            val bookId = pageSession.pageItem.data?.bookId
            val chapterId = chapterInfo?.chapterId
            val chapterIndex = chapterInfo?.index
            val chapterName = chapterInfo?.chapterName

            val videoUrlItem = chapterInfo?.videoUrlVo?.getSelectedVideoUrlItem()

            val url = videoUrlItem?.url
            val playerName = "火山"
            val playResolution = if (chapterInfo?.videoWidth != null && chapterInfo.videoHeight != null) "${chapterInfo.videoWidth}*${chapterInfo.videoHeight}" else null
            val definition = videoUrlItem?.definition
            val codec = videoUrlItem?.codec
            val decodeType = videoUrlItem?.decoderType

            // Unlike in reportPlayAction, playbackStats may be null here. The error is still sent,
            // with a null track index.
            val playStats = pageSession.playbackStats

            TrackEvents.get().playError()
                .setTitle(title)
                .setBookId(bookId)
                .setChapterId(chapterId)
                .setChapterIndex(chapterIndex)
                .setChapterName(chapterName)
                .setUrl(url)
                .setPlayerName(playerName)
                .setTrackId(pageSession.sessionId)
                .setTrackIndex(playStats?.sequence)
                .setErrorType(eventType)
                .setErrorCode(errorCode)
                .setErrorDesc(errorDesc)
                .setEventDuration(eventDuration)
                .setPlayResolution(playResolution)
                .setDefinition(definition)
                .setCodec(codec)
                .setDecodeType(decodeType)
                .send()
        }

        /**
         * The result is end minus start, only for sequence 0 and only when both times are present.
         * For example, 1000 and 1350 give 350, while the same values at sequence 1 give null. The
         * difference is not clamped.
         */
        fun calcLoadCost(start: Long?, end: Long?, seq: Int): Long? {
            if (start == null) return null
            if (end == null) return null
            val cost = end - start
            if (seq == 0) {
                return cost
            }
            return null
        }

        /**
         * 计算起播耗时与播放器耗时
         */
        fun calcLoadDurations(
            playStart: Long?,
            gearStart: Long?,
            gearEnd: Long?,
            playPause: Long?,
            playEnd: Long?,
            seq: Int
        ): LongArray? {

            // Without an end time neither duration can be measured, so both are dropped.
            if (playEnd == null) {
                return null
            }

            // Missing start, gear and pause times fall back to SystemClock.elapsedRealtime, so the
            // inputs are compared against that clock.
            val now = SystemClock.elapsedRealtime()
            val playStartTime = playStart ?: now

            // --- 准备时间数据 ---
            val actualGearStart = gearStart ?: now
            val actualGearEnd: Long = gearEnd ?: now

            val actualPlayPause = playPause ?: now
            val actualPlayEnd = playEnd

            // --- 计算 baseTime (起始时刻) ---
            var baseTime: Long = if (seq == 0) {
                // For sequence 0 the base is playStart when it is later than gearStart, and
                // gearEnd otherwise. Later sequences use the later of playStart and playPause.
                if (playStartTime > actualGearStart) playStartTime else actualGearEnd
            } else {
                if (playStartTime > actualPlayPause) playStartTime else actualPlayPause
            }

            // --- 计算 endTime (结束时刻) ---
            val endTime: Long = actualPlayEnd

            // The second value measures from the pause time whatever the sequence.
            var coreTime: Long = actualPlayEnd - actualPlayPause

            // Both values are clamped at 0. For sequence 0, playStart 100, gearStart 150, gearEnd
            // 400, playPause 500 and playEnd 900 give base 400, so the result is [500, 400]. At
            // sequence 1 with playStart 600, the base is 600 and the first value is 300.
            return longArrayOf((endTime - baseTime).coerceAtLeast(0L), coreTime.coerceAtLeast(0L))
        }
    }


}
