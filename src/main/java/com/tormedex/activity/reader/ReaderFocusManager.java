/*
 * Links reader playback to Android audio focus by turning focus changes into ReaderPresenter
 * calls. On API 26 and later the constructor builds an AudioFocusRequest with game usage and music
 * content, no delayed gain, and callbacks on a Handler of the constructing thread's Looper.
 * Earlier versions request focus by stream instead. isPausedByFocusLossTransient remembers a
 * transient pause, so regaining focus resumes playback only in that case.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;

import presenter.ReaderPresenter;

public class ReaderFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private ReaderPresenter presenter;
    private boolean isPausedByFocusLossTransient;
    private AudioFocusRequest focusRequest;
    private AudioManager audioManager;

    public ReaderFocusManager(ReaderPresenter presenter, Context context) {
        this.presenter = presenter;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes;
            audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();

            // new Handler() binds to the constructing thread's Looper, so the manager must be
            // created on a thread that has one.
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .setOnAudioFocusChangeListener(this, new Handler())
                    .build();

        }
    }

    public void abandonAudioFocus() {
        // Releases focus through the listener-based call on all versions.
        audioManager.abandonAudioFocus(this);
    }


    /**
     * 音频焦点变化时暂停、恢复、停止或静音播放
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Gaining focus resumes only a transient pause, always unmutes and clears the
                // pause flag.
                if (isPausedByFocusLossTransient) {
                    presenter.resumePlay();
                }
                presenter.setMuted(false);
                isPausedByFocusLossTransient = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // A permanent loss stops playback with code 4 and leaves the pause flag unchanged.
                presenter.stopPlay(4);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                presenter.pausePlay();
                isPausedByFocusLossTransient = true;
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // When ducking is allowed, playback is muted rather than paused.
                presenter.setMuted(true);
                break;
            default:
                break;
        }
    }

    /**
     * 请求音频焦点，获得焦点时返回true
     */
    public boolean requestAudioFocus() {

        int result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && focusRequest != null) {
            result = audioManager.requestAudioFocus(focusRequest);

        } else {
            result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        }
        // True only when focus was granted at once; delayed gain is not accepted, so any other
        // result means no focus.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
