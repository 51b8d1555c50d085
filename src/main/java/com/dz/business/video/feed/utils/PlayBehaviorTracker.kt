/*
 * Turns player and page events for feed videos into playback reports and a few UI signals. onEvent
 * receives numeric VideoEvent codes and logs each one under a readable key. It routes play-state,
 * progress, buffering, error and page lifecycle events to the handlers below. A PlaySession covers
 * the whole tracker, a new PageSession is built on each page entry, and the PageSession holds a
 * PlaybackStats segment that is replaced at each play end. totalPlayTime, currentPosition and
 * eventStatus live on the tracker, are shared across pages, and are reset or remapped in
 * onPlayEnd. The first PageSession takes its resume time from PlaySession.startTime, so without a
 * prior initPlaySession call that time stays null.
 */
package com.dz.business.video.feed.utils

import android.os.SystemClock
import com.dz.business.base.api.ResultData
import com.dz.business.base.data.AppDataKv
import com.dz.business.base.utils.BaseConfigUtils
import com.dz.business.base.video.VideoPlayHelper
import com.dz.business.base.video.data.VideoListShareInfo
import com.dz.business.base.video_feed.VideoFeedEvents
import com.dz.business.base.video_feed.data.FeedItemInfo
import com.dz.business.base.video_feed.data.FeedStatusInfo
import com.dz.business.video.PlayerEventObserver
import com.dz.business.video.VideoEvent
import com.dz.business.video.data.PageItem
import com.dz.business.video.data.VideoLoadInfo
import com.dz.business.video.feed.detail.network.DetailApi
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.platform.common.toast.ToastUtil
import java.util.UUID
import unnamed.UploadBehaviorBean
import unnamed.VideoPlayChecker

/**
 * 播放埋点
 */
class PlayBehaviorTracker : PlayerEventObserver(), ResultData {

    /**
     * Called from the reportPlayBehavior response whenever the server returns a source; by then
     * the new value has already been written into the page's data.
     */
    interface SourceChangeListener {
        fun onSourceChanged(newSource: String)
    }

    // 会话级别数据
    class PlaySession {
        var sessionId: String? = null
        var startTime: Long? = null
        var endTime: Long? = null

        /**
         * onEvent calls this on the prepare action only while no page session exists;
         * startPageSession later copies endTime into the first segment's pauseTime.
         */
        fun markEnd() {
            endTime = SystemClock.elapsedRealtime()
        }
    }

    // 页面级别数据
    class PageSession(val pageItem: PageItem) {
        /**
         * Combines userId with a random UUID, so each PageSession gets a fresh id;
         * reportRequestError overwrites it with the play session id for its placeholder session.
         */
        var sessionId = AppDataKv.userId + "_" + UUID.randomUUID()
        /**
         * Sequence number handed to the next PlaybackStats; it is incremented after each segment
         * is created, so the first segment gets 0.
         */
        var pageIndex = 0
        var playbackStats: PlaybackStats? = null
        var totalPlayDuration = 0L
        /**
         * Holds one of the string literals passed to updatePlayStatus; lastPlayStatus keeps the
         * previous value for getEffectivePlayStatus.
         */
        var playStatus = "未起播"
        var lastPlayStatus = "未起播"
        var statusChangeTime = SystemClock.elapsedRealtime()
        var cacheUpdated: Boolean? = null
        /**
         * Play time since the current segment began; startPlaybackStats resets it and tryAutoJump
         * compares it with the uninterrupted-duration setting.
         */
        var segmentPlayTime = 0L
        /**
         * null means the countdown is off, 0 means armed but not yet counted, and a positive value
         * is the accumulated milliseconds passed to the detail task.
         */
        var autoJumpTime: Long? = null
        var playerType: Int? = null
        var resumeTime: Long? = null

