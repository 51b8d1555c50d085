/*
 * Central singleton controller for text-to-speech reading. It owns a set of presenter objects,
 * keeps a numeric state, and exposes play, pause, resume, seek and stop calls that hand off to
 * those presenters or to XoTts. Each real state change is pushed to ten listed presenters and
 * posted as a progress event. Playback events arrive as local broadcasts, and per-activity
 * receivers decode them and forward them to the player presenter's callback. playChapter starts
 * TtsService when voices are still missing, and stop stops it; both reach the service through the
 * topmost activity.
 */
package com.dz.business.reader.audio

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.R
import com.dz.business.reader.audio.presenter.AudioFocusPresenter
import com.dz.business.reader.audio.presenter.BasePresenter
import com.dz.business.reader.audio.presenter.CountdownPresenter
import com.dz.business.reader.audio.presenter.ErrorPresenter
import com.dz.business.reader.audio.presenter.ProgressPresenter
import com.dz.business.reader.audio.presenter.TrackReportPresenter
import com.dz.business.reader.audio.presenter.TtsChapterPresenter
import com.dz.business.reader.audio.presenter.TtsNotificationPresenter
import com.dz.business.reader.audio.presenter.TtsPlayerPresenter
import com.dz.business.reader.audio.presenter.TtsSpeedController
import com.dz.business.reader.audio.presenter.VoiceListLoader
import com.dz.business.reader.audio.presenter.VoicePresenter
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.ui.notification.AudioPlayUtilService
import com.dz.business.reader.ui.page.AudioOpener
import com.dz.business.reader.utils.ReaderTrackUtil
import com.dz.business.repository.entity.ChapterEntity
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.ActivityTracker
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.base.utils.UiTagged
import com.dz.platform.common.toast.ToastUtil

import common.xo.log.Logger

import reader.xo.base.TextSection

import tts.xo.base.XoTts

/**
 * 朗读器功能主控制类。
 * 内部封装了所有子功能
 */
class TtsPlayer private constructor() {
    /** 状态变化时需要通知的子功能*/
    private val presenterListeners = mutableListOf<BasePresenter>()

    /** 对外暴露的子功能控制代理*/
    val voicePresenter = TtsSpeedController(this)
    val playbackPresenter = CountdownPresenter(this)
    val voiceSelectPresenter = VoicePresenter(this)
    val speedPresenter = ProgressPresenter(this)
    private val audioFocusPresenter = AudioFocusPresenter(this)
    val playerPresenter = TtsPlayerPresenter(this)
    val sleepPresenter = TtsNotificationPresenter(this)
    val errorPresenter = ErrorPresenter(this)
    val chapterPresenter = TtsChapterPresenter(this)
    val timerPresenter = VoiceListLoader(this)
    val headsetPresenter = TrackReportPresenter(this)

    /**
     * Presenters receive onStateChanged in the order they are added here; for example, audio focus
     * is notified before the player presenter.
     */
    init {
        presenterListeners.add(voicePresenter)
        presenterListeners.add(playbackPresenter)
        presenterListeners.add(voiceSelectPresenter)
        presenterListeners.add(speedPresenter)
        presenterListeners.add(audioFocusPresenter)
        presenterListeners.add(playerPresenter)
        presenterListeners.add(sleepPresenter)
        presenterListeners.add(errorPresenter)
        presenterListeners.add(chapterPresenter)
        presenterListeners.add(timerPresenter)
    }

    /**
     * The starting value is 7, which logState labels as exit, so isActive is false until a caller
     * or presenter sets another state.
     */
    private var _state = 7
        set(value) {
            // Assigning the current value again does nothing: there is no log line, no presenter
            // callback and no posted event.
            if (field == value) return
            field = value
            logState()
            // The new value is already stored in field, so any read of state inside onStateChanged
            // returns it.
            presenterListeners.forEach {
                it.onStateChanged(value)
            }
            ReaderEvents.events.observeProgress().postEvent(field)
        }

