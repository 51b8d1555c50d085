/*
 * Plays section text aloud through one ExoPlayer, driven by intents to onStartCommand that each
 * carry an op code. There are two sources, and at most one is set at a time. One is a
 * SectionContext that streams a single audio URL whose mrc segments map time ranges to paragraphs.
 * The other is a TtsController that synthesizes paragraphs into cache files and hands each file
 * back through bdCallback for playback. Starting either source first runs resetServer, which tears
 * down whatever was active. Player events and a 150 ms ProgressHandler loop feed updateProgress,
 * which maps the playback position to a paragraph and reports it through the open onTts* hooks
 * that subclasses override.
 */
package tts.xo.base

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import common.xo.log.Logger
import java.io.File
import kotlin.math.max
import kotlin.math.min
import reader.xo.base.TextSection
import app.section.core.PlayCallback
import app.section.core.SectionContext
import app.section.core.TtsController
import app.section.core.TtsPlayBean
import tts.xo.ext.exceptionInfo

@SuppressLint("UnsafeOptInUsageError")
abstract class TtsCompatService : Service() {

    /**
     * Last mrc segment reported as current in plat mode; it is cleared on every plat seek so the
     * next progress tick reports the paragraph again.
     */
    private var platMrc: Mrc? = null

    /**
     * Set only while the streamed plat source is active; null in third mode.
     */
    private var platServer: SectionContext? = null

    /**
     * Set only while the synthesizing controller is active; every callback and listener branch
     * checks it, so work arriving after a reset is dropped.
     */
    private var thirdServer: TtsController? = null

    abstract fun showTtsForegroundNotification()

    /**
     * Built on first access, which happens in onCreate; handleAudioFocus is false, so audio focus
     * is not requested automatically. Speed and volume start from the values held in XoTts at
     * creation.
     */
    val exoPlayer by lazy {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        ExoPlayer.Builder(this)
            .setSeekBackIncrementMs(15000)
            .setSeekForwardIncrementMs(15000)
            .setAudioAttributes(audioAttributes, false)
            .build().apply {
                repeatMode = Player.REPEAT_MODE_OFF //不循环
                setPlaybackSpeed(XoTts.speed) // 在服务启动时设置速度
                volume = XoTts.volume
            }
    }

    /**
     * Directory handed to TtsController for synthesized audio files, which are deleted as each
     * paragraph finishes or when the queue is discarded.
     */
    private val ttsDir by lazy { File(filesDir, "tts_cache") }

    /**
     * Makes sure the foreground notification is shown at most once per service instance.
     */
    private var isForegroundNotificationShow = false