        /**
         * Only the segment with sequence 0 takes startTime from resumeTime; later segments get it
         * from markStartIfUnset, markStartTime or resumeSession. Example: the first call creates
         * stats 0 with startTime=resumeTime and pageIndex becomes 1, then onPlayEnd creates stats
         * 1 with startTime null.
         */
        fun startPlaybackStats() {
            playbackStats = PlaybackStats(pageIndex).apply {
                if (pageIndex == 0) {
                    startTime = resumeTime
                }
            }
            pageIndex++
            segmentPlayTime = 0L
        }

        /**
         * Called on pause and on completion; it clears the countdown and passes -1 to the detail
         * task's setDelayTime.
         */
        fun stopAutoJump() {
            LogUtil.d("VideoInfoComp", "stopAutoJumpToPlayDetailTask=$autoJumpTime")
            autoJumpTime = null
            VideoPlayHelper.instance.playDetailTask.setDelayTime(-1L)
        }

        /**
         * Arms the countdown only once and only while playStatus is "播放中"; a countdown that is
         * already running is left untouched.
         */
        fun startAutoJump() {
            if (autoJumpTime != null) {
                return
            }
            if (playStatus != "播放中") {
                return
            }
            LogUtil.d("VideoInfoComp", "startAutoJumpToPlayDetailTask=$autoJumpTime")
            autoJumpTime = 0L
        }

        fun onComplete() {
            stopAutoJump()
            updatePlayStatus("播放结束")
        }

        /**
         * A "暂停" set less than 1000 ms ago is ignored and the previous status is returned.
         * Example: "播放结束" followed by a pause 400 ms later still reads "播放结束", which
         * onPageDisappear maps to "切内容".
         */
        fun getEffectivePlayStatus(): String {
            return if (playStatus == "暂停" &&
                SystemClock.elapsedRealtime() - statusChangeTime < 1000) {
                lastPlayStatus
            } else {
                playStatus
            }
        }

        /**
         * Advances the countdown only when all of these hold: scene is 0, the daily auto-jump
         * count is below 3, and the item has not already auto-jumped. Both share-info settings
         * must be present and positive, the segment must have played at least the required
         * duration, and startAutoJump must have armed it.
         */
        fun tryAutoJump(deltaTime: Long) {
            val pageItem = pageItem
            if (pageItem.scene != 0) {
                return
            }
            val autoJumpLimit = BaseConfigUtils.getDailyAutoJumpCount()
            if (autoJumpLimit >= 3) {
                return
            }
            if (pageItem.data?.hasAutoJumpedToDetail == true) {
                return
            }
            val count = VideoListShareInfo.autoJumpCountDownDuration ?: return
            val duration = VideoListShareInfo.autoJumpUninterruptedPlayDuration ?: return
            if (count <= 0 || duration <= 0) {
                return
            }
            // 时长不够，不触发
            if (segmentPlayTime < duration) {
                return
            }
            // 未开启自动跳转计时
            val oldValue = autoJumpTime
            if (oldValue == null) {
                return
            }
            // The first step after arming adds 1 instead of deltaTime. Example: armed at 0 becomes
            // 1, then two ticks of 500 give 501 and 1001.
            val newValue = oldValue + if (oldValue == 0L) 1L else deltaTime
            autoJumpTime = newValue
            VideoPlayHelper.instance.playDetailTask.setDelayTime(newValue)
        }

        /**
         * Stops the countdown and records the status first, then marks the segment stalled if it
         * was started but never reached playing.
         */
        fun onPause() {
            stopAutoJump()
            updatePlayStatus("暂停")
            this.playbackStats?.markStalled()
        }

        fun onResume() {
            playbackStats?.markStartIfUnset()
        }

        /**
         * Fed by accumulatePlayTime with gaps of at most 2000 ms; both totals grow together, but
         * only segmentPlayTime resets with each segment.
         */
        fun addPlayTime(deltaTime: Long) {
            totalPlayDuration += deltaTime
            segmentPlayTime += deltaTime
            tryAutoJump(deltaTime)
        }