    /** 对外暴露的当前主控状态*/
    var state: Int
        get() = _state
        set(value) {
            // Every external write goes through the checked setter of _state, so it also notifies
            // presenters and posts the event.
            _state = value
        }

    /** 当前阅读器展示的页码 */
    var pageIndex = 0
    var bookCover: String? = null //书籍封面

    /** 服务的 Context，这里只是获取 Context*/
    val context: Application
        get() = AppModule.application

    val audioOpener: AudioOpener
        get() = AudioOpener.instance

    /**
     * Holds receivers keyed by the UI tag of the activity that registered them. LinkedHashMap
     * keeps them in registration order.
     */
    private val ttsReceiverMap: MutableMap<String, BroadcastReceiver> = LinkedHashMap()
    /**
     * Lists the five actions that createReceiver decodes; receivers registered with this filter
     * get no other broadcast.
     */
    private val intentFilter = IntentFilter().apply {
        addAction("tts.action.progress.change")
        addAction("tts.action.play.complete")
        addAction("tts.action.play.error")
        addAction("tts.action.paragraph")
        addAction("tts.action.play.loading.state")
    }

    /**
     * Reports a TTS analytics event with the current voice, countdown minutes, play mode and
     * speed. It returns without reporting when no chapter is loaded. A missing bid or cid becomes
     * an empty string, a missing voice uses a fixed placeholder name, and every timing field is
     * null when time is null.
     */
    fun trackEvent(action: String, time: TtsPlayerPresenter.PlayTiming? = null) {
        if (!hasChapter()) return
        val voiceName = voiceSelectPresenter.selectedVoice?.title ?: "未知的音色"
        val minute = playbackPresenter.minutes
        val playModeName = playerPresenter.playModeName
        val speedName = voicePresenter.speed.toString()
        val book = chapterPresenter.chapterEntity
        ReaderTrackUtil.trackTTS(
            book?.bid ?: "",
            book?.cid ?: "",
            action,
            voiceName,
            minute,
            playModeName,
            speedName,
            time?.startTime,
            time?.apiEndTime,
            time?.resEndTime,
            time?.endTime
        )
    }

    /**
     * 关闭朗读器。
     * @param showToast 默认 false。可传入 true,关闭的时候提示
     */
    fun stop(showToast: Boolean = false) {
        // If the state is already 7 (exit), the method returns, so the toast, tracking and service
        // stop are not repeated.
        if (_state == 7) return

        if (showToast) {
            ToastUtil.showResource(R.string.reader_tts_exit)
        }

        playbackPresenter.resetStatus()

        // The end event is reported before _state becomes 7. hasChapter does not depend on state,
        // so the event goes out whenever a chapter is loaded.
        trackEvent("结束语音朗读")

        timerPresenter.reset()
        // Setting 7 notifies every listed presenter and makes isActive return false.
        _state = 7
        // stopService needs an activity on top; with none, the service keeps running.
        ActivityTracker.getTopActivity()?.run {
            stopService(Intent(this, TtsService::class.java))
        }
    }

    /**
     * 开始播放章节
     */
    fun playChapter(chapterInfo: ChapterEntity) {
        // The chapter is stored before the check, so hasChapter reads whatever setChapter left.
        chapterPresenter.bookId = chapterInfo.bid
        chapterPresenter.setChapter(chapterInfo)
        if (!hasChapter()) {
            // Error code 11 goes to errorPresenter when setChapter left no chapter entity.
            errorPresenter.onError(11)
            return
        }
        // With no voice list, this call only starts TtsService and begins loading voices, then
        // returns without starting playback.
        if (voiceSelectPresenter.voiceList == null) {
            ActivityTracker.getTopActivity()?.run {
                startService(Intent(this, TtsService::class.java))
            }
            timerPresenter.loadVoices()
            return
        }
        // Voices are listed but none is selected, so reloadVoice runs and playback waits again.
        if (voiceSelectPresenter.selectedVoice == null) {
            voiceSelectPresenter.reloadVoice()
            return
        }

        // This line is reached only when there is a chapter, a voice list and a selected voice.
        playerPresenter.applyPlayAction(1)
    }

