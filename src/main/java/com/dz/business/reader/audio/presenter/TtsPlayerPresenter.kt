/*
 * Plays the current chapter aloud for a TtsPlayer in one of two modes: live synthesis through a
 * third-party engine, or pre-converted audio fetched from the server. A play request goes from
 * start or resumePlayback through applyPlayAction and startPlayback. Voices with ownTts set first
 * request audio info and may download an mrc file, then call startPlay(2); all other voices call
 * startPlay(1) at once. XoTts reports progress, errors and completion through
 * PresenterPlayerCallback, which updates the shared playState, currentSection and paragraphIndex.
 * Pause, seek and error paths store the engine's current paragraph in paragraphIndex so the next
 * start resumes there.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.utils.JsonUtil
import com.dz.business.reader.audio.TtsEventListener
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.OwnTtsInfo
import com.dz.business.reader.data.TtsInfo
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.network.TtsInfoRequest
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.foundation.base.manager.task.TaskHandle
import com.dz.foundation.base.manager.task.TaskManager
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.TimeUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onPrepare
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import java.io.BufferedReader
import java.io.FileReader

import com.google.gson.reflect.TypeToken

import reader.xo.base.TextSection

import tts.xo.base.Mrc
import tts.xo.base.PlatInfo
import tts.xo.base.SectionInfo
import tts.xo.base.ThirdInfo
import tts.xo.base.XoTts

class TtsPlayerPresenter(player: TtsPlayer) : BasePresenter(player) {
    /**
     * Built lazily against this instance, and playerCallback exposes the same object, so every
     * engine event it receives is routed back into this presenter.
     */
    private val playerListener: TtsEventListener by lazy { createPlayerListener(this) }
    val playerCallback: TtsEventListener
        get() = playerListener
    /**
     * Created with its download listener already attached; it is started only from
     * onTtsInfoResponse and cancelled by reset.
     */
    private val voiceController by lazy { createVoiceController(this) }

    //听书各环节关联数据
    private var ownTtsInfo: OwnTtsInfo? = null
    /**
     * Kept so that reset can cancel an own-audio info request that is still in flight.
     */
    private var dataRequest: TtsInfoRequest? = null
    /**
     * The 500 ms debounce task scheduled by start; reset cancels it.
     */
    private var timerTask: TaskHandle? = null
    /**
     * The paragraph currently highlighted; onParagraphProgress compares against it to drop reports
     * for any other paragraph.
     */
    var currentSection: TextSection? = null

    // 1：三方实时合成，2：自有预转音频
    var playMode = 0
        private set
    /**
     * A new instance is created on each startPlayback, so timings cover a single play attempt.
     */
    private var playTiming: PlayTiming? = null

    /**
     * Set by start and cleared after 500 ms or by reset; while it is set, further start calls
     * return immediately.
     */
    private var requesting = false
    /**
     * Begins at 301, the value onStop restores. pausePlayback sets 304, progress and in-place
     * resume set 303, and startPlayback and seeks set 302.
     */
    var playState = 301
        private set

    /**
     * Read live from the engine, unlike paragraphIndex, which holds a stored start position.
     */
    val currentParagraphIndex: Int
        get() = XoTts.currentParagraphIndex

    val playModeName: String
        get() = when (playMode) {
            1 -> "实时"
            2 -> "预转"
            else -> ""
        }

    /**
     * The paragraph to start from. At -1, startPlay and selectCurrentSection fall back to the
     * first paragraph visible on screen, or to 0 if none is visible.
     */
    var paragraphIndex = -1
    /**
     * The number of playable paragraphs: the mrc entry count for own audio, or the section count
     * for third-party playback. seekToParagraph uses it as a bound; it stays -1 until the first
     * play.
     */
    private var paragraphCount = -1

    /**
     * Highlights the start paragraph before audio begins and fixes paragraphIndex to it. It
     * returns without changes when there are no paragraphs, no chapter, or the index is out of
     * range. Example: paragraphIndex is -1 and the first on-screen paragraph is 4 of 10, so
     * paragraphIndex becomes 4.
     */
    private fun selectCurrentSection() {
        val ao = player.audioOpener
        val paragraphs = ao.getParagraphs()
        if (!paragraphs.isNullOrEmpty()) {
            val chapter = ao.getCurrentChapter() ?: return
            ao.startTtsMode(chapter.bid, chapter.cid)
            val sectionInfo = SectionInfo(chapter.cid, paragraphs)
            var targetIndex = paragraphIndex
            if (targetIndex <= -1) {
                targetIndex = ao.findFirstParagraphInScreen(sectionInfo) ?: 0
            }
            if (targetIndex < 0 || targetIndex >= paragraphs.size) {
                return
            }
            paragraphIndex = targetIndex
            val section = paragraphs.getOrNull(targetIndex)
            ao.onTextSectionSelected(chapter.cid, section)
            currentSection = section
        }
    }

    override fun onStateChanged(event: Int) {
        super.onStateChanged(event)
        // Events 5 and 6 pause and discard the position, so the next play starts from the screen.
        // Event 8 pauses but keeps paragraphIndex.
        if (event == 5 || event == 6) {
            XoTts.pause(context)
            paragraphIndex = -1
            applyPlayState(305)
        } else if (event == 8) {
            XoTts.pause(context)
            applyPlayState(305)
        }
    }

    /**
     * Action 1 restarts from paragraph 0, action 2 starts from the screen, and action 3 takes the
     * engine's paragraph unless updateProgress is false, as seekToParagraph passes. Other values
     * leave paragraphIndex unchanged.
     */
    fun applyPlayAction(action: Int, updateProgress: Boolean = true) {
        when (action) {
            1 -> paragraphIndex = 0
            2 -> paragraphIndex = -1
            3 -> if (updateProgress) paragraphIndex = currentParagraphIndex
        }
        val chapter = player.chapterPresenter.chapterEntity
        // This check runs before any engine call, so missing content reports error 13 without
        // changing playState.
        if (chapter == null || !chapter.contentAvailable()) {
            player.errorPresenter.onError(13)
            return
        }
        startPlayback()
    }

    private fun startPlayback() {
        LogUtil.d(TAG, "开始播放")
        val currentVoice = player.voiceSelectPresenter.selectedVoice
        if (currentVoice == null) {
            player.errorPresenter.onError(2)
            return
        }
        // Marks the player as playing (auto-buy on, sleep timer running) and stops any current
        // audio before the restart.
        applyPlayState(302)
        XoTts.pause(context)
        selectCurrentSection()
        playTiming = PlayTiming().also { it.recordStart() }
        // An ownTts voice goes through the network request, and possibly the mrc download, before
        // startPlay(2); any other value starts third-party synthesis at once.
        if (currentVoice.ownTts == 1) {
            requestOwnTts()
        } else {
            startPlay(1)
        }
    }

    /**
     * 请求自有听书信息
     * */
    private fun requestOwnTts() {
        val chapter = player.chapterPresenter.chapterEntity
        // All four ids are required. bid and cid are then passed through toLong, which throws on
        // non-numeric text.
        if (chapter == null || chapter.cid.isEmpty() || chapter.secret_key.isNullOrEmpty() || chapter.bid.isEmpty() || player.voiceSelectPresenter.selectedVoice?.id == null) {
            LogUtil.d(TAG, "自有听书请求失败，必备参数缺失")
            player.errorPresenter.onError(3)
            return
        }
        // Stored before execute so that reset can cancel it. The callbacks are companion functions
        // that receive this presenter explicitly.
        dataRequest =
            ReaderApi2.get().getReaderConfig()
        dataRequest!!.withTtsParams(
            chapter.bid.toLong(),
            chapter.cid.toLong(),
            chapter.secret_key!!,
            player.voiceSelectPresenter.selectedVoice!!.id!!
        )
            .onPrepare { onPrepareRequest(this@TtsPlayerPresenter) }
            .onResult { onTtsInfoResponse(this@TtsPlayerPresenter, it) }
            .onError { onRequestError(this@TtsPlayerPresenter, it) }.execute()
    }

    fun resumePlayback() {
        // Only the paused state resumes in place. Every other state, including 305 from
        // onStateChanged, rebuilds playback through applyPlayAction(3) from the engine's
        // paragraph.
        if (playState == 304) {
            XoTts.resume(context)
            player.state = 3
            applyPlayState(303)
            return
        }
        applyPlayAction(3)
    }

    fun pausePlayback() {
        applyPlayState(304)
        player.state = 4
        XoTts.pause(context)
        // Saves the engine's position for any later path that restarts playback instead of
        // resuming it.
        paragraphIndex = XoTts.currentParagraphIndex
    }

    /**
     * Only 302 and 303 count as playing: they post true to the auto-buy event and run the sleep
     * timer. Every other state posts false and pauses the sleep timer.
     */
    fun applyPlayState(state: Int) {
        playState = state
        if (state == 302 || state == 303) {
            ReaderEvents.events.observeAutoBuy().postEvent(true)
            player.sleepPresenter.setPaused(false)
        } else {
            ReaderEvents.events.observeAutoBuy().postEvent(false)
            player.sleepPresenter.setPaused(true)
        }
    }

    /**
     * Cancels the pending debounce, info request and mrc download, and clears the start position.
     * playState and playMode are left to the caller; onStop sets both.
     */
    fun reset() {
        paragraphIndex = -1
        requesting = false
        timerTask?.cancel()
        dataRequest?.cancel()
        voiceController.cancelDownload()
        currentSection = null
    }

    fun updateSectionReadState() {
        // Called 300 ms after each progress change and may run after the player is no longer
        // active, so it bails out in that case.
        if (!player.isActive()) return
        val ao = player.audioOpener
        val section = currentSection ?: return
        ao.onCheckTextSectionInCurrentPage(section)
    }

    /**
     * Moves playback to paragraph index, restarting the engine or seeking within it depending on
     * playState and playMode.
     */
    fun seekToParagraph(index: Int) {
        // In third-party mode the load state is set to 6 immediately, the same value
        // playThirdParty sets.
        if (playMode == 1) player.timerPresenter.setLoadState(6)
        // The bound is the smaller of pageIndex (the paragraph count set by startPlay) and
        // paragraphCount. Example: pageIndex 20, paragraphCount 18 and index 19 give total 18 and
        // paragraphIndex 16; index 5 stays 5.
        val total = player.pageIndex.coerceAtMost(paragraphCount)
        val forward = index > paragraphIndex
        val direction = if (forward) "向右" else "向左"
        LogUtil.d(TAG, "进度${direction}拖动至${index}段")
        paragraphIndex = if (index >= total) total - 2 else index
        selectCurrentSection()
        // After onStateChanged has stopped playback (305), a full restart is needed.
        // updateProgress=false keeps the seek target instead of the engine's paragraph.
        if (playState == 305) {
            applyPlayAction(3, updateProgress = false)
        } else {
            applyPlayState(302)
            // A backward seek in own-audio mode restarts the engine with the stored ownTtsInfo.
            // Forward seeks and all third-party seeks go through XoTts.seekTo.
            if (playMode == 2 && !forward) {
                startPlay(2, ownTtsInfo)
            } else {
                XoTts.seekTo(context, paragraphIndex)
            }
        }
    }

    /**
     * Play/pause toggle, debounced for 500 ms through requesting.
     */
    fun start() {
        if (requesting) return
        requesting = true
        // 500ms 内的重复点击不响应
        timerTask =
            TaskManager.delayTask(500L) { requesting = false }
        // 303 is the state that progress reports set, so it is treated as playing and pauses. Any
        // other state resumes or restarts.
        if (playState == 303) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    /**
     * Stops the engine and TTS mode, clears the mode and pending work, and returns to 301. The
     * download listener ignores callbacks in 301, so a download that finishes later cannot start
     * playback.
     */
    override fun onStop() {
        super.onStop()
        XoTts.stopTts(context)
        player.audioOpener.stopTtsMode()
        playMode = 0
        reset()
        applyPlayState(301)
    }

    fun setVolume(volume: Float) = XoTts.setVolume(context, volume)

    /**
     * Shared by both modes. Called from startPlayback, onTtsInfoResponse, the mrc download
     * listener and backward seeks. playMode is set before the pause check, so the mode is recorded
     * even when playback is cancelled.
     */
    fun startPlay(mode: Int, otsInfo: OwnTtsInfo? = null) {
        playMode = mode
        // A pause that arrives during the network request or the download takes priority: the late
        // callback does not start audio.
        if (playState == 304) {
            LogUtil.d(TAG, "准备进行播放，但当前为暂停状态，取消播放")
            return
        }
        val ao = player.audioOpener
        val chapter = ao.getCurrentChapter() ?: return
        val paragraphs = ao.getParagraphs()
        if (paragraphs.isNullOrEmpty()) {
            val chapterName = player.chapterPresenter.chapterEntity?.chapter_name
            LogUtil.e(TAG, "当前章节无内容或未加载到内容，$chapterName")
            LogUtil.e(TAG, "当前播放器状态：$playState")
            // pageIndex holds the paragraph count here. It is reset to 0 on failure, set to
            // paragraphs.size below, and read by seekToParagraph.
            player.pageIndex = 0
            player.errorPresenter.onError(13)
            return
        }
        ao.startTtsMode(chapter.bid, chapter.cid)
        player.pageIndex = paragraphs.size
        val sectionInfo = SectionInfo(chapter.cid, paragraphs)
        // Uses the same fallback as selectCurrentSection: the stored index if it is 0 or more,
        // else the first on-screen paragraph, else 0. Example: paragraphIndex -1 and nothing on
        // screen give dp 0.
        val dp = paragraphIndex.takeIf { it > -1 }
            ?: (ao.findFirstParagraphInScreen(sectionInfo)
                ?: 0)
        LogUtil.d(TAG, "当前章节 ${chapter.chapter_name} 共${player.pageIndex}个段落 currentParagraphIndex=$paragraphIndex 当前打开段落：$dp")

        if (mode == 2) {
            playOwnAudio(otsInfo, sectionInfo, dp)
        } else {
            playThirdParty(sectionInfo, dp)
        }
    }

    /**
     * otsInfo.mrc holds a JSON list of Mrc entries: the first line of the downloaded file, or the
     * info's own value when there was no mrc URL. A null mrc or a null parse result gives an empty
     * list, so paragraphCount becomes 0 but playback still starts.
     */
    private fun playOwnAudio(otsInfo: OwnTtsInfo?, sectionInfo: SectionInfo, dp: Int) {
        // audioUrl must be non-null here, otherwise error 3.
        if (otsInfo?.audioUrl != null) {
            LogUtil.d(TAG, "使用自有音频进行播放，段落index:$dp")
            ownTtsInfo = otsInfo
            val type = object : TypeToken<List<Mrc>>() {}.type
            val mrc = otsInfo.mrc
            val mrcList: List<Mrc> = if (mrc != null) {
                JsonUtil.fromJson(mrc, type) ?: emptyList<Mrc>()
            } else {
                emptyList<Mrc>()
            }
            val info = PlatInfo(otsInfo.audioUrl, mrcList)
            paragraphCount = mrcList.size
            XoTts.setSpeed(context, player.voicePresenter.speed)
            XoTts.startTts(context, sectionInfo, info, dp)
            // Load state 5 is set only on this path; the third-party path sets 6 before it starts.
            player.timerPresenter.setLoadState(5)
        } else {
            player.errorPresenter.onError(3)
        }
    }

    private fun playThirdParty(sectionInfo: SectionInfo, dp: Int) {
        // sn, speechId, defaultSpeed and serverUrl must all be present, otherwise error 2.
        if (player.voiceSelectPresenter.voiceList == null || player.voiceSelectPresenter.voiceList?.sn.isNullOrEmpty() || player.voiceSelectPresenter.selectedVoice == null || player.voiceSelectPresenter.selectedVoice?.speechId.isNullOrEmpty() || player.voiceSelectPresenter.voiceList?.defaultSpeed == null || player.voiceSelectPresenter.selectedVoice?.serverUrl == null) {
            player.errorPresenter.onError(2)
            return
        }
        player.timerPresenter.setLoadState(6)
        paragraphCount = sectionInfo.sectionList.size
        LogUtil.d(TAG, "使用第三方进行播放，段落index:$dp")
        val thirdInfo = ThirdInfo(
            player.voiceSelectPresenter.voiceList!!.sn!!,
            player.voiceSelectPresenter.selectedVoice!!.speechId!!,
            player.voiceSelectPresenter.voiceList!!.defaultSpeed!!.toString(),
            player.voiceSelectPresenter.selectedVoice!!.serverUrl!!
        )
        XoTts.setSpeed(context, player.voicePresenter.speed)
        XoTts.startTts(context, sectionInfo, thirdInfo, dp)
    }

    /**
     * Timestamps for one play attempt. recordStart fills three values at once, so a third-party
     * play that skips the API and download keeps apiEndTime and resEndTime equal to startTime.
     */
    class PlayTiming {
        var startTime: Long? = null
            private set
        var apiEndTime: Long? = null
            private set
        var resEndTime: Long? = null
            private set
        var endTime: Long? = null
            private set

        fun recordStart() {
            // A second call on the same instance keeps the first start time.
            if (startTime != null) return
            startTime = TimeUtil.now()
            apiEndTime = TimeUtil.now()
            resEndTime = TimeUtil.now()
            LogUtil.d(TAG, "开始播放 startTime=$startTime")
        }

        fun recordApiEnd() {
            apiEndTime = TimeUtil.now()
            LogUtil.d(TAG, "1312 接口请求完成 apiEndTime=$apiEndTime")
        }

        fun recordResEnd() {
            resEndTime = TimeUtil.now()
            LogUtil.d(TAG, "mrc 文件下载成功，开始播放:resEndTime=$resEndTime")
        }

        fun recordEnd(tts: TtsPlayer) {
            // Only the first progress report of an attempt is stamped and passed to trackEvent.
            if (endTime == null) {
                endTime = TimeUtil.now()
                LogUtil.d(TAG, "onSynthesizeSuccess endTime=$endTime")
                tts.trackEvent("开始语音朗读", this)
            }
        }
    }

    //自有听书、第三方听书 播放控制
    private class PresenterPlayerCallback(private val player: TtsPlayer, private val presenter: TtsPlayerPresenter) : TtsEventListener {
        /**
         * On each paragraph change: records the first-progress timing, marks playback as playing
         * (303), highlights the section and reports progress i.
         */
        override fun onProgressChange(
            fid: String,
            textSection: TextSection?,
            i: Int,
            size: Int
        ) {
            LogUtil.d(TAG, "onPlayProgressChange：$i")
            presenter.playTiming?.recordEnd(player)
            player.state = 3
            presenter.applyPlayState(303)
            player.audioOpener.onTextSectionSelected(fid, textSection)
            presenter.currentSection = textSection
            // Runs as a separate delayed task, so it can fire after a stop; updateSectionReadState
            // then returns early if the player is inactive.
            TaskManager.delayTask(300L) {
                presenter.updateSectionReadState()
            }
            player.speedPresenter.setProgress(i)
        }

        override fun onLoadingStart() {
            player.timerPresenter.setLoadState(10)
        }

        override fun onLoadingStop() {
            player.timerPresenter.setLoadState(0)
        }

        /**
         * Saves the engine's paragraph so that a retry resumes there. Reports error 5 in own-audio
         * mode and 6 otherwise.
         */
        override fun onPlayError(
            fid: String,
            textSection: TextSection?,
            i: Int,
            s: String
        ) {
            player.headsetPresenter.trackError(i.toString(), s)
            presenter.paragraphIndex = XoTts.currentParagraphIndex
            LogUtil.d(TAG, "播放出现错误，当前段落" + presenter.paragraphIndex)
            val errorType = if (presenter.playMode == 2) 5 else 6
            player.errorPresenter.onError(errorType)
        }

        /**
         * Notifies AudioOpener of the chapter change for fid and sets 306, which applyPlayState
         * treats as not playing, before handing off to the chapter presenter.
         */
        override fun onPlayComplete(fid: String) {
            AudioOpener.instance.onChapterChangedInTts(fid)
            presenter.applyPlayState(306)
            player.pause(false)
            LogUtil.d(TAG, "播放结束，开始下一章节")
            player.chapterPresenter.setAudioChannel(2)
        }

        override fun onParagraphProgress(position: Long, duration: Long, textSection: TextSection) {
            // Reports for any paragraph other than currentSection are dropped, for example late
            // progress from before a seek.
            if (textSection == presenter.currentSection) {
                player.audioOpener.onParagraphProgress(position, duration, textSection)
            }
        }
    }

    companion object {
        private const val TAG = "TTS_PLAYER"

        private fun onPrepareRequest(presenter: TtsPlayerPresenter) {
            presenter.player.timerPresenter.setLoadState(3)
        }

        /**
         * A null data field returns without reporting an error. Success needs status 1 and a
         * non-empty audioUrl. ownTtsInfo is stored before the download because the download
         * listener reads it.
         */
        private fun onTtsInfoResponse(presenter: TtsPlayerPresenter, it: HttpResponseModel<TtsInfo>) {
            val ttsInfo = it.data ?: return
            presenter.playTiming?.recordApiEnd()
            if (ttsInfo.status == 1 && ttsInfo.ownTtsInfo?.audioUrl != null && ttsInfo.ownTtsInfo?.audioUrl!!.isNotEmpty()) {
                presenter.ownTtsInfo = ttsInfo.ownTtsInfo // 保存自有听书信息
                LogUtil.d(TAG, "开始下载 mrc 文件")
                val mrcUrl = ttsInfo.ownTtsInfo?.mrcUrl
                // mrc 文件需要先下载下来，再进行播放
                if (mrcUrl.isNullOrEmpty()) {
                    LogUtil.d(TAG, "mrc 文件下载地址为空，但依然继续播放")
                    presenter.startPlay(2, ttsInfo.ownTtsInfo)
                } else {
                    // 下载 mrc 文件
                    presenter.voiceController.startDownload(mrcUrl)
                }
            } else {
                LogUtil.d(TAG, "自有听书请求异常，改用三方")
                presenter.player.errorPresenter.onError(3)
            }
        }

        /**
         * Any request failure maps to error 3, the same error as a rejected response.
         */
        private fun onRequestError(presenter: TtsPlayerPresenter, it: RequestException) {
            LogUtil.d(TAG, "自有听书请求异常，改用三方")
            presenter.player.errorPresenter.onError(3)
        }

        private fun createPlayerListener(presenter: TtsPlayerPresenter): PresenterPlayerCallback {
            return PresenterPlayerCallback(presenter.player, presenter)
        }

        /**
         * Callbacks are ignored after onStop (state 301). State 3 reads the downloaded file off
         * the main thread, stores its first line as mrc and starts own-audio playback. State 4 and
         * any exception report error 4; other states are ignored.
         */
        private fun createVoiceController(presenter: TtsPlayerPresenter): TtsDownloadPresenter {
            val controller = TtsDownloadPresenter(presenter.player)
            controller.setDownloadListener { info ->
                if (presenter.playState == 301) return@setDownloadListener
                when (info.state) {
                    3 -> {
                        MainScope().launch {
                            try {
                                // 读取下载好的 mrc 文件内容后发起播放
                                val mrcName: String? = withContext(Dispatchers.IO) {
                                    // Only the first line is read, and it is used as the entire
                                    // mrc JSON string.
                                    BufferedReader(FileReader(info.path)).use { it.readLine() }
                                }

                                withContext(Dispatchers.Main) {
                                    // An empty first line, or a missing ownTtsInfo, reports error
                                    // 4 instead of playing.
                                    if (!mrcName.isNullOrEmpty() && presenter.ownTtsInfo != null) {
                                        presenter.ownTtsInfo!!.mrc = mrcName
                                        LogUtil.d(TAG, "mrc 文件下载成功，开始播放")
                                        presenter.startPlay(2, presenter.ownTtsInfo)
                                        // The resource timestamp is taken after startPlay has
                                        // returned.
                                        presenter.playTiming?.recordResEnd()
                                    } else {
                                        LogUtil.d(TAG, "mrc 文件下载成功，但文件异常")
                                        presenter.player.errorPresenter.onError(4)
                                    }
                                }
                            } catch (e: Exception) {
                                LogUtil.d(TAG, "mrc下载失败或者不可用")
                                presenter.player.errorPresenter.onError(4)
                            }
                        }
                    }

                    4 -> {
                        LogUtil.d(TAG, "mrc 文件下载失败")
                        presenter.player.errorPresenter.onError(4)
                    }
                }
            }
            return controller
        }
    }
}
