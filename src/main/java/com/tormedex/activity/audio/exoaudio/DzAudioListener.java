/*
 * Callbacks that DzAudioPlayerWrapper raises as ExoPlayer changes state, reports buffering or
 * fails.
 */
package com.tormedex.activity.audio.exoaudio;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface DzAudioListener {

    void onIdle();

    void onPreparing();

    void onPrepared();

    void onBufferingUpdate(int percentage);

    void onCompletion();

    void onError(ExoPlaybackException error);
}