    fun isPlaying(): Boolean {
        LogUtil.d("TTS", "isPlaying 当前状态：${state}")
        // Returns true for 2 (loading) and 3 (playing), as labelled in logState; paused (4) and
        // locked (5) count as not playing.
        return (state == 2 || state == 3)
    }

    fun isBuffering(): Boolean {
        // Reads the voice loader's load state; any value other than 0 counts as buffering.
        return timerPresenter.loadState != 0
    }

    /**
     * 恢复播放场景，需要校验购买技术。
     */
    fun resumeWithPayCheck() {
        // State 5 is labelled locked; here the user gets the need-to-pay toast instead of
        // playback. Otherwise this calls playerPresenter.start, not resumePlayback as resume does.
        if (state == 5) {
            ToastUtil.showResource(R.string.reader_tts_need_to_pay)
            return
        }
        playerPresenter.start()
    }

    /**
     * 恢复播放。可能会因为内部状态处于“锁定”而导致不能恢复。
     * 如果有购买校检逻辑，请使用检测方法
     * @see resumeWithPayCheck
     */
    fun resume() {
        // Uses the same lock guard as resumeWithPayCheck, but silently, with only a log line.
        if (state == 5) {
            // 锁定中无法播放，或者没有购买
            LogUtil.d("TTS", "当前暂停状态不可以恢复播放")
            return
        }
        LogUtil.d("TTS", "重新开始播放")
        playerPresenter.resumePlayback()
    }

    /**
     * 暂停朗读
     * @param abandonFocus true 释放音频焦点，false 保持音频焦点
     */
    fun pause(abandonFocus: Boolean) {
        LogUtil.d("TTS", "暂停播放")
        playerPresenter.pausePlayback()
        // Playback is always paused first. Focus is released only on request, and the media-button
        // pause in TtsService passes false.
        if (abandonFocus) {
            audioFocusPresenter.abandonFocus()
        }
    }

    /**
     * 执行向后跳转15秒。
     */
    fun seekForward() {
        ActivityTracker.getTopActivity()?.run {
            // 15 * 1000L is 15000 ms. XoTts is given the top activity as its Context; with no
            // activity on top, the seek is skipped.
            XoTts.seekForward(this, 15 * 1000L)
        }
    }

    /**
     * 执行向前跳转15秒。
     */
    fun seekBackward() {
        ActivityTracker.getTopActivity()?.run {
            XoTts.seekBackward(this, 15 * 1000L)
        }
    }

    /**
     * Pair this with unregisterReceiver on the same activity. Its UI tag is the key used to find
     * the receiver again.
     */
    fun registerReceiver(activity: Activity) {
        // This tag is the key that unregisterReceiver later uses to find the receiver.
        val tag = ActivityTracker.getUiTag(activity)
        val receiver = createReceiver()
        ttsReceiverMap[tag] = receiver
        LogUtil.d("tts", "registerTtsReceiver ttsReceiverMap size = ${ttsReceiverMap.size}")
        // The receiver is registered with LocalBroadcastManager, so only in-process local
        // broadcasts reach it.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, intentFilter)
    }

