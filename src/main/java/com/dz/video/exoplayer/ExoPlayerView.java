/*
 * Wraps an ExoPlayer PlayerView in a FrameLayout together with a cover image, a play button, a
 * mute button and a loading spinner. Callers set the video and cover URLs and then call load. load
 * shows the cover through Glide and builds a SimpleExoPlayer on a media source from
 * VideoSourceManager, and playback starts at once. PlayerEventListener turns state changes and
 * errors into the visibility of the spinner, play button and cover, sizes the view on its first
 * ready state, and sets the error flag that makes the play button rebuild the player. Mute state
 * is split between savedVolume and the mute button's selected state.
 */
package com.dz.video.exoplayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dz.video.R;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dz.foundation.base.utils.NetworkUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExoPlayerView extends FrameLayout {

    public String videoUrl;
    public String coverUrl;

    public PlayerView playerView;
    public ImageView coverView;
    public ImageView playButton;
    public ImageView muteButton;
    public ProgressBar progressBar;
    /**
     * Null until initializePlayer succeeds and again after release.
     */
    public SimpleExoPlayer player;

    public MediaSource mediaSource;
    /**
     * Nothing here resets this flag, so a rebuilt player keeps the first computed size.
     */
    public boolean resized;
    /**
     * Set on ACTION_DOWN so that only a matching ACTION_UP toggles playback.
     */
    public boolean touchPressed;
    /**
     * Set by onPlayerError and cleared once the play button has rebuilt the player.
     */
    public boolean error;
    /**
     * Last non-zero volume captured by mute; unmute restores it; starts at 0.0f.
     */
    public float savedVolume;
    /**
     * True only while the state is READY, some media is buffered and play is requested; this class
     * never reads it.
     */
    public boolean ready;

    public PlayStateListener playStateListener;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Returns this for chaining; the URL takes effect the next time initializePlayer runs.
     */
    public ExoPlayerView setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public boolean isEnded() {
        return player != null && player.getPlaybackState() == Player.STATE_ENDED;
    }

    /**
     * Clearing both fields makes the getters return 0 and makes mute, pause and isEnded harmless
     * until the player is built again.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            mediaSource = null;
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public ExoPlayerView setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        return this;
    }

    /**
     * Volume is saved only when it is non-zero, so a second mute keeps the real level: at 0.8 the
     * first mute saves 0.8, and a repeat finds 0 and leaves 0.8.
     */
    public void mute() {
        if (player != null) {
            if (player.getVolume() != 0.0f) {
                savedVolume = player.getVolume();
            }
            player.setVolume(0.0f);
            muteButton.setSelected(true);
        }
    }

    public void load() {
        loadCover();
        initializePlayer();
    }

    /**
     * An empty URL is logged and leaves player null. Otherwise VideoSourceManager is set up with
     * the application context, a fresh player is bound to playerView and prepared, and play is
     * requested right away.
     */
    public final void initializePlayer() {
        if (TextUtils.isEmpty(videoUrl)) {
            Log.e("ExoPlayerView", "initializePlayer: VideoUrl is null");
            return;
        }
        VideoSourceManager.getInstance().init(getContext().getApplicationContext());
        mediaSource =VideoSourceManager.getInstance().createMediaSource(videoUrl);
        player = new SimpleExoPlayer.Builder(getContext(),
                new DefaultRenderersFactory(getContext())
        ).build();
        playerView.setPlayer(player);
        player.prepare(mediaSource);
        player.addListener(new PlayerEventListener());
        player.setPlayWhenReady(true);
    }

    /**
     * An empty cover URL hides the cover. Otherwise Glide loads the image, and it stays visible
     * until the player first reaches READY with play requested.
     */
    public final void loadCover() {
        if (TextUtils.isEmpty(coverUrl)) {
            coverView.setVisibility(View.GONE);
        } else {
            Glide.with(getContext()).load(coverUrl).into(coverView);
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0;
    }

    /**
     * Restores the level captured by the last mute and clears the button's selected state.
     */
    public void unmute() {
        if (player != null) {
            player.setVolume(savedVolume);
            muteButton.setSelected(false);
        }
    }

    /**
     * Called from every constructor, so the child views exist before any setter or load is used.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_exo_player, this);
        playerView = findViewById(R.id.player_view);
        coverView = findViewById(R.id.iv_play_dialog_cover);
        muteButton = findViewById(R.id.iv_play_dialog_mute);
        progressBar = findViewById(R.id.progress_play_dialog);
        playButton = findViewById(R.id.btn_play_dialog_play);

        // A tap on the video toggles play/pause
        playerView.setOnTouchListener(touchListener);

        // After an error the play button rebuilds the player, otherwise it resumes (restarting if ended)
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // After an error the old player is dropped and a new one is built with a new
                // listener, instead of resuming the failed one.
                if (error) {
                    release();
                    initializePlayer();
                    error = false;
                } else {
                    // A finished video restarts from 0 instead of staying at its end.
                    if (player.getPlaybackState() == Player.STATE_ENDED) {
                        player.seekTo(0);
                    }
                    player.setPlayWhenReady(true);
                }
                if (playStateListener != null) {
                    playStateListener.onPlayClicked();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The selected state of the mute button marks muted playback
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A selected button means muted, so a tap flips to the other state.
                if (!muteButton.isSelected()) {
                    mute();
                } else {
                    unmute();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setPlayStateListener(PlayStateListener listener) {
        playStateListener = listener;
    }

    public class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlayerError(PlaybackException error) {
            Log.e("ExoPlayerView", "onPlayerError: " + error.getMessage());

            // Shows one of two messages, depending on whether NetworkUtil reports a network, and
            // reveals the play button so the user can retry.
            String tip = !NetworkUtil.isNetworkAvailable(getContext()) ? "\u7f51\u7edc\u4e0d\u7ed9\u529b" : "\u64ad\u653e\u51fa\u9519";
            Toast.makeText(getContext(), tip, Toast.LENGTH_LONG).show();
            playButton.setVisibility(VISIBLE);
            ExoPlayerView.this.error = true;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            ready = (playbackState == Player.STATE_READY
                    && player.getBufferedPosition() != 0
                    && playWhenReady);
            // The spinner and cover are handled only while play is requested; a paused player
            // always shows the play button and hides the spinner.
            if (playWhenReady) {
                playButton.setVisibility(View.GONE);

                if (playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY) {
                    // The first READY sizes the view to the video and hides the cover and the
                    // spinner.
                    applyAspectRatio();
                    coverView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_ENDED) {
                    // With no listener the play button appears for a replay; with a listener, the
                    // listener handles the end.
                    if(playStateListener == null){
                        playButton.setVisibility(VISIBLE);
                    }else {
                        playStateListener.onPlayEnded();
                    }

                } else {
                    // Reached in the IDLE state: the spinner is hidden and play is offered.
                    progressBar.setVisibility(View.GONE);
                    playButton.setVisibility(VISIBLE);
                }
            }
            else {
                playButton.setVisibility(VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sizes the view to the video's aspect ratio, clamped between 1:1 and 16:9, once per player.
     */
    public final void applyAspectRatio() {
        // Runs at most once, because later READY states return here.
        if (resized) {
            return;
        }
        // The format can be null before a video track is known; resized then stays false, so a
        // later READY tries again.
        Format format = player.getVideoFormat();
        if (format != null) {
            int videoWidth = format.width;
            int videoHeight = format.height;

            float widthHeightRatio = 16.0f / 9.0f;
            // 1280x960 gives 1.33 and keeps FIT. 720x1280 gives 0.56, which is raised to 1 and
            // makes the view square. 2560x1080 gives 2.37, which is capped at 16:9 and switched to
            // ZOOM, cropping the sides.
            float videoRatio = (float) videoWidth / videoHeight;
            if (videoRatio <= 1.0f) {
                videoRatio = 1.0f;
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            } else if (videoRatio <= widthHeightRatio) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            } else {
                videoRatio = widthHeightRatio;
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = getMeasuredWidth();
            // Height comes from the measured width: 1080 wide at 16:9 is 1080 / 1.778, which
            // truncates to 607.
            params.height = (int) ((float) params.width / videoRatio);
            setLayoutParams(params);
            resized = true;
        }
    }

    // Toggles play/pause when a press is released on the video
    public OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Without a player the event is not consumed.
            if (player == null) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchPressed = true;
                    return true;
                case MotionEvent.ACTION_UP:
                    // An UP without a prior DOWN falls through to default and returns false.
                    if (touchPressed) {
                        touchPressed = false;
                        player.setPlayWhenReady(!player.getPlayWhenReady());
                        return true;
                    }
                default:
                    return false;
            }
        }
    };

    /**
     * Lets a host take over the end of playback and hear about play button taps.
     */
    public interface PlayStateListener{
        void onPlayEnded();

        void onPlayClicked();
    }

}
