/*
 * Keeps playback state in one object and turns each command into an Intent for the service class
 * given to init, where "op_type" selects the command and "op_params_*" extras carry its arguments.
 * init must run first, since startService throws while no service class is set. Commands change
 * the public state in the same call that dispatches the Intent, and internal setters let other
 * code in the module report liveness, per-character duration and playback offset back here.
 */
package tts.xo.base

import android.content.Context
import android.content.Intent
import android.os.Build

// **说明：

// - [XoTts] 可以理解为 Tts 的门面实现，内部核心实现是 [TtsCompatService]。

object XoTts {

    var sectionInfo: SectionInfo? = null
        internal set

    var thirdInfo: ThirdInfo? = null
        internal set

    var platInfo: PlatInfo? = null
        internal set

    var currentParagraphIndex: Int = 0
        internal set

    var isPlaying = false
        internal set

    var isPaused = false
        internal set

    var speed = 1.0f
        internal set

    var volume = 1.0f
        internal set

    var isServiceAlive = false
        internal set

    /**
     * Milliseconds per character, set by calculateCharDuration; while it is 0,
     * currentPlaybackPosition returns null.
     */
    internal var charDuration = 0L

    private var playbackOffset = 0L

    // 第三方 TTS 时，位置 = 当前段落起始字符 * 每字时长 + 段内偏移
    internal var adjustedPlaybackPosition: Long
        get() {
            // Without thirdInfo the start character is 0, so the position is just the stored
            // offset. Example: begin 200, charDuration 50 and offset 1000 give 11000.
            val beginWord = if (thirdInfo != null) sectionInfo?.sectionList?.getOrNull(currentParagraphIndex)?.begin ?: 0 else 0
            val position = beginWord * charDuration + playbackOffset
            return maxOf(position, 0L)
        }
        set(value) {
            // The setter stores only the in-paragraph offset, and the getter adds the paragraph
            // start back.
            playbackOffset = value
        }

    var ttsServiceClazz: Class<out TtsCompatService>? = null
        internal set

    var enableForegroundService: Boolean = false
        internal set

    val sectionCount: Int
        get() = sectionInfo?.sectionList?.size ?: 0

    /**
     * Maps playback time back to a character index in the full text, or null when the position or
     * charDuration is not positive or the paragraph index is out of range.
     */
    val currentPlaybackPosition: Int?
        get() {
            val currentPosition = adjustedPlaybackPosition
            if (currentPosition <= 0 || charDuration <= 0) {
                return null
            }
            val sectionInfo = sectionInfo?.sectionList?.getOrNull(currentParagraphIndex) ?: return null
            val begin = platInfo?.mrcList?.getOrNull(currentParagraphIndex)?.begin
            val offset = begin?.let { adjustedPlaybackPosition - it }
            // With an mrc entry, the time since its begin is divided by charDuration and added to
            // the section start: position 11000, begin 10000 and charDuration 50 give 20, so 220
            // for a section starting at 200.
            if (offset != null && offset >= 0) {
                val word = (offset / charDuration).toInt()
                return sectionInfo.begin + word
            } else {
                // Otherwise the whole position is turned into characters, and a result outside the
                // section's begin..end range falls back to the section start.
                val word = (adjustedPlaybackPosition / charDuration).toInt()
                val begin = sectionInfo.begin
                return when {
                    word !in begin..sectionInfo.end -> sectionInfo.begin
                    else -> word
                }
            }
        }

    fun init(ttsServiceClazz: Class<out TtsCompatService>, enableForegroundService: Boolean) {
        this.ttsServiceClazz = ttsServiceClazz
        this.enableForegroundService = enableForegroundService
    }

    fun startTts(context: Context, sectionInfo: SectionInfo, platInfo: PlatInfo, paragraphIndex: Int = 0) {
        // The lambda runs before the Intent is dispatched, so the state already describes the new
        // session when the service gets it.
        startService(context) {
            this.sectionInfo = sectionInfo
            this.thirdInfo = null
            this.platInfo = platInfo
            this.currentParagraphIndex = paragraphIndex
            this.isPlaying = true
            this.isPaused = false
            // The platform variant sends op_type 1 with both info objects, while the third-party
            // variant sends op_type 0 and only the paragraph index.
            it.putExtra("op_type", 1)
            it.putExtra("op_params_section_info", sectionInfo)
            it.putExtra("op_params_plat_info", platInfo)
            it.putExtra("op_params_seek_to", paragraphIndex)
        }
    }

