/*
 * Wraps one SimpleExoPlayer for audio: the constructor builds the player and a progressive media
 * source factory, prepare(path) turns a path into a media source, and start/pause only toggle
 * play-when-ready. The inner PlayerEventListener turns player state changes into DzAudioListener
 * callbacks. Each time the player reports READY it restarts a short RxJava timer, which polls the
 * buffered percentage and forwards only changed values. reset() stops the player, clears its media
 * and the timer, so prepare() has to run again before playback.
 */
package com.tormedex.activity.audio.exoaudio;

import android.content.Context;
import android.net.Uri;

import com.dz.lib.utils.ALog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DzAudioPlayerWrapper {

    private static final String TAG = "DzExoAudioPlayer";
    private final Context mContext;
    private SimpleExoPlayer exoPlayer;
    private DzAudioListener exoAudioListener;
    private ProgressiveMediaSource.Factory audioSourceFactory;
    private Disposable bufferUpdateTimer;

    /**
     * Last percentage sent to the listener, so a tick that reads the same value sends nothing; it
     * goes back to 0 when the timer stops, so the first reading of the next round is always
     * reported.
     */
    private int lastBufferedPercent;

    /**
     * Set on BUFFERING and cleared on READY, so onPrepared fires only for a READY that follows a
     * buffering phase; a READY caused by pause/start while already ready gives no onPrepared.
     */
    private boolean isPreparing;

    public DzAudioPlayerWrapper(Context context) {
        this.mContext = context;
        init();
    }

    /**
     * 缓存进度
     */
    private void changeBufferPercent() {
        // Called from timer ticks on the main thread, where the player is read.
        int bufferedPercentage = exoPlayer.getBufferedPercentage();
        ALog.w(TAG + " changeBufferPercent: " + bufferedPercentage);
        // Example: two ticks both reading 40 send onBufferingUpdate(40) once.
        if (lastBufferedPercent == bufferedPercentage) {
            return;
        }
        lastBufferedPercent = bufferedPercentage;
        if (exoAudioListener != null) {
            exoAudioListener.onBufferingUpdate(bufferedPercentage);
        }
    }


    /**
     * 初始化
     */
    private void init() {

        // The factory must exist before prepare() calls createMediaSource.
        initDataSourceFactory(mContext);

        exoPlayer = new SimpleExoPlayer.Builder(mContext).build();

        // One listener for the player's whole lifetime; it reads the wrapper's listener field at
        // each event, so setExoAudioListener can be called at any time.
        exoPlayer.addListener(new PlayerEventListener());
    }


    private void initDataSourceFactory(Context context) {
        // The package name is passed as the HTTP user agent string for network sources.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, context.getPackageName());
        audioSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    /**
     * 创建MediaSource
     *
     * @param path 路劲
     * @return MediaSource
     */
    public MediaSource createMediaSource(String path) {
        Uri uri = Uri.parse(path);
        return audioSourceFactory.createMediaSource(MediaItem.fromUri(uri));
    }


    /**
     * get CurrentPosition
     */
    public int getCurrentPosition() {
        // The millisecond position is narrowed to int, which stays exact up to Integer.MAX_VALUE
        // ms.
        return (int) exoPlayer.getCurrentPosition();
    }

    /**
     * get DurationTime
     */
    public int getDuration() {
        long duration = exoPlayer.getDuration();
        // Unknown duration is reported as -1, as android.media.MediaPlayer does.
        return duration == C.TIME_UNSET ? -1 : (int) duration;
    }

    /**
     * setExoAudioListener
     */
    public void setExoAudioListener(DzAudioListener exoAudioListener) {
        // May be null; every callback site checks for null before calling.
        this.exoAudioListener = exoAudioListener;
    }


    /**
     * pause
     */
    public void pause() {
        // Playback state stays READY, but the player still fires onPlayerStateChanged for the
        // play-when-ready change, which restarts the buffer timer.
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * prepare
     */
    public void prepare(String path) {
        MediaSource mediaSource = createMediaSource(path);
        // Loads and buffers the source; sound starts only once start() sets play-when-ready.
        exoPlayer.prepare(mediaSource);
    }

    /**
     * reset
     */
    public void reset() {
        // stop() with clearMediaItems() drops the media source, so prepare() must be called again before start()
        // plays anything.
        exoPlayer.stop();
        exoPlayer.clearMediaItems();
        // Disposing the timer also zeroes lastBufferedPercent.
        stopTimerUpdateBuffer();
    }

    /**
     * retry
     */
    public void retry() {
        // Re-prepares the current media items, for example after an error has moved the player to
        // IDLE; after reset() there are no items to prepare.
        exoPlayer.prepare();
    }

    /**
     * seekTo(ms)
     */
    public void seekTo(long ms) {
        exoPlayer.seekTo(ms);
    }

    /**
     * setSpeed
     */
    public void setSpeed(float speed) {
        // Pitch stays at 1; ExoPlayer requires a speed greater than zero.
        exoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
    }

    /**
     * setVolume
     */
    public void setVolume(float volume) {
        // Gain from 0 (silent) to 1 (full).
        exoPlayer.setVolume(volume);
    }

    /**
     * start
     */
    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Maps the four ExoPlayer playback states onto DzAudioListener calls; it is also called when
     * only play-when-ready changes, with the unchanged state.
     */
    public class PlayerEventListener implements Player.Listener {

        private PlayerEventListener() {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            ALog.w(TAG + " onPlayerStateChanged: " + playbackState + "  " + playWhenReady);
            // Every READY event restarts buffer polling, including those caused by start() or
            // pause().
            if (playbackState == Player.STATE_READY) {// 3
                startTimerUpdateBuffer();
                if (isPreparing && exoAudioListener != null) {
                    exoAudioListener.onPrepared();
                }
                isPreparing = false;
            } else if (playbackState == Player.STATE_ENDED) {// 4
                stopTimerUpdateBuffer();
                if (exoAudioListener != null) {
                    exoAudioListener.onCompletion();
                }
            } else if (playbackState == Player.STATE_BUFFERING) {// 2
                isPreparing = true;
                if (exoAudioListener != null) {
                    exoAudioListener.onPreparing();
                }
            } else if (playbackState == Player.STATE_IDLE) {// 1
                if (exoAudioListener != null) {
                    exoAudioListener.onIdle();
                }
            }
        }


        @Override
        public void onPlayerError(PlaybackException playbackError) {
            // Only ExoPlaybackException reaches the listener; other PlaybackException types are
            // logged nowhere and dropped.
            if (!(playbackError instanceof ExoPlaybackException)) {
                return;
            }
            ExoPlaybackException error = (ExoPlaybackException) playbackError;
            ALog.w(TAG + " onPlayerError: " + error.toString());
            if (exoAudioListener == null) {
                return;
            }
            exoAudioListener.onError(error);
        }
    }

    private void onBufferTimerTick(Long aLong) throws Exception {
        changeBufferPercent();
    }

    private void startTimerUpdateBuffer() {
        // Disposes any running timer so that only one polls at a time.
        if (bufferUpdateTimer != null) {
            bufferUpdateTimer.dispose();
        }
        // Ticks arrive on the main thread at 0.5, 1.5, 2.5, 3.5 and 4.5 s after READY, then the
        // stream completes; take(5) limits polling to these five readings.
        bufferUpdateTimer = Observable.interval(500L, 1000L, TimeUnit.MILLISECONDS)
                .take(5L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onBufferTimerTick(aLong));
    }

    private void stopTimerUpdateBuffer() {
        if (bufferUpdateTimer != null) {
            ALog.w(TAG + " stopTimerUpdateBuffer ");
            bufferUpdateTimer.dispose();
            bufferUpdateTimer = null;
            lastBufferedPercent = 0;
        }
    }

}
