/*
 * Background service that, while running, holds a media session and a headset receiver so that
 * media buttons can drive the TTS player. TtsPlayer.playChapter starts it and TtsPlayer.stop stops
 * it. onCreate builds the session and registers the receiver, and onDestroy releases both. Button
 * callbacks run on the main looper and call TtsPlayer.instance.
 */
package com.dz.business.reader.audio

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import com.dz.business.reader.audio.receiver.HeadsetReceiver
import com.dz.foundation.base.utils.LogUtil

/**
 * Tts service to deal with media session and media button callbacks.
 */
class TtsService : Service() {
    private val headsetReceiver = HeadsetReceiver()
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var handler: Handler

    /**
     * Returning null means clients cannot bind, so the service is used only as a started service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        initMediaSession()
        HeadsetReceiver.registerReceiver(this, headsetReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // mediaSession is lateinit and is assigned in onCreate through initMediaSession before
        // this point.
        mediaSession.release()
        HeadsetReceiver.unregisterReceiver(this, headsetReceiver)
        logMediaButton("退出")
    }

    fun initMediaSession() {
        mediaSession = MediaSessionCompat(this, "DzTts")

        // These advertised actions tell the system which buttons to route to this session: stop,
        // play, pause, skip in both directions and play/pause.
        val playbackState = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_PLAY or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
            )
            .build()

        mediaSession.setPlaybackState(playbackState)

        // Passing this handler to setCallback makes the button callbacks run on the main thread.
        handler = Handler(Looper.getMainLooper())
        mediaSession.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                super.onPlay()
                logMediaButton("播放")
                // Uses the pay-checked resume, so a locked player shows a toast instead of
                // playing.
                TtsPlayer.instance.resumeWithPayCheck()
            }

            override fun onPause() {
                super.onPause()
                logMediaButton("暂停")
                // Passes false, so audio focus is kept while paused.
                TtsPlayer.instance.pause(false)
            }

            override fun onSkipToNext() {
                super.onSkipToNext()
                logMediaButton("下一章")
                TtsPlayer.instance.chapterPresenter.setAudioChannel()
            }

            override fun onSkipToPrevious() {
                super.onSkipToPrevious()
                logMediaButton("上一章")
                TtsPlayer.instance.chapterPresenter.play()
            }
        }, handler)

        // Activating the session lets it receive media button events.
        if (!mediaSession.isActive) {
            mediaSession.isActive = true
        }
    }

    private fun logMediaButton(msg: String) {
        LogUtil.d("TTS_Service", "Media Button 事件：$msg")
    }
}
