/*
 * Draws a per-page overlay over the shared video player: a cover image, a play icon and a loading
 * spinner, shown or hidden from the player's state callbacks. A tap that moves less than the touch
 * slop becomes a click that toggles playback through the wrapper set in attach. While a video is
 * first buffering, setProgress keeps the spinner up until playback has both a non-zero position
 * and some buffered data. Entering the state with code 1 re-arms that check for the next video.
 */
package com.tormedex.activity.video.tiktok;

import player.VideoController;
import player.VideoPlayer;



import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.ALog;

public class TikTokControlView extends ConstraintLayout implements VideoController {

    private ImageView ivCover;
    private ImageView mPlay;
    private ProgressBar mLoading;
    /**
     * Set only by attach. The click listener and startProgress call go through it, so the player
     * must attach this view before a tap arrives.
     */
    private VideoPlayer mControlWrapper;
    private int mStartX;
    private int mStartY;
    /**
     * System distance in pixels a finger may travel and still count as a tap rather than a scroll.
     */
    private int mScaledTouchSlop;
    /**
     * True until the first progress tick of a video shows real buffered playback. Reset in state
     * 1.
     */
    private boolean isFirstBuffering = true;

    public TikTokControlView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_controller, this, true);
        ivCover = findViewById(R.id.iv_cover);
        mPlay = findViewById(R.id.iv_play);
        mLoading = findViewById(R.id.progress);

        // The touch handler below calls performClick for short taps. That lands here and toggles
        // play or pause.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TikTokControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_controller, this, true);
        ivCover = findViewById(R.id.iv_cover);
        mPlay = findViewById(R.id.iv_play);
        mLoading = findViewById(R.id.progress);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public TikTokControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_controller, this, true);
        ivCover = findViewById(R.id.iv_cover);
        mPlay = findViewById(R.id.iv_play);
        mLoading = findViewById(R.id.progress);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.togglePlay();
            }
        });

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void attach(@NonNull VideoPlayer controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * The names in the log calls label the codes. Each case adjusts only the overlays it names, so
     * a state that is not listed leaves the current visibility as it is.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
                ALog.d("STATE_IDLE " + hashCode());
                ivCover.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            // Re-arms the first-buffering check so setProgress decides again when to hide the
            // spinner for this video.
            case 1:
                isFirstBuffering = true;
                mPlay.setVisibility(GONE);
                break;
            case 2:
                ALog.d("STATE_PREPARED " + hashCode());
                break;
            case -1:
                ALog.error("STATE_ERROR " + hashCode());
                break;
            case 4:
                ALog.d("STATE_PAUSED " + hashCode());
                ivCover.setVisibility(GONE);
                mPlay.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            case 3:
                ALog.d("STATE_PLAYING " + hashCode());
                ivCover.setVisibility(GONE);
                mPlay.setVisibility(GONE);

                if (mControlWrapper != null) {
                    // Progress ticks drive setProgress, which is what eventually hides the initial
                    // spinner.
                    mControlWrapper.startProgress();
                }

                break;
            case 7:
                mLoading.setVisibility(GONE);
                break;
            case 6:
                mLoading.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Consuming DOWN makes this view the target of the gesture, so the matching UP is delivered
     * here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) (event.getX());
                int endY = (int) (event.getY());
                // Both axes must stay under the slop. A finger moved 40 px vertically with a 24 px
                // slop counts as a swipe and does not click.
                if (Math.abs(endX - mStartX) < mScaledTouchSlop && Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mControlWrapper == null) {
            return;
        }
        ALog.w("duration: " + duration + "  position: " + position + "  buffer: " + mControlWrapper.getBufferedPercentage());
        // Once cleared, later ticks leave the spinner alone, and only state callbacks change it.
        // For example, position 0 keeps it visible, while position 1200 with 15% buffered hides it
        // and ends the check.
        if (isFirstBuffering) {
            if (mControlWrapper.isPlaying()) {
                if (position != 0 && mControlWrapper.getBufferedPercentage() != 0) {
                    mLoading.setVisibility(GONE);
                    isFirstBuffering = false;
                } else {
                    mLoading.setVisibility(VISIBLE);
                }
            }
        }
    }
}