        /**
         * markEndTime keeps only the first STARTED of a segment, so later starts leave endTime
         * unchanged.
         */
        fun onPlaying() {
            updatePlayStatus("播放中")
            this.playbackStats?.markEndTime()
            startAutoJump()
        }

        fun restartStats() {
            playbackStats?.markStartTime()
        }

        /**
         * lastPlayStatus is captured before the overwrite, and statusChangeTime restarts the 1000
         * ms window used by getEffectivePlayStatus.
         */
        fun updatePlayStatus(value: String) {
            lastPlayStatus = playStatus
            playStatus = value
            statusChangeTime = SystemClock.elapsedRealtime()
            LogUtil.d(
                "PlayBehavior",
                "updatePlayStatus value = $value  lastPlayStatus=${lastPlayStatus} playStatus=${playStatus}"
            )
        }
    }

    // 播放统计数据
    class PlaybackStats(val sequence: Int) {
        var startTime: Long? = null
        var endTime: Long? = null
        var bufferDuration: Long? = null
        var bufferCount: Int? = null
        var speed = 1.0f
        var errorCount: Int? = null
        var eventName: String? = null  // 播放事件类型
        var statsId = ""  // 退出方式

        var pauseTime: Long? = null
        /**
         * Changed only by markStalled; it stays false unless a pause falls between start marking
         * and the first playing.
         */
        var stalled: Boolean? = false  // 起播前是否被暂停

        /**
         * Example: pauseTime is set on prepare, a pause arrives before any STARTED, so endTime is
         * still null and stalled becomes true.
         */
        fun markStalled() {
            if (pauseTime != null && endTime == null){
                stalled = true
            }
        }

        /**
         * onPageDisappear calls this after onPlayEnd, so it clears the new segment that onPlayEnd
         * just created.
         */
        fun clearTimes() {
            startTime = null
            pauseTime = null
            endTime = null
        }

        /**
         * Both stamps are set only while null, so repeated prepare events keep the first values.
         */
        fun markStartTime() {
            if(pauseTime == null) {
                pauseTime = SystemClock.elapsedRealtime()
            }
            if(startTime == null) {
                startTime = SystemClock.elapsedRealtime()
            }
        }

        fun markStartIfUnset() {
            if(pauseTime == null) {
                pauseTime = SystemClock.elapsedRealtime()
            }
            if(startTime == null) {
                startTime = SystemClock.elapsedRealtime()
            }
        }

        fun markEndTime() {
            if (endTime == null) {
                endTime = SystemClock.elapsedRealtime()
            }
        }

        /**
         * A null counter starts at 0. Example: stalls of 1500 and 1200 ms give bufferCount 2 and
         * bufferDuration 2700.
         */
        fun addBufferDuration(duration: Long) {
            bufferCount = (bufferCount ?: 0) + 1
            bufferDuration = (bufferDuration ?: 0L) + duration
        }

    }

    /**
     * Payload for PlaybackTracker.reportPlayError; duration is filled only for buffer stalls.
     */
    class ErrorInfo {
        var eventType: String? = null   // 异常类型
        var errorCode: Int? = null  // 错误码
        var reason: String? = null  // 错误描述
        var duration: Long? = null  // 如果是 buffer卡顿
    }

    // 会话级别数据
    var playSession: PlaySession? = null

    // 页面级别数据
    var pageSession: PageSession? = null

    // 来源
    private var source: String? = null

    /**
     * Only starts a fresh page session; nothing is sent here.
     */
    fun reportPlayBehaviorOf(pageItem: PageItem) {
        startPageSession(pageItem)
    }
    /**
     * Reads the current page's data rather than the source field stored by
     * setSourceChangeListener.
     */
    fun getSource(): String? {
        return pageSession?.pageItem?.data?.source
    }
    fun onRequestFailedOf(exception: RequestException?) {
        reportRequestError(exception)
    }

