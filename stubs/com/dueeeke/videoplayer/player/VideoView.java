/*
 * Builds one ExoPlayer lazily on the first start that has a non-empty URL, then turns its
 * playback-state, play-when-ready and error callbacks into integer play states that setPlayState
 * hands to the controller and then the listener. Later start, pause and toggle calls go straight
 * to that player until release drops it. Once started, a main-thread Runnable pushes duration and
 * position to the controller every second while the player is playing.
 */
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

import com.dueeeke.videoplayer.controller.BaseVideoController;

import com.dueeeke.videoplayer.render.RenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;

import player.VideoPlayer;

/**
 * Stand-in for DKVideoPlayer's video view (com.dueeeke, not served): plays one URL through the served media3
 * ExoPlayer on a TextureView and reports its play states (see {@link player.VideoController}) to its controller and
 * listener. Only the members the callers use.
 */
public class VideoView extends FrameLayout implements VideoPlayer {

    /** told of each play state */
    public interface OnStateChangeListener {
        void onPlayStateChanged(int playState);
    }

    private TextureView textureView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ExoPlayer exo;
    private String url;
    private BaseVideoController controller;
    private OnStateChangeListener listener;
    private boolean mute;
    private int playState;
    private boolean progressing;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (exo == null || !progressing) return;
            if (controller != null && exo.isPlaying()) {
                controller.setProgress((int) getDuration(), (int) getCurrentPosition());
            }
            handler.postDelayed(this, 1000);
        }
    };

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** the video is drawn on the view the factory makes (a TextureView) */
    public void setRenderViewFactory(RenderViewFactory factory) {
        RenderView render = factory.createRenderView(getContext());
        removeView(textureView);
        View view = render.getView();
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The cast makes a factory whose view is not a TextureView throw here, while the library
        // also accepts surface-based render views.
        textureView = (TextureView) view;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) controller.onPlayStateChanged(state);
        if (listener != null) listener.onPlayStateChanged(state);
    }

    @Override
    public void start() {
        if (exo != null) {
            exo.play();
            return;
        }
        if (url == null || url.isEmpty()) return;
        exo = new ExoPlayer.Builder(getContext()).build();
        exo.setVideoTextureView(textureView);
        exo.setVolume(mute ? 0f : 1f);
        exo.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    if (playState >= 2) setPlayState(6);
                } else if (state == Player.STATE_READY) {
                    if (playState == 1) {
                        setPlayState(2);
                    } else if (playState == 6) {
                        setPlayState(7);
                    }
                    setPlayState(exo.getPlayWhenReady() ? 3 : 4);
                } else if (state == Player.STATE_ENDED) {
                    setPlayState(5);
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                if (exo.getPlaybackState() == Player.STATE_READY) setPlayState(playWhenReady ? 3 : 4);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                setPlayState(-1);
            }
        });
        exo.setMediaItem(MediaItem.fromUri(url));
        exo.prepare();
        exo.setPlayWhenReady(true);
        setPlayState(1);
    }

    public void pause() {
        if (exo != null) exo.pause();
    }

    public void resume() {
        if (exo != null && playState == 4) exo.play();
    }

    public void release() {
        progressing = false;
        handler.removeCallbacks(progress);
        if (exo != null) {
            exo.release();
            exo = null;
            setPlayState(0);
        }
    }

    /** whether it plays full screen; the stand-in has no full-screen mode */
    public boolean isFullScreen() {
        return false;
    }

    /** leaves full screen; the stand-in has none to leave */
    public void exitFullScreen() {
    }

    /** the stand-in has no full-screen mode: nothing to leave */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * The resetPosition argument is ignored in this stub: an existing player seeks to 0 either
     * way, whereas the library keeps the last position when it is false.
     */
    @Override
    public void replay(boolean resetPosition) {
        if (exo == null) {
            start();
        } else {
            exo.seekTo(0);
            exo.play();
        }
    }

    @Override
    public void togglePlay() {
        if (exo == null) {
            start();
        } else if (exo.getPlayWhenReady()) {
            exo.pause();
        } else {
            if (exo.getPlaybackState() == Player.STATE_ENDED) exo.seekTo(0);
            exo.play();
        }
    }

    @Override
    public void setMute(boolean mute) {
        this.mute = mute;
        if (exo != null) exo.setVolume(mute ? 0f : 1f);
    }

    @Override
    public boolean isMute() {
        return mute;
    }

    @Override
    public boolean isPlaying() {
        return exo != null && exo.isPlaying();
    }

    @Override
    public void startProgress() {
        if (progressing) return;
        progressing = true;
        handler.post(progress);
    }

    @Override
    public int getBufferedPercentage() {
        return exo == null ? 0 : exo.getBufferedPercentage();
    }

    @Override
    public long getDuration() {
        if (exo == null) return 0;
        long d = exo.getDuration();
        return d == C.TIME_UNSET ? 0 : d;
    }

    @Override
    public long getCurrentPosition() {
        return exo == null ? 0 : exo.getCurrentPosition();
    }

    @Override
    public int[] getVideoSize() {
        if (exo == null) return new int[]{0, 0};
        VideoSize size = exo.getVideoSize();
        return new int[]{size.width, size.height};
    }
}