    override fun onCreate() {
        super.onCreate()
        XoTts.isServiceAlive = true
        // The listener must be attached before any media is set, so that state changes drive
        // completion handling and the progress loop.
        exoPlayer.addListener(playerListener)
        exoPlayer.seekBack()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Every handled path returns START_NOT_STICKY. A missing op_type (-1) stops the service, and a
     * missing section, third or plat info throws a RuntimeException.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val opType = intent.getIntExtra(KEY_OP_TYPE, -1)
        if (opType == -1) {
            stopSelf()
            return START_NOT_STICKY
        }
        XoTts.apply {
            // The notification is shown before the op runs, so even a pause or seek can be the
            // first op that puts the service in the foreground.
            if (enableForegroundService && !isForegroundNotificationShow) {
                showTtsForegroundNotification()
                isForegroundNotificationShow = true
            }
            when (opType) {
                // Section and third info come from XoTts, not from the intent. The seek extra is a
                // paragraph index and defaults to 0.
                OP_START_THIRD -> {
                    val section =
                        sectionInfo ?: throw RuntimeException("No SectionInfo Found")
                    val third = thirdInfo ?: throw RuntimeException("No ThirdInfo Found")
                    startThird(
                        section, third, intent.getIntExtra(OP_PARAMS_SEEK_TO, 0)
                    )
                    onTtsStart()
                }

                OP_START_PLAT -> {
                    val section =
                        sectionInfo ?: throw RuntimeException("No SectionInfo Found")
                    // Unlike the third info, the plat info arrives as a Parcelable extra on the
                    // intent itself.
                    val plat =
                        intent.getParcelableExtra<PlatInfo>(OP_PARAMS_PLAT_INFO)
                            ?: throw RuntimeException("No PlatInfo Found")
                    startPlat(
                        section, plat, intent.getIntExtra(OP_PARAMS_SEEK_TO, 0)
                    )
                    onTtsStart()
                }

                // The position is a paragraph index, and playback resumes unless the force-play
                // extra is explicitly false.
                OP_SEEK -> {
                    val position =
                        intent.getIntExtra(OP_PARAMS_SEEK_TO, 0)
                    this@TtsCompatService.seekTo(
                        position, intent.getBooleanExtra(OP_PARAMS_SEEK_IS_FORCE_PLAY, true)
                    )
                    onTtsSeek(position)
                }

                OP_PAUSE -> {
                    pauseTts()
                    onTtsPause()
                }

                OP_RESUME -> {
                    resumeTts()
                    onTtsResume()
                }

                OP_SPEED -> {
                    val speed =
                        intent.getFloatExtra(OP_PARAMS_SPEED, 1f)
                    // Only the player speed changes here; XoTts.speed is not updated, so a newly
                    // created player would start from the old value.
                    setTtsSpeed(speed)
                }

                OP_VOLUME -> {
                    val volume =
                        intent.getFloatExtra(OP_PARAMS_VOLUME, 1f)
                    setTtsVolume(volume)
                }

                OP_STOP -> {
                    // Stopping leads to onDestroy, which does the teardown.
                    stopSelf()
                }

                // Seeks by time in milliseconds. A value of -1 or a missing extra is ignored. In
                // plat mode the player seeks directly. In third mode only the `?:` branch runs,
                // which happens when platServer is null.
                OP_SEEK_DURATION -> {
                    val position =
                        intent.getLongExtra(OP_PARAMS_SEEK_DURATION, -1).takeIf { it > -1 }
                    if (position != null) {
                        platServer?.apply {
                            platSeekTo(position, true)
                        } ?: thirdServer?.apply {
                            // Converts time to a char index using charDuration (ms per char). For
                            // example, position 5000 and charDuration 200 give charPosition 25; if
                            // the paragraph begins at char 20, remainSeekDuration is (25-20)*200 =
                            // 1000 ms, which startPlay later uses to skip into that paragraph's
                            // audio. A position of 0 or a charDuration of 0 performs no seek.
                            val paragraph = if (position > 0 && charDuration != 0L) {
                                val charPosition = (position / charDuration).toInt()
                                val paragraph = sectionInfo.findParagraphByPosition(charPosition)
                                if (paragraph != null) {
                                    paragraph.remainSeekDuration =
                                        (charPosition - paragraph.begin) * charDuration
                                }
                                paragraph
                            } else {
                                null
                            }
                            paragraph?.apply {
                                // Rebuilds the pending queue from this paragraph; the stored
                                // remainSeekDuration survives until that paragraph's file starts
                                // playing.
                                this@TtsCompatService.seekTo(paragraphIndex)
                            }
                        }
                    }
                }
            }
            return START_NOT_STICKY
        }
    }

    /**
     * The callback is detached first so that results still arriving from the old controller cannot
     * reach this service. The synthesis job is cancelled and every cached file, current or queued,
     * is deleted. Both sources and platMrc are cleared, and the player is stopped. Used by both
     * start paths and by onDestroy.
     */
    private fun resetServer() {
        val oldServer = thirdServer
        if (oldServer != null) {
            oldServer.callback = null
            oldServer.synthesisJob?.cancel()
            oldServer.currentSection = null
            oldServer.pendingSections.clear()
            oldServer.currentItem?.file?.delete()
            oldServer.currentItem = null
            var item = oldServer.playQueue.poll()
            while (item != null) {
                item.file?.delete()
                item = oldServer.playQueue.poll()
            }
        }
        thirdServer = null
        platServer = null
        platMrc = null
        exoPlayer.stop()
    }

    private fun startThird(
        section: SectionInfo, third: ThirdInfo, position: Int
    ) {
        resetServer()
        thirdServer = TtsController(
            section, ttsDir, third, bdCallback
        )
        // The position is a paragraph index; thirdSeekTo queues sections from there and starts
        // synthesis.
        seekTo(position)
    }

    private fun startPlat(
        section: SectionInfo, plat: PlatInfo, position: Int
    ) {
        resetServer()
        platServer = SectionContext(section, plat)
        // The stream uses 4-second connect and read timeouts; a stalled network surfaces as a
        // player error reported with code 4100.
        val httpFactory = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(4000)
            .setReadTimeoutMs(4000)
        val mediaItem = MediaItem.Builder().setUri(plat.audioUrl).build()
        val mediaSource =
            ProgressiveMediaSource.Factory(httpFactory).createMediaSource(mediaItem)
        exoPlayer.setMediaSource(mediaSource)
        // Turns the paragraph index into the matching mrc begin time; with the default isPlay this
        // also prepares and plays the stream.
        seekTo(position)
    }