    private var sourceListener: PlayBehaviorTracker.SourceChangeListener? = null
    fun setSourceChangeListener(
        source: String?,
        listener: SourceChangeListener
    ) {
        // The stored source is used only when reportRequestError builds a placeholder page.
        this.source = source
        this.sourceListener = listener
    }
    // 事件状态
    var eventStatus = "初始进入"
    /**
     * 0 enables the next-episode toast and the "切内容" choice in onPageDisappear; 1 enables
     * notifyNextChapter; null enables neither.
     */
    private var sceneType: Int? = null
    fun setSceneType(sceneType: Int) {
        this.sceneType = sceneType
    }
    // 缓冲追踪
    private var bufferingStartTime: Long? = null
    /**
     * Buffering end is counted only for the same item that started it.
     */
    private var bufferingPageItem: PageItem? = null

    // 播放会话
    var currentPosition = 0L

    var bookId: String? = null
    var playerType: Int? = null
    /**
     * Minimum page play time in milliseconds before reportChapterPlayRecord posts.
     */
    var playedThreshold: Long = 0

    /**
     * Resets eventStatus and starts a new session with its own user-plus-UUID id and a start
     * stamp.
     */
    fun initPlaySession() {
        eventStatus = "初始进入"

        playSession = PlaySession().apply {
            startTime = SystemClock.elapsedRealtime()
            sessionId = AppDataKv.userId + "_" + UUID.randomUUID()
        }
    }

    /**
     * Starts at -1, so the first delta spans the whole uptime and is dropped by the 2000 ms guard.
     */
    private var lastTickTime = -1L
    private var totalPlayTime = 0L
    /**
     * Writes position and duration into the event item's chapter info; reportPlayBehavior later
     * compares the two to set the complete flag.
     */
    private fun onProgressUpdate(event: VideoEvent) {
        // 更新播放位置
        currentPosition = event.position

        // 更新pageItem数据
        event.pageItem?.let {
            it.data?.chapterInfo?.currentPlayPosition = currentPosition
        }

        event.pageItem?.let {
            it.data?.chapterInfo?.let { chapterInfo ->
                chapterInfo.totalDuration = event.duration
            }
        }

        // 推送进度结束提示
        checkNextEpisodeToast(event.position, event.duration)
        // 累计播放时长
        accumulatePlayTime()
    }

    var nextEpisodeToastShown = false
    /**
     * Example: duration 60000 and position 57500 leave 2500 ms, so the toast shows once; seeking
     * back to 50000 clears the flag so it can show again.
     */
    fun checkNextEpisodeToast(position:Long,duration:Long) {
        if (sceneType != 0) {
            return
        }
        if (duration - position > 3000) {
            nextEpisodeToastShown = false
            return
        }
        if (nextEpisodeToastShown){
            return
        }

        ToastUtil.showIfNotEmpty("即将为您自动播放下一集")
        nextEpisodeToastShown = true
    }

    fun accumulatePlayTime() {
        val deltaTime = SystemClock.elapsedRealtime() - lastTickTime
        lastTickTime = SystemClock.elapsedRealtime()
        // Gaps above 2000 ms (first tick, pauses, backgrounding) are skipped, but lastTickTime has
        // already moved, so counting resumes at the next tick.
        if (deltaTime > 2000) {
            return
        }
        totalPlayTime += deltaTime
        pageSession?.addPlayTime(deltaTime)
        reportChapterPlayRecord()
    }

