/*
 * A base Android service that controls one ExoPlayer through command intents. Each start intent
 * carries an op code under KEY_OP_TYPE, and onStartCommand passes it to the matching set* method.
 * Subclasses must supply setTtsData and setTtsStart, and may extend pause, resume and stop. Speed
 * and volume go straight to the player. The companion also defines the codes and extra keys that
 * subclasses put on callback broadcasts. The player is built lazily and released in onDestroy.
 */
package tts.xo.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import reader.xo.base.XoLogger

abstract class TtsService: Service() {
    companion object {
        /**
         * Only these seven values are matched in onStartCommand. Any other value, including the -1
         * read when the extra is missing, is ignored.
         */
        const val OP_DATA = 0
        const val OP_START = 3
        const val OP_STOP = 4
        const val OP_PAUSE = 5
        const val OP_RESUME = 6
        const val OP_SPEED = 7
        const val OP_VOLUME = 8

        const val UPDATE_PROGRESS_DELAY_TIME = 150L

        const val KEY_OP_TYPE = "op_type"
        const val KEY_CB_TYPE = "cb_type"

        const val OP_PARAMS_START_INDEX = "op_params_start_index"
        const val OP_PARAMS_SPEED = "op_params_speed"
        const val OP_PARAMS_VOLUME = "op_params_volume"
        const val OP_PARAMS_SECTION_INFO = "op_params_section_info"
        const val OP_PARAMS_PLAT_INFO = "op_params_plat_info"
        const val OP_PARAMS_THIRD_INFO = "op_params_third_info"

        /**
         * Subclasses send callbacks as broadcasts with this action. Each one carries a CB_* code
         * under KEY_CB_TYPE plus the CB_PARAMS_* extras that fit that event.
         */
        const val ACTION_TTS_CALLBACK = "xo.tts.action.callback"
        const val CB_SYNTHESIZE_SUCCESS = 0
        const val CB_SYNTHESIZE_ERROR = 1
        const val CB_PLAY_ERROR = 2
        const val CB_PLAY_PROGRESS_CHANGE = 3
        const val CB_PLAY_COMPLETE = 4

        const val CB_PARAMS_SECTION = "cb_params_section"
        const val CB_PARAMS_CODE = "cb_params_code"
        const val CB_PARAMS_MSG = "cb_params_msg"
        const val CB_PARAMS_FID = "cb_params_fid"
        const val CB_PARAMS_INDEX = "cb_params_index"
        const val CB_PARAMS_COUNT = "cb_params_count"

        const val MSG_UPDATE_PROGRESS = 100001
    }

    /**
     * Built on first access. In TtsThirdService that is onCreate, where it adds a listener, but
     * onDestroy would also build it if nothing had touched it. Passing false to setAudioAttributes
     * means the player does not handle audio focus itself. Repeat is off, so each item reaches
     * STATE_ENDED rather than looping.
     */
    val exoPlayer by lazy {
        val aa = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        ExoPlayer.Builder(this).apply {
            setSeekBackIncrementMs(15000L)
            setSeekForwardIncrementMs(15000L)
            setAudioAttributes(aa, false)
        }.build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    /**
     * Binding is refused. Callers can talk to the service only through start intents, and it
     * answers only through broadcasts.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        XoLogger.d("$javaClass onDestroy")
        exoPlayer.release()
        super.onDestroy()
    }

    abstract fun setTtsData(intent: Intent)

    open fun setTtsPause() {
        exoPlayer.pause()
    }

    open fun setTtsResume() {
        exoPlayer.play()
    }

    abstract fun setTtsStart(startIndex: Int)

    open fun setTtsStop() {
        exoPlayer.stop()
    }

    /**
     * Speed and volume are private, so subclasses cannot hook them. Both default to 1f when the
     * extra is absent.
     */
    private fun setTtsSpeed(speed: Float) {
        exoPlayer.setPlaybackSpeed(speed)
    }

    private fun setTtsVolume(volume: Float) {
        exoPlayer.volume = volume
    }

    override fun onStartCommand(startIntent: Intent, flags: Int, startId: Int): Int {
        // The analytics hook gets the same arguments before anything else runs, even for op codes
        // that are then ignored.
        PushAutoTrackHelper.onServiceStartCommand(this, startIntent, flags, startId)
        val opType = startIntent.getIntExtra(KEY_OP_TYPE, -1)
        XoLogger.d("$javaClass onStartCommand: $opType")
        when (opType) {
            OP_DATA -> {
                setTtsData(startIntent)
            }
            OP_START -> {
                // When no start index is supplied, playback starts from index 0.
                val section = startIntent.getIntExtra(OP_PARAMS_START_INDEX, 0)
                setTtsStart(section)
            }
            OP_PAUSE -> {
                setTtsPause()
            }
            OP_RESUME -> {
                setTtsResume()
            }
            OP_STOP -> {
                setTtsStop()
            }
            OP_SPEED -> {
                val speed = startIntent.getFloatExtra(OP_PARAMS_SPEED, 1f)
                setTtsSpeed(speed)
            }
            OP_VOLUME -> {
                val volume = startIntent.getFloatExtra(OP_PARAMS_VOLUME, 1f)
                setTtsVolume(volume)
            }
        }
        // START_NOT_STICKY means the system does not restart the service with a null intent after
        // killing it. That matters because startIntent is declared non-null.
        return START_NOT_STICKY
    }
}
