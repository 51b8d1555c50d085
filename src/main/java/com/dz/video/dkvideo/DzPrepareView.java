/*
 * Overlay for a VideoPlayer that shows a cover image, a play button, a mute toggle and a loading
 * spinner, switching them as play states arrive through onPlayStateChanged. The player comes in
 * through attach; until then, clicks only notify the listener. preparing starts true and is
 * cleared in setProgress once the player is playing with a nonzero position and buffer, and only
 * then are the cover and spinner hidden. userPaused, set on states -1 and 8, makes the next play
 * click call replay(false) instead of start(). The mute icon starts selected, and that selection
 * is pushed to the player when state 2 arrives.
 */
package com.dz.video.dkvideo;

import player.VideoController;
import player.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.video.R;

/**
 * @Desc: 自定义准备界面
 */
public class DzPrepareView extends FrameLayout implements VideoController {

    /**
     * Null until attach; every handler checks it before use.
     */
    public VideoPlayer player;
    //当前视频是否处于准备阶段
    public boolean preparing = true;
    /**
     * Set on states -1 and 8; cleared by state 0 or by the play click that replays.
     */
    public boolean userPaused;

    public ImageView coverView;
    public ImageView playView;
    public ImageView muteView;
    public ProgressBar progressBar;

    public interface PrepareListener {
        void onVideoClicked();

        void onPlayClicked();
    }

    public PrepareListener prepareListener;


    public DzPrepareView(@NonNull Context context) {
        super(context);
        // Inflating with attachToRoot true places the layout's views under this FrameLayout, so
        // the findViewById calls below can find them. All three constructors repeat the same
        // setup.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dz_prepare, this, true);

        coverView = findViewById(R.id.iv_prepare_cover);
        playView = findViewById(R.id.iv_prepare_play);
        muteView = findViewById(R.id.iv_prepare_mute);
        progressBar = findViewById(R.id.progress_prepare);

        // After a user pause the video replays instead of starting. The listener is notified even
        // when no player is attached.
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    if (userPaused) {
                        player.replay(false);
                        userPaused = false;
                    } else {
                        player.start();
                    }
                }
                if (prepareListener != null) {
                    prepareListener.onPlayClicked();
                }
            }
        });
        // Flips the player's mute state, then syncs the icon to it.
        muteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setMute(!player.isMute());
                    updateMuteIcon();
                }
            }
        });
        // A selected icon means muted (see updateMuteIcon), so starting selected makes state 2
        // mute the player by default.
        muteView.setSelected(true);
    }

    public DzPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Same setup as the single-argument constructor.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dz_prepare, this, true);

        coverView = findViewById(R.id.iv_prepare_cover);
        playView = findViewById(R.id.iv_prepare_play);
        muteView = findViewById(R.id.iv_prepare_mute);
        progressBar = findViewById(R.id.progress_prepare);

        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    if (userPaused) {
                        player.replay(false);
                        userPaused = false;
                    } else {
                        player.start();
                    }
                }
                if (prepareListener != null) {
                    prepareListener.onPlayClicked();
                }
            }
        });
        muteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setMute(!player.isMute());
                    updateMuteIcon();
                }
            }
        });
        muteView.setSelected(true);
    }

    public DzPrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same setup as the single-argument constructor.
        LayoutInflater.from(getContext()).inflate(R.layout.view_dz_prepare, this, true);

        coverView = findViewById(R.id.iv_prepare_cover);
        playView = findViewById(R.id.iv_prepare_play);
        muteView = findViewById(R.id.iv_prepare_mute);
        progressBar = findViewById(R.id.progress_prepare);

        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    if (userPaused) {
                        player.replay(false);
                        userPaused = false;
                    } else {
                        player.start();
                    }
                }
                if (prepareListener != null) {
                    prepareListener.onPlayClicked();
                }
            }
        });
        muteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.setMute(!player.isMute());
                    updateMuteIcon();
                }
            }
        });
        muteView.setSelected(true);
    }

    /**
     * Does nothing without a player, so the icon keeps its last selection.
     */
    public final void updateMuteIcon() {
        if (player != null) {
            muteView.setSelected(player.isMute());
        }
    }

    @Override
    public void attach(@NonNull VideoPlayer videoPlayer) {
        this.player = videoPlayer;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean s, Animation animation) {

    }

    //点击屏幕
    public void setClickTogglePlay() {
        // Clicking the whole view toggles play and then notifies the listener; this replaces any
        // click listener set on this view earlier.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.togglePlay();
                }
                if (prepareListener != null) {
                    prepareListener.onVideoClicked();
                }
            }
        });
    }

    public void toggleMute(){
        if (player != null) {
            player.setMute(player.isMute());
            updateMuteIcon();
        }
    }

    /**
     * Forces mute and selects the icon; without a player neither changes.
     */
    public void setMute() {
        if (player != null) {
            player.setMute(true);
            updateMuteIcon();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // State 0 shows the cover and the play button, hides the spinner and clears a pending
            // replay.
            case 0:
                coverView.setVisibility(VISIBLE);
                playView.setVisibility(VISIBLE);
                progressBar.setVisibility(GONE);
                userPaused = false;
                break;
            case 1:
                // Re-entering preparation lets setProgress hide the cover again once real progress
                // arrives.
                preparing = true;
                coverView.setVisibility(VISIBLE);
                playView.setVisibility(GONE);
                progressBar.setVisibility(VISIBLE);
                break;
            case 2:
                if (player != null) {
                    // Applies the icon's selection to the player, so a mute choice made before
                    // playback takes effect here.
                    player.setMute(muteView.isSelected());
                }
                break;
            case 3:
                playView.setVisibility(GONE);
                if(player != null){
                    // Hides the play button and asks the player to start its progress updates.
                    player.startProgress();
                }
                break;
            case 6:
                // State 6 shows the spinner and state 7 hides it.
                progressBar.setVisibility(VISIBLE);
                break;
            case 7:
                progressBar.setVisibility(GONE);
                break;
            // -1 and 8 set userPaused and then fall into the 4/5 branch; all four hide the spinner
            // and show the play button.
            case -1:
            case 8:
                // the next play click replays instead of starting
                userPaused = true;
                // fall through
            case 4:
            case 5:
                progressBar.setVisibility(GONE);
                playView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (player == null) {
            return;
        }
        // Logs every progress call under "dev_tag".
        Log.d("dev_tag", "duration: " + duration + "  position: " + position + "  buffer: " + player.getBufferedPercentage());
        // Only acts while preparing and playing. Position 0 or buffer 0 keep the spinner and cover
        // shown; at position 1500 with buffer 30 both hide and preparing becomes false, so later
        // calls do nothing until state 1 sets it again.
        if (preparing && player.isPlaying()) {
            if (position == 0 || player.getBufferedPercentage() == 0) {
                progressBar.setVisibility(VISIBLE);
                coverView.setVisibility(VISIBLE);
            } else {
                progressBar.setVisibility(GONE);
                coverView.setVisibility(GONE);
                preparing = false;
            }
        }
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops the callbacks.
     */
    public void setPrepareListener(PrepareListener prepareListener) {
        this.prepareListener = prepareListener;
    }
}