    fun unregisterReceiver(activity: Activity) {
        val uiTag = ActivityTracker.getUiTag(activity)
        val receiver = ttsReceiverMap[uiTag]
        // For an unknown tag, nothing is removed or unregistered.
        if (receiver != null) {
            ttsReceiverMap.remove(uiTag)
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver)
            LogUtil.d("tts", "registerTtsReceiver unRegisterTtsReceiver size = ${ttsReceiverMap.size}")
        }
    }

    /**
     * Builds a receiver that turns the filter's actions into TtsEventListener calls. eventListener
     * is read on each broadcast, so it always uses playerPresenter's current callback. Missing fid
     * and msg extras become empty strings.
     */
    fun createReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "tts.action.progress.change" -> {
                        val fid = intent.getStringExtra("tts.params.fid") ?: ""
                        val section = intent.getSerializableExtra("tts.params.section") as? TextSection
                        //paragraphIndex 段落索引
                        val paragraphIndex = intent.getIntExtra("tts.params.p.index", 0)
                        // paragraphCount 段落总数
                        val paragraphCount = intent.getIntExtra("tts.params.p.count", 0)
                        // 播放时间进度
                        eventListener.onProgressChange(fid, section, paragraphIndex, paragraphCount)
                        Logger.d("ReaderActivity onReceive fid:${fid}")
                    }

                    "tts.action.play.complete" -> {
                        val fid = intent.getStringExtra("tts.params.fid") ?: ""
                        eventListener.onPlayComplete(fid)
                    }

                    "tts.action.paragraph" -> {
                        // -1 marks a missing extra. The callback fires only when position,
                        // duration and section are all present; otherwise the broadcast is
                        // dropped.
                        val position = intent.getLongExtra("tts.params.paragraph.position", -1L)
                        val duration = intent.getLongExtra("tts.params.paragraph.duration", -1L)
                        val textSection = intent.getSerializableExtra("tts.params.paragraph.section") as? TextSection
                        if (position != -1L && duration != -1L && textSection != null) {
                            eventListener.onParagraphProgress(position, duration, textSection)
                        }
                    }

                    "tts.action.play.error" -> {
                        val fid = intent.getStringExtra("tts.params.fid") ?: ""
                        // A missing code arrives as -1 and is still forwarded.
                        val code = intent.getIntExtra("tts.params.code", -1)
                        val msg = intent.getStringExtra("tts.params.msg") ?: ""
                        val textSection = intent.getSerializableExtra("tts.params.section") as? TextSection
                        eventListener.onPlayError(fid, textSection, code, msg)
                        Logger.d("ReaderActivity tts play error, fid:${fid}, code:${code}, msg:${msg}, section:${textSection}")
                    }

                    "tts.action.play.loading.state" -> {
                        // A missing flag defaults to false, which reports that loading has
                        // stopped.
                        val state = intent.getBooleanExtra("tts.params.play.loading.state", false)
                        if (state) {
                            eventListener.onLoadingStart()
                        } else {
                            eventListener.onLoadingStop()
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolved through playerPresenter on each access rather than cached.
     */
    val eventListener: TtsEventListener
        get() = playerPresenter.playerCallback

    /**
     * @return 判断朗读器是否正在工作
     */
    fun isActive(): Boolean {
        // Any state other than 7 counts as active, including 6 (stop) and 8 (error).
        return _state != 7
    }

    /**
     * 初始化朗读器。
     */
    fun initTts() {
        val ttsService = AudioPlayUtilService::class.java
        // The speed is restored from ReaderKv.ttsSpeed only after XoTts is initialised.
        XoTts.init(ttsService, true)
        voicePresenter.applySpeed(ReaderKv.ttsSpeed)
    }

    /**
     * 朗读器是否加载了章节内容
     */
    fun hasChapter(): Boolean {
        // Checks only for a chapter entity; voices and state are not considered.
        return chapterPresenter.chapterEntity != null
    }


    fun logState() {
        // The label is built only when LogUtil is enabled; codes outside 2 to 8 are logged as
        // unknown.
        if (LogUtil.enable()) {
            val readableState = when (_state) {
                2 -> {
                    "加载中"
                }
                3 -> {
                    "播放中"
                }
                4 -> {
                    "暂停播放"
                }
                5 -> {
                    "锁定，暂停播放"
                }
                6 -> {
                    "停止听书"
                }
                7 -> {
                    "退出听书"
                }
                8 -> {
                    "出现错误"
                }
                else -> {
                    "未知"
                }
            }
            LogUtil.d("TTS", "状态：${readableState}")
        }
    }

    companion object {

        /**
         * [TtsPlayer]的单例。
         */
        val instance: TtsPlayer = Holder.get()
    }

    /**
     * The JVM creates player once, when this object is first initialised.
     */
    object Holder {
        private val player = TtsPlayer()

        fun get(): TtsPlayer {
            return player
        }
    }
}