    // 添加播放完成状态的监听
    private var playerListener = object : Player.Listener {
        // Code 4101 marks a failure in third mode and 4100 a failure in plat mode. The plat
        // section is looked up from the last reported mrc by index and text prefix, and is null if
        // no segment has been reported yet.
        override fun onPlayerError(error: PlaybackException) {
            thirdServer?.apply {
                onTtsError(
                    sectionInfo.fid,
                    4101,
                    error.exceptionInfo,
                    currentItem?.section
                )
            }
            platServer?.apply {
                onTtsError(
                    sectionInfo.fid,
                    4100,
                    error.exceptionInfo,
                    platMrc?.run {
                        sectionInfo.sectionList.find { it.paragraphIndex == platMrc?.index && it.text.startsWith(platMrc?.prefix.toString()) }
                    }
                )
            }
        }

        // Restarts the progress loop on any state, play or position change; updateProgress removes
        // the pending tick first, so loops never stack.
        override fun onEvents(player: Player, events: Player.Events) {
            // 在播放、暂停、跳转等状态改变事件触发时更新进度
            if (events.containsAny(
                    Player.EVENT_PLAYBACK_STATE_CHANGED,
                    Player.EVENT_PLAY_WHEN_READY_CHANGED,
                    Player.EVENT_IS_PLAYING_CHANGED,
                    Player.EVENT_TIMELINE_CHANGED,
                    Player.EVENT_POSITION_DISCONTINUITY
                )
            ) {
                updateProgress()
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // 播放结束后通知
            platServer?.apply {
                if (playbackState == Player.STATE_ENDED) {
                    onTtsComplete(sectionInfo.fid)
                }
            }
            // 三方TTS处理播放结束
            thirdServer?.apply {
                // In third mode the end of a stream is only the end of one paragraph file. The
                // file is deleted, and the chapter counts as complete only when nothing is queued
                // and nothing is being synthesized; otherwise the next play and synthesis are
                // scheduled.
                if (playbackState == Player.STATE_ENDED) {
                    val item = currentItem
                    if (item != null) {
                        Logger.debug("BdServer onPlayEnd: ${item.section.text}")
                        item.file?.delete()
                        currentItem = null
                        if (playQueue.isEmpty() && currentSection == null) {
                            callback?.notifyPlayComplete(item)
                        } else {
                            schedulePlay()
                            scheduleSynthesize()
                        }
                    }
                }
            }
            if (playbackState == Player.STATE_READY) {
                // Feeds the loaded media's duration to XoTts.calculateCharDuration; the resulting
                // charDuration is what OP_SEEK_DURATION divides by.
                XoTts.calculateCharDuration(exoPlayer.duration)
            }
        }
    }

    private fun setTtsVolume(volume: Float) {
        // Only the player changes; XoTts.volume is left as it was.
        exoPlayer.volume = volume
    }

    private fun setTtsSpeed(speed: Float) {
        exoPlayer.setPlaybackSpeed(speed)
    }

    private fun pauseTts() {
        exoPlayer.pause()
        // Marks the controller paused so its scheduling holds back while the player is paused.
        thirdServer?.paused = true
    }

    private fun resumeTts() {
        exoPlayer.play()
        // Marks the controller started and not paused, then restarts both synthesis and playback
        // scheduling.
        thirdServer?.apply {
            started = true
            paused = false
            scheduleSynthesize()
            schedulePlay()
        }
    }

    /**
     * The position is a paragraph index. Third mode handles it entirely and returns. Plat mode
     * looks up mrcList[position].begin; for example, position 2 seeks to the third segment's
     * begin. An index outside the list leaves interval at 0, which seeks to the start.
     */
    private fun seekTo(position: Int, isPlay: Boolean = true) {
        thirdServer?.apply {
            thirdSeekTo(position, isPlay)
            return
        }
        platServer?.apply {
            var interval: Long = 0
            platInfo.mrcList.forEachIndexed { index, segment ->
                if (index == position) {
                    interval = segment.begin.toLong()
                    // This return acts as a continue; the scan goes on, but only one index can
                    // match.
                    return@forEachIndexed
                }
            }
            platSeekTo(interval, isPlay)
        }
    }

    private fun platSeekTo(milliSeconds: Long, isPlay: Boolean) {
        platServer?.apply {
            // Clearing platMrc forces the next tick to report the paragraph even if the seek lands
            // in the same segment.
            platMrc = null
            exoPlayer.seekTo(milliSeconds)
            if (isPlay) {
                // Prepare is needed because after startPlay or resetServer the player is idle and
                // play alone would not load the media.
                exoPlayer.prepare()
                exoPlayer.play()
            }
            updateProgress()
        }
    }

    /**
     * These hooks do nothing here; subclasses override them to react to playback.
     */
    open fun onTtsComplete(fid: String) {}

    open fun onTtsError(fid: String, code: Int, msg: String, section: TextSection?) {}

    open fun onTtsStart() {}

    open fun onTtsSeek(position: Int) {}

    open fun onTtsPause() {}

    open fun onTtsResume() {}

    open fun onTtsPlayLoadingStart() {}

    open fun onTtsPlayLoadingEnd() {}

    open fun onTtsSynthesizeError(section: TextSection, errorCode: Int, msg: String) {

    }

    open fun onTtsSynthesizeSuccess(section: TextSection) {

    }

    /**
     * currentIndex is the paragraphIndex and totalCount is the size of sectionList. The hook fires
     * only when the paragraph changes.
     */
    open fun onTtsProgressChange(
        fid: String,
        currentIndex: Int,
        totalCount: Int,
        section: TextSection?
    ) {

    }

    /**
     * Plat mode passes the offset and length within the current mrc segment, while third mode
     * passes the player position and the whole file duration.
     */
    open fun onTtsParagraphProgress(
        currentMills: Long?,
        durationMills: Long?,
        section: TextSection?
    ) {

    }

    /**
     * Callback given to TtsController. Each method checks that a controller is still active, so
     * calls made after a reset are ignored.
     */
    private var bdCallback: PlayCallback = object : PlayCallback {
        override fun startPlay(item: TtsPlayBean, file: File) {
            thirdServer?.apply {
                val mediaItem =
                    MediaItem.Builder().setTag(item).setUri(file.absolutePath).build()
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.seekTo(item.section.remainSeekDuration)
                exoPlayer.prepare()
                exoPlayer.play()
                // The offset is zeroed after use so that replaying this paragraph starts from its
                // beginning.
                item.section.remainSeekDuration = 0
            }
        }

        override fun notifyPlayLoadingStart() {
            onTtsPlayLoadingStart()
        }

        override fun notifyPlayLoadingEnd() {
            onTtsPlayLoadingEnd()
        }

        override fun notifyPlayError(item: TtsPlayBean) {
            thirdServer?.apply {
                onTtsError(
                    sectionInfo.fid,
                    item.code,
                    item.msg,
                    item.section
                )
            }
        }

        override fun notifyPlayComplete(item: TtsPlayBean) {
            thirdServer?.apply {
                onTtsComplete(sectionInfo.fid)
            }
        }

        override fun notifySynthesizeError(item: TtsPlayBean) {
            thirdServer?.apply {
                onTtsSynthesizeError(item.section, item.code, item.msg)
            }
        }

        override fun notifySynthesizeSuccess(item: TtsPlayBean) {
            thirdServer?.apply {
                onTtsSynthesizeSuccess(item.section)
            }
        }

        override fun notifyPlayProgressChange(item: TtsPlayBean) {
            thirdServer?.apply {
                // Keeps XoTts in step with the paragraph now playing in third mode.
                XoTts.currentParagraphIndex = item.section.paragraphIndex
                onTtsProgressChange(
                    sectionInfo.fid,
                    item.section.paragraphIndex,
                    sectionInfo.sectionList.size,
                    item.section
                )
            }
        }
    }

    /**
     * Discards all queued and synthesized work in the same way resetServer does, but keeps the
     * controller and its callback. It then requeues every section at or after the target and
     * restarts scheduling.
     */
    private fun thirdSeekTo(paragraphIndex: Int, isPlay: Boolean) {
        val server = thirdServer ?: return
        pauseTts()
        server.synthesisJob?.cancel()
        server.currentSection = null
        server.pendingSections.clear()
        server.currentItem?.file?.delete()
        server.currentItem = null
        var item = server.playQueue.poll()
        while (item != null) {
            item.file?.delete()
            item = server.playQueue.poll()
        }
        server.started = isPlay
        // Clamps to the list bounds: with 10 sections, 15 becomes 9 and -3 becomes 0. An empty
        // list gives 0 and leaves the queue empty.
        val targetIndex = max(0, min(server.sectionInfo.sectionList.size - 1, paragraphIndex))
        server.sectionInfo.sectionList.forEach {
            if (it.paragraphIndex >= targetIndex) {
                server.pendingSections.add(it)
            }
        }
        // 开始播放和合成
        server.schedulePlay()
        server.scheduleSynthesize()
    }

    /**
     * Posts ticks on the main looper, so updateProgress always runs on the main thread.
     */
    private val timeHandler = ProgressHandler(this, Looper.getMainLooper())

    internal fun updateProgress() {
        // Dropping any pending tick first keeps exactly one tick scheduled.
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
        // Progress is reported only while playing; otherwise this call only reschedules.
        if (exoPlayer.isPlaying) {
            val positionMs = exoPlayer.currentPosition
            XoTts.adjustedPlaybackPosition = positionMs // 更新调整后的播放位置
            platServer?.apply {
                val interval = positionMs.toInt()
                // Finds the segment whose range holds the position. For example, with segments
                // [0,3000) and [3000,7000), 4500 ms hits the second, which gives paragraph
                // progress of 1500 of 4000. A position outside every segment reports nothing for
                // plat mode.
                val mrc = platInfo.mrcList.find { it.begin <= interval && interval < it.end }
                if (mrc != null) {
                    val section = sectionInfo.sectionList.find { sec ->
                        sec.paragraphIndex == mrc.index && sec.text.startsWith(mrc.prefix)
                    }
                    if (platMrc?.index != mrc.index) {
                        platMrc = mrc
                        XoTts.currentParagraphIndex = mrc.index
                        onTtsProgressChange(
                            sectionInfo.fid, mrc.index, sectionInfo.sectionList.size, section
                        )
                    }
                    val charBegin = mrc.begin
                    val charEnd = mrc.end
                    onTtsParagraphProgress(
                        positionMs - charBegin, (charEnd - charBegin).toLong(), section
                    )
                }
            }
            thirdServer?.apply {
                onTtsParagraphProgress(
                    positionMs,
                    exoPlayer.duration,
                    currentItem?.section,
                )
            }
        }
        val state = exoPlayer.playbackState
        // Polling continues while the player is buffering or ready, even when paused, and stops
        // once it is ended or idle.
        if (state != Player.STATE_ENDED && state != Player.STATE_IDLE) {
            timeHandler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, UPDATE_PROGRESS_DELAY_TIME)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info("TtsCompatService onDestroy")
        // The reset runs before release so the player is stopped and the cached files are gone
        // first.
        resetServer()
        exoPlayer.release()
        // Removes any pending tick so no tick can reach the released player.
        timeHandler.removeMessages(MSG_UPDATE_PROGRESS)
        XoTts.apply {
            isServiceAlive = false
            isPlaying = false
            isPaused = false
            adjustedPlaybackPosition = 0
        }
    }

    companion object {
        /**
         * Extra key whose int value selects one of the OP_ codes below.
         */
        const val KEY_OP_TYPE = "op_type"
        const val OP_START_THIRD = 0
        const val OP_START_PLAT = 1
        const val OP_SEEK = 2
        const val OP_PAUSE = 3
        const val OP_RESUME = 4
        const val OP_SPEED = 5
        const val OP_VOLUME = 6
        const val OP_STOP = 7
        const val OP_PARAMS_SECTION_INFO = "op_params_section_info"
        const val OP_PARAMS_SEEK_TO = "op_params_seek_to"
        const val OP_PARAMS_SEEK_IS_FORCE_PLAY = "op_params_seek_is_force_play"
        const val OP_PARAMS_SPEED = "op_params_speed"
        const val OP_PARAMS_VOLUME = "op_params_volume"
        const val OP_PARAMS_THIRD_INFO = "op_params_third_info"
        const val OP_PARAMS_PLAT_INFO = "op_params_plat_info"
        const val OP_PARAMS_SEEK_DURATION = "op_params_seek_duration"
        /**
         * Interval in ms between progress ticks.
         */
        const val UPDATE_PROGRESS_DELAY_TIME = 150L
        /**
         * Message code that ProgressHandler turns into an updateProgress call.
         */
        const val MSG_UPDATE_PROGRESS = 100001

        const val MSG_QUERY_POSITION = 1001
        const val MSG_QUERY_POSITION_REPLY = 1002
        const val OP_SEEK_DURATION = 8
    }
}