    var completionReported = false
    /**
     * Posts once per page session after the threshold is met; the flag is set even when there is
     * no chapter info to post, and startPageSession clears it.
     */
    fun reportChapterPlayRecord() {
        if (completionReported) {
            return
        }
        if ((pageSession?.totalPlayDuration ?: 0L) < playedThreshold) {
            return
        }

        pageSession?.pageItem?.let { pageItem ->
            pageItem.data?.chapterInfo?.let { chapterInfo ->
                val item = FeedItemInfo().apply {
                    // bookId goes in code, chapterId in name and onTheShelf in index.
                    this.code = chapterInfo.bookId
                    this.name = chapterInfo.chapterId
                    this.index = pageItem.data?.onTheShelf
                }
                VideoFeedEvents.events.observeFeedItem().postEvent(item)
                LogUtil.d(
                    "PlayBehavior",
                    "notifyChapterPlayRecordChanged totalPlayTime=$totalPlayTime chapterName = ${chapterInfo.chapterName} "
                )
            }
        }
        completionReported = true
    }
    /**
     * Acts only for sceneType 1 and video pages. It posts a feed state only when VideoPlayChecker
     * finds no playable video, the item is the current session's item, and the item still lists
     * video infos.
     */
    fun notifyNextChapter(newPageItem: PageItem) {
        if (sceneType != 1) {
            return
        }
        if (newPageItem.type != PageItem.PageType.VIDEO) {
            return
        }
        val hasPlayableVideo = VideoPlayChecker.hasPlayableVideo(newPageItem)
        // 没有可播视频
        if (!hasPlayableVideo) {
            if (pageSession?.pageItem == newPageItem) {
                val videoInfos = newPageItem.data?.chapterInfo?.videoUrlVo?.videoInfos
                if (!videoInfos.isNullOrEmpty()) {
                    val statusInfo = FeedStatusInfo()
                    statusInfo.label = newPageItem.data?.bookId
                    statusInfo.count = newPageItem.data?.totalChapterNum
                    statusInfo.rank = newPageItem.data?.chapterInfo?.index
                    statusInfo.payload = newPageItem
                    VideoFeedEvents.events.observeFeedState().postEvent(statusInfo)
                }
            }
        }
    }


    // 生命周期事件处理
    private fun onPageEnter(pageItem: PageItem) {
        startPageSession(pageItem)
    }

    /**
     * Reports event type 1 with zero cumulative duration and the current position.
     */
    private fun onLaunchPlay(pageItem: PageItem) {
        LogUtil.d(
            "PlayBehavior",
            "onEpisodeFirstPay pageItem=${pageItem.data?.chapterInfo?.chapterName} "
        )
        reportPlayBehavior(
            pageItem,
            0L,
            currentPosition,
            1
        )

    }