    fun startTts(context: Context, sectionInfo: SectionInfo, thirdInfo: ThirdInfo, paragraphIndex: Int = 0) {
        startService(context) {
            this.sectionInfo = sectionInfo
            this.thirdInfo = thirdInfo
            this.platInfo = null
            this.currentParagraphIndex = paragraphIndex
            this.isPlaying = true
            this.isPaused = false
            it.putExtra("op_type", 0)
            it.putExtra("op_params_seek_to", paragraphIndex)
        }
    }

    fun stopTts(context: Context) {
        // The stop command goes out first, and the state is cleared afterwards whatever the
        // service does.
        startService(context) {
            it.putExtra("op_type", 7)
        }
        isPlaying = false
        isPaused = false
        sectionInfo = null
        thirdInfo = null
        platInfo = null
    }

    fun pause(context: Context) {
        // Pause, resume and the seeks are ignored unless a session was started.
        if (!isPlaying) return
        startService(context) {
            it.putExtra("op_type", 3)
            isPaused = true
        }
    }

    fun resume(context: Context) {
        if (!isPlaying) return
        startService(context) {
            it.putExtra("op_type", 4)
            isPaused = false
        }
    }

    fun seekTo(context: Context, paragraphIndex: Int, forcePlay: Boolean = true) {
        if (!isPlaying) return
        startService(context) {
            it.putExtra("op_type", 2)
            it.putExtra("op_params_seek_to", paragraphIndex)
            it.putExtra("op_params_seek_is_force_play", forcePlay)
            currentParagraphIndex = paragraphIndex
            isPlaying = true
            isPaused = false
        }
    }

    fun seekForward(context: Context, duration: Long = 15000L) {
        if (!isPlaying) return
        startService(context) {
            // The extra carries an absolute target position, not the step; the backward seek
            // clamps it at 0.
            val position = adjustedPlaybackPosition + duration
            it.putExtra("op_type", 8)
            it.putExtra("op_params_seek_duration", position)
        }
    }

    fun seekBackward(context: Context, duration: Long = 15000L) {
        if (!isPlaying) return
        startService(context) {
            val position = maxOf(adjustedPlaybackPosition - duration, 0)
            it.putExtra("op_type", 8)
            it.putExtra("op_params_seek_duration", position)
        }
    }

    fun setSpeed(context: Context, speed: Float) {
        // The value is kept even when no service is alive, and then no Intent is sent.
        this.speed = speed
        if (!isServiceAlive) return
        startService(context) {
            it.putExtra("op_type", 5)
            it.putExtra("op_params_speed", speed)
        }
    }

    fun setVolume(context: Context, volume: Float) {
        this.volume = volume
        if (!isServiceAlive) return
        startService(context) {
            it.putExtra("op_type", 6)
            it.putExtra("op_params_volume", volume)
        }
    }

    /**
     * Third-party TTS divides by the current paragraph's length, platform TTS by all sections'
     * text combined. Example: 6000 ms over 120 characters gives 50, and integer division drops
     * remainders. A non-positive duration, missing info or empty text leaves the previous value.
     */
    internal fun calculateCharDuration(duration: Long) {
        if (duration <= 0) return
        val totalWords = if (thirdInfo != null) {
            sectionInfo?.sectionList?.getOrNull(currentParagraphIndex)?.text?.length
        } else {
            if (platInfo != null) sectionInfo?.sectionList?.sumOf { it.text.length } else null
        }
        if (totalWords == null || totalWords <= 0) return
        charDuration = duration / totalWords
    }

    private fun startService(context: Context, configIntent: (Intent) -> Unit = {}) {
        val serviceClazz = ttsServiceClazz ?: throw RuntimeException("XoTts has not been initialized yet")
        val intent = Intent(context, serviceClazz)
        configIntent.invoke(intent)
        // From Android 8.0 on, with foreground service enabled, every command is started as a
        // foreground service, so the service must call startForeground promptly.
        if (enableForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
