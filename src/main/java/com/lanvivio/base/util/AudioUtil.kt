/*
 * Requests and gives up permanent (AUDIOFOCUS_GAIN) audio focus through the application held by
 * ApplicationHolder, doing nothing while that application is null. On API 26 and above it uses an
 * AudioFocusRequest, and below that it uses the older music-stream call with a shared listener.
 */
package com.lanvivio.base.util

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build

object AudioUtil {

    /**
     * A no-op listener kept in one field, because on older APIs focus is abandoned by passing the
     * same listener instance that requested it.
     */
    private val mListener = AudioManager.OnAudioFocusChangeListener { }

    fun requestAudioFocus() {
        val app = ApplicationHolder.application ?: return
        val audioManager =
            app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioFocusRequest = AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .build()
            // The result of the request is not checked, so a denied request goes unnoticed.
            audioFocusRequest.let { audioManager.requestAudioFocus(it) }
        } else {
            // Request audio focus
            audioManager.requestAudioFocus(
                mListener,
                AudioManager.STREAM_MUSIC, // Use the music stream.
                AudioManager.AUDIOFOCUS_GAIN) // Request permanent focus.
        }
    }

    fun abandonAudioFocus() {
        val app = ApplicationHolder.application ?: return
        val audioManager: AudioManager =
            app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).build())
        } else {
            audioManager.abandonAudioFocus(mListener)
        }
    }

}