    private fun onPageDisappear(pageItem: PageItem) {
        // Outside scene 0, the page always counts as "切出". In scene 0 a finished play, read
        // through the 1000 ms pause grace, counts as switching content.
        val playStatus = if (sceneType == 0) {
            val pageSession = pageSession
            val effectivePlayStatus = pageSession?.getEffectivePlayStatus()
            if (effectivePlayStatus == "播放结束") {
                "切内容"
            } else {
                "切出"
            }
        } else {
            "切出"
        }

        onPlayEnd(pageItem, playStatus)

        // 清除播放统计的时间点
        pageSession?.playbackStats?.clearTimes()
        LogUtil.d(
            "PlayBehavior",
            "onPageDisappear pageItem=${
                pageItem.data?.chapterInfo?.chapterName
            } "
        )
    }

    fun clearPlayState() {
    }

    /**
     * Overwrites startTime unconditionally when the page reappears, replacing the stamps that
     * clearTimes removed.
     */
    private fun resumeSession() {
        pageSession?.playbackStats?.startTime = SystemClock.elapsedRealtime()
    }

    private fun onPageExit(pageItem: PageItem) {
        LogUtil.d(
            "onPage",
            "onPageExit pageItem= " +
                    "bookName=${pageItem.data?.bookName} " +
                    "chapterName=${
                        pageItem.data?.chapterInfo?.chapterName
                    } " +
                    "totalPlayTime=$totalPlayTime " +

                    ""
        )
        // Reports before resetting the position, so the next page does not inherit it.
        onPlayEnd(pageItem, "切内容")
        currentPosition = 0

        notifyNextChapter(pageItem)
    }

    private fun onPageDestroy(pageItem: PageItem) {
        notifyNextChapter(pageItem)
    }

    /**
     * Example: on the first page, resumeTime is the play session start and the segment's pauseTime
     * is its endTime. On later pages, resumeTime is now and pauseTime stays null until prepare or
     * start.
     */
    fun startPageSession(newPageItem: PageItem) {
        completionReported = false
        val newSession = PageSession(newPageItem)
        if (pageSession == null) {
            newSession.resumeTime = playSession?.startTime
        } else {
            newSession.resumeTime = SystemClock.elapsedRealtime()
        }
        newSession.playerType = playerType
        newSession.startPlaybackStats()
        if (pageSession == null) {
            newSession.playbackStats?.pauseTime = playSession?.endTime
        }
        pageSession = newSession
    }

    /**
     * 播放器异常结束：退出方式为【异常结束】，播放事件类型为【播放器失败】
     */
    fun onPlayerError(error: VideoEvent.ErrorInfo?) {
        // The current segment is reported with the old eventStatus, and only then is eventStatus
        // changed, so it applies to the next report.
        val pageSession = pageSession
        pageSession?.playbackStats?.let {
            it.statsId = "异常结束"  // 退出方式
            it.eventName = "播放器失败"
            it.errorCount = error?.code
        }
        pageSession?.let {
            PlaybackTracker.reportPlayAction(it, eventStatus, totalPlayTime)
        }
        eventStatus = "403异常重试"
    }

    fun onPlayerRetry() {
        eventStatus = "异常重试"
    }

    /**
     * The order matters. statsId is set on the ending segment before recordPlayProgress reports
     * it, then eventStatus is remapped and a new segment starts. Example: 800 ms played still
     * records progress but sends no type 2 report, and totalPlayTime returns to 0.
     */
    fun onPlayEnd(pageItem: PageItem, status: String) {
        LogUtil.d(
            "onPage",
            "onPlayEnd totalPlayTime=$totalPlayTime  chapterName=${pageItem.data?.chapterInfo?.chapterName} position=$currentPosition"
        )
        if (pageItem.type != PageItem.PageType.VIDEO) {
            return
        }
        pageSession?.playbackStats?.statsId = status

        LogUtil.d(
            "onPage",
            "trackPlayEvent currentPageSession pageItem= " +
                    "bookName=${pageSession?.pageItem?.data?.bookName} " +
                    "chapterName=${pageSession?.pageItem?.data?.chapterInfo?.chapterName} " +
                    "totalPlayTime=$totalPlayTime "
        )
        recordPlayProgress(pageItem, totalPlayTime)
        mapEventStatus(status)
        pageSession?.startPlaybackStats()   // 重置时长

        if (totalPlayTime > 1000) {
            reportPlayBehavior(
                pageItem,
                totalPlayTime,
                currentPosition,
                2
            )
        }
        totalPlayTime = 0
    }

    /**
     * Maps the exit label to the status carried by the next report; any other label becomes "未知".
     */
    fun mapEventStatus(status: String) {
        eventStatus = when (status) {
            "切出" -> "切入"
            "切内容" -> "切内容"
            "异常结束" -> "异常重试"
            else -> "未知"
        }
    }

    fun onBufferingStart(pageItem: PageItem) {
        bufferingStartTime = SystemClock.elapsedRealtime()
        bufferingPageItem = pageItem
    }

    /**
     * Mismatches clear the state without counting. Example: buffering for 1400 ms on the current
     * item adds one stall and reports it, while 900 ms is dropped.
     */
    fun onBufferingEnd(pageItem: PageItem) {
        // 检查条件
        if (bufferingStartTime == null ||
            bufferingPageItem != pageItem ||
            pageItem != pageSession?.pageItem
        ) {

            bufferingStartTime = null
            bufferingPageItem = null
            return
        }

        // 计算缓冲时长
        val duration = SystemClock.elapsedRealtime() - bufferingStartTime!!
        if (duration > 1000) {
            pageSession?.playbackStats?.addBufferDuration(duration)
            reportBufferingStall(duration)
        }

        // 重置状态
        bufferingStartTime = null
        bufferingPageItem = null
    }

    /**
     * 播放端 buffer卡顿：播放事件类型为【buffer卡顿】
     */
    fun reportBufferingStall(duration: Long) {
        val error = ErrorInfo()
        error.eventType = "buffer卡顿"
        error.duration = duration

        pageSession?.let {
            reportPlayError(error,it)
        }
    }

    /**
     * 播放端 业务失败HTTP状态码错误或其他失败
     */
    fun onRequestFailed(exception: RequestException?) {
        reportRequestError(exception)
    }

    /**
     * With no page session, builds a throwaway PageSession from the stored bookId, source and
     * playerType, marked "异常结束"; this session is never stored.
     */
    fun reportRequestError(exception: RequestException?) {
        var session = pageSession

        if (session == null) {
            val newPageItem = PageItem(VideoListShareInfo())
            newPageItem.data = (VideoLoadInfo().apply {
                this.bookId = this@PlayBehaviorTracker.bookId
                this.source = this@PlayBehaviorTracker.source
            })
            session = PageSession(newPageItem).apply {
                sessionId = playSession?.sessionId ?: ""
                playerType = this@PlayBehaviorTracker.playerType
                startPlaybackStats()
                playbackStats?.statsId = "异常结束"
            }
        }

        PlaybackTracker.reportPlayAction(session, eventStatus, totalPlayTime)

        val error = ErrorInfo()
        error.eventType = "业务失败"
        error.errorCode = exception?.errorCode
        // Network errors take priority over HTTP code errors; the reason joins the prefix, the
        // error code and the cause message.
        val prefix = when {
            exception?.isNetWorkError == true -> "网络错误"
            exception?.isHttpCodeException == true -> "响应码错误"
            else -> "其它错误"
        }
        val code = error.errorCode
        val msg = exception?.cause?.message
        error.reason = "${prefix} code:${code} msg:${msg}"

        reportPlayError(error, session)
    }

    fun reportPlayError(error:ErrorInfo, pageSession: PageSession) {
        PlaybackTracker.reportPlayError(error, pageSession)
    }


    // 数据采集
    fun recordPlayProgress(pageItem: PageItem, duration: Long) {
        PlaybackTracker.onPageItemBind(pageItem, duration)
        pageSession?.let {
            PlaybackTracker.reportPlayAction(it, eventStatus, duration)
        }
    }

    // 数据上报
    fun reportPlayBehavior(
        pageItem: PageItem,
        playCumulativeDuration: Long,
        endPosition: Long,
        eventType:Int
    ) {
        val bookId = pageItem.data?.chapterInfo?.bookId ?: ""
        val chapterId = pageItem.data?.chapterInfo?.chapterId ?: ""
        val duration = pageItem.data?.chapterInfo?.totalDuration
        // Complete only when totalDuration exactly equals endPosition; a null duration gives 0.
        val isOver = duration == endPosition

        DetailApi.get().loadBehavior()
            .withPlayBehavior(
                bookId = bookId,
                chapterId = chapterId,
                duration = playCumulativeDuration,
                position = endPosition,
                type = eventType,
                playSite = if (pageItem.scene != 0) 1 else 0,
                complete = if (isOver) 1 else 0,
                source = getSource(),
                playScene = if (VideoPlayChecker.hasPlayableVideo(pageItem)) "1" else "0"
            )
            .onResult {
                // A returned source replaces the page's source and notifies the listener; a
                // response without one changes nothing.
                it.data?.let { bean ->
                    bean.source?.let { source ->
                        pageItem.data?.source = source
                        sourceListener?.onSourceChanged(source)
                    }
                }
            }
            .execute()
    }

    // 打印事件日志
    fun logEvent(s: String, event: VideoEvent) {
        // Skips the two high-frequency keys. Events with an item log that item; the rest log the
        // current session's item.
        if (s == "Info.PROGRESS_UPDATE" || s == "Info.BUFFERING_UPDATE") {
            return
        }
        event.pageItem?.let { pageItem ->
            LogUtil.d(
                "PlayBehavior", s
                        + "  pageItem= " +
                        "bookName=${pageItem.data?.bookName} " +
                        "chapterName=${pageItem.data?.chapterInfo?.chapterName}"
            )
            return
        }
        LogUtil.d(
            "PlayBehavior", "$s currentPageItem= " +
                    "bookName=${pageSession?.pageItem?.data?.bookName} " +
                    "chapterName=${pageSession?.pageItem?.data?.chapterInfo?.chapterName} " +
                    ""
        )
    }

    /**
     * Unmatched codes, and 1009, keep the numeric code as the log key because key is not
     * reassigned.
     */
    override fun onEvent(event: VideoEvent) {
        var key = event.code.toString()
        when (event.code) {
            // Action Events
            1001 -> {
                key = "Action.SET_SURFACE"
            }

            1002 -> {
                // Before any page exists, prepare closes the play session; afterwards it stamps
                // the segment's start.
                if (pageSession == null) {
                    playSession?.markEnd()
                } else {
                    pageSession?.restartStats()
                }
                key = "Action.PREPARE"
            }
            1003 -> {
                pageSession?.onResume()
                key = "Action.START"
            }
            // 倍速变化
            1009 -> {
                pageSession?.playbackStats?.let {
                    it.speed = event.speed
                }
            }
            // State Events
            2002 -> {
                key = "State.PREPARING"
            }

            2003 -> {
                key = "State.PREPARED"
            }

            2004 -> {
                pageSession?.onPlaying()
                key = "State.STARTED"
            }

            2005 -> {
                pageSession?.onPause()
                clearPlayState()
                key = "State.PAUSED"
            }

            2006 -> {
                clearPlayState()
                key = "State.STOPPED"
            }

            2008 -> {
                pageSession?.onComplete()
                clearPlayState()
                key = "State.COMPLETED"

            }

            2009 -> {
                key = "State.ERROR"
                val error = ErrorInfo()
                error.eventType = "播放器失败"
                error.errorCode = event.error?.code
                error.reason = event.error?.message

                event.error?.let {
                    it.isFatal
                    onPlayerError(event.error)
                }
                pageSession?.let {
                    reportPlayError(error, it)
                }
                clearPlayState()
            }

            2001 -> {
                key = "State.IDLE"
            }
            // Info Events
            3012 -> {
                onProgressUpdate(event)
                key = "Info.PROGRESS_UPDATE"
            }

            3007 -> {
                event.pageItem?.let {
                    onBufferingStart(it)
                }
                key = "Info.BUFFERING_START"
            }

            3008 -> {
                event.pageItem?.let {
                    onBufferingEnd(it)
                }
                key = "Info.BUFFERING_END"
            }

            3009 -> {
                key = "Info.BUFFERING_UPDATE"
            }

            3016 -> {
                // A missing byte count counts as 0, so cacheUpdated becomes false.
                pageSession?.cacheUpdated = ((event.cachedBytes ?: 0L) > 0L)
                key = "Info.CACHE_UPDATE"
            }
            // Page Events
            4001 -> {
                key = "Page.SELECTED"
            }

            4002 -> {
                event.pageItem?.let {
                    onPageEnter(it)
                }
                key = "Page.ENTER"
            }

            4003 -> {
                event.pageItem?.let {
                    onLaunchPlay(it)
                }
                key = "Page.LAUNCH_PLAY"
            }

            4004 -> {
                event.pageItem?.let {
                    onPageDisappear(it)
                }
                key = "Page.DISAPPEAR"
            }

            4005 -> {
                resumeSession()
                key = "Page.REAPPEAR"
            }

            4006 -> {
                event.pageItem?.let {
                    onPageExit(it)
                }
                key = "Page.EXIT"
            }

            4007 -> {
                event.pageItem?.let {
                    onPageDestroy(it)
                }
                key = "Page.DESTROY"
            }
        }


        logEvent(key, event)
    }
}
