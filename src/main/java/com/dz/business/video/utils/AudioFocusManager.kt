/*
 * Ties audio focus to player events. Code 1002 records the owning Player, codes 1003, 3004 and
 * 10002 request focus, and codes 2006, 2007 and 2009 abandon it. The system then calls
 * onAudioFocusChange, which pauses the recorded player on a loss and restarts it on regain only if
 * a transient loss paused it. initAudioManager must run first. Until then, and after release,
 * requests return false and abandoning does nothing. All state lives in this singleton and is
 * shared by every player that forwards events here.
 */
package com.dz.business.video.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import com.bytedance.playerkit.player.Player
import com.bytedance.playerkit.utils.event.Event
import com.dz.foundation.base.module.AppModule
import com.dz.foundation.base.utils.LogUtil

/**
 * 统一音频焦点管理器
 */
object AudioFocusManager : AudioManager.OnAudioFocusChangeListener {

    private const val TAG = "AudioFocusManager"

    /**
     * Null until initAudioManager runs and again after release, so every call on it goes through a
     * null-safe access.
     */
    private var audioManager: AudioManager? = null
    /**
     * Stored so that abandonAudioFocus on API 26+ can pass back the same request object; each
     * request replaces it.
     */
    private var focusRequest: AudioFocusRequest? = null
    private var currentPlayer: Player? = null
    /**
     * Set only when a transient loss paused a playing player, so the next gain resumes playback
     * the user did not stop.
     */
    private var resumeOnFocusGain = false

    /**
     * 观察播放器事件
     * @param event 播放器事件
     */
    fun onPlayerEvent(event: Event) {
        when (event.code()) {
            1002 -> {
                // 记录当前播放器
                currentPlayer = event.owner(Player::class.java)
            }
            1003,
            3004,
            10002,
                -> {
                requestAudioFocus()
            }
            2006,
            2007,
            2009,
                -> {
                // 主动释放音频焦点
                abandonAudioFocus()
                // Cleared after abandoning, so a gain arriving later cannot restart a player that
                // was stopped on purpose.
                resumeOnFocusGain = false
            }
        }
    }

    /**
     * 初始化AudioManager
     */
    fun initAudioManager() {
        audioManager = AppModule.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * 请求音频焦点
     */
    fun requestAudioFocus(): Boolean {
        // On API 26+ a fresh AudioFocusRequest is built and stored on every call; older versions
        // use the listener-based request on the music stream.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            // Delayed gain is accepted, so the system may answer AUDIOFOCUS_REQUEST_DELAYED. This
            // method reports that as false, although focus can still arrive later through
            // onAudioFocusChange.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(this)
                .build()
            audioManager?.requestAudioFocus(focusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            audioManager?.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // A null audioManager gives a null result, which never equals GRANTED, so the method
        // returns false.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    /**
     * 释放音频焦点
     */
    fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // With no stored request there is nothing to abandon on API 26+.
            focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION") audioManager?.abandonAudioFocus(this)
        }
    }

    /**
     * 暂停播放器
     */
    private fun pausePlayer() {
        // Errors are printed and swallowed so a player failure cannot escape from the focus
        // callback.
        try {
            currentPlayer?.pause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 恢复播放器
     */
    private fun resumePlayer() {
        try {
            currentPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 释放播放器及音频管理引用
     */
    fun release() {
        // Only drops references and does not abandon focus. After this, abandonAudioFocus does
        // nothing because audioManager is null.
        currentPlayer = null
        audioManager = null
        focusRequest = null
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                LogUtil.Logger.log(TAG, "重新获得焦点")
                if (resumeOnFocusGain) {
                    resumePlayer()
                    resumeOnFocusGain = false
                }
            }

            // A permanent loss pauses the player but does not set resumeOnFocusGain, so a later
            // gain does not restart it.
            AudioManager.AUDIOFOCUS_LOSS -> {
                LogUtil.Logger.log(TAG, "永久丢失焦点，如被其他播放器抢占")
                currentPlayer?.apply {
                    if (isPlaying()) {
                        pausePlayer()
                    }
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                LogUtil.Logger.log(TAG, "短暂丢失焦点，如来电")
                currentPlayer?.apply {
                    if (isPlaying()) {
                        pausePlayer()
                        resumeOnFocusGain = true
                    }
                }
            }

            // Only logged and playback continues. Because setWillPauseWhenDucked is false on API
            // 26+, the system lowers the volume itself.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                LogUtil.Logger.log(TAG, "瞬间丢失焦点，如通知")
            }
        }
    }
}
