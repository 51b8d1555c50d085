/*
 * Requests and releases audio focus through the system AudioManager, and pauses or resumes the
 * shared AudioPlayer singleton as focus changes. On API 26 and later the request is built as an
 * AudioFocusRequest (media usage, speech content) and stored, because abandoning needs that same
 * object. Older versions register this object as the listener directly. The pausedByLoss flag
 * links separate focus callbacks: only a transient loss that paused a playing player sets it, so a
 * later gain resumes only playback this class paused.
 */
package com.tormedex.activity.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

/**
 * The audio focus of the listening player: asked before it plays, given back when it stops; another app taking the
 * focus for a while pauses the player (keeping the focus request), and it plays on when the focus comes back.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Null when the service is unavailable; requestAudioFocus then reports true as if granted, and
     * abandonAudioFocus does nothing.
     */
    private final AudioManager audioManager;
    /**
     * Stays null until a request on API 26+, so abandoning before any request is a no-op there;
     * each request replaces it.
     */
    private AudioFocusRequest focusRequest;
    private boolean pausedByLoss;

    public AudioFocusManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestAudioFocus() {
        if (audioManager == null) {
            return true;
        }
        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                    .setOnAudioFocusChangeListener(this)
                    .build();
            result = audioManager.requestAudioFocus(focusRequest);
        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioPlayer player = AudioPlayer.getInstance();
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Resumes only when this class caused the pause and the player still reports pausing,
            // so a stop made by the user meanwhile is respected.
            if (pausedByLoss && player.isPausing()) {
                player.startPlayer();
            }
            pausedByLoss = false;
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // A permanent loss clears the flag, so the next gain will not restart playback.
            if (player.isPlaying()) {
                player.pausePlayer();
            }
            pausedByLoss = false;
        } else if (player.isPlaying()) {
            // Any other change, such as a transient loss, pauses only a playing player and marks
            // it for resuming on gain.
            pausedByLoss = true;
            player.pausePlayer(false);
        }
    }
}
