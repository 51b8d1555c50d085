/*
 * Overlay for one video page that switches a cover image, a play icon and a loading spinner
 * according to integer play states and progress callbacks from the wrapper handed to attach. Each
 * constructor inflates the same layout into this view and looks up those three children. It also
 * installs a click listener that calls the wrapper's f(). Clicks reach that listener through
 * onTouchEvent, which calls performClick only for taps that stay within the system touch slop. The
 * isFirstBuffering flag is shared between onPlayStateChanged, which sets it on state 1, and
 * setProgress, which keeps the spinner up until the first report with a nonzero position and
 * buffer.
 */
package com.tormedex.activity.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.aikan.R;
import com.tormedex.lib.utils.ALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import j2.a_2;
import j2.b_2;

/**
 * 抖音风控制器
 */
public class TikTokControlView extends ConstraintLayout implements b_2 {

    /**
     * Set only by attach. attach must run before the first click, since the click listeners call
     * the wrapper directly; onPlayStateChanged and setProgress instead check it for null.
     */
    public a_2 mControlWrapper;
    public ImageView ivCover;

    public ImageView mPlay;
    public ProgressBar mLoading;

    // 触屏事件位置
    public int mStartX, mStartY;
    // 判定为拖动的最小移动像素数
    public int mScaledTouchSlop;
    // 第一次缓存为0的情况
    public boolean isFirstBuffering = true;

    /**
     * All three constructors repeat the same setup after their super call, so a change to one must
     * be copied to the others to keep code-created and XML-inflated instances alike.
     */
    public TikTokControlView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_controller, this, true);
        ivCover = findViewById(R.id_2.iv_cover);
        mPlay = findViewById(R.id_2.iv_play);
        mLoading = findViewById(R.id_2.progress);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mControlWrapper.f();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    public TikTokControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_controller, this, true);
        ivCover = findViewById(R.id_2.iv_cover);
        mPlay = findViewById(R.id_2.iv_play);
        mLoading = findViewById(R.id_2.progress);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mControlWrapper.f();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    public TikTokControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.view_tiktok_controller, this, true);
        ivCover = findViewById(R.id_2.iv_cover);
        mPlay = findViewById(R.id_2.iv_play);
        mLoading = findViewById(R.id_2.progress);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                mControlWrapper.f();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void attach(@NonNull a_2 controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Only the states with a case below change anything; any other value falls to default and
        // leaves the views as they are.
        switch (playState) {
            // Idle brings the cover back and hides the spinner, but leaves the play icon in
            // whatever state it had.
            case 0:
                n2.b_2.c("STATE_IDLE " + hashCode());
                ivCover.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            // Playing hides both the cover and the play icon; the wrapper's c() is called only
            // once a wrapper has been attached.
            case 3:
                n2.b_2.c("STATE_PLAYING " + hashCode());
                ivCover.setVisibility(GONE);
                mPlay.setVisibility(GONE);
                if (mControlWrapper != null) {
                    mControlWrapper.c();
                }
                break;
            // Paused keeps the cover hidden, shows the play icon and drops the spinner.
            case 4:
                n2.b_2.c("STATE_PAUSED " + hashCode());
                ivCover.setVisibility(GONE);
                mPlay.setVisibility(VISIBLE);
                mLoading.setVisibility(GONE);
                break;
            // State 1 re-arms isFirstBuffering, so setProgress again holds the spinner up for the
            // next playback start.
            case 1:
                isFirstBuffering = true;
                mPlay.setVisibility(GONE);
                break;
            // States 6 and 7 only toggle the spinner, leaving the cover and play icon untouched.
            case 6:
                mLoading.setVisibility(VISIBLE);
                break;
            case 7:
                mLoading.setVisibility(GONE);
                break;
            // The hashCode in each message tells apart the several control views that exist at
            // once, one per page.
            case -1:
                n2.b_2.b("STATE_ERROR " + hashCode());
                break;
            case 2:
                n2.b_2.c("STATE_PREPARED " + hashCode());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // Without a wrapper there is no buffer or play state to read, so progress is ignored.
        if (mControlWrapper == null) {
            return;
        }
        ALog.c((Object) ("duration: " + duration + "  position: " + position + "  buffer: " + mControlWrapper.getBufferedPercentage()));
        // Example: with position 0 and buffer 40 the spinner stays up; with position 1200 and
        // buffer 15 it is hidden and the flag cleared, so later calls skip this block until state
        // 1 sets it again.
        if (isFirstBuffering && mControlWrapper.isPlaying()) {
            // 首次播放 缓存为0的时候 进行缓存loading
            if (position == 0 || mControlWrapper.getBufferedPercentage() == 0) {
                mLoading.setVisibility(VISIBLE);
            } else {// 缓存不为0 则进行播放
                mLoading.setVisibility(GONE);
                isFirstBuffering = false;
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on ACTION_DOWN keeps this view receiving the rest of the gesture;
            // without it the ACTION_UP case would never run.
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                // Example with a slop of 16 px: press at (100, 200), release at (110, 205) gives
                // disX 10 and disY 5, both under 16, so it is a tap; release at (100, 240) gives
                // disY 40 and no click.
                int disX = Math.abs(endX - mStartX);
                int disY = Math.abs(endY - mStartY);
                // 如果从按下到抬起期间,触摸事件在水平和竖直方向上的距离小于mScaledTouchSlop,
                // 则认为没有移动
                if (disX < mScaledTouchSlop && disY < mScaledTouchSlop) {
                    // performClick dispatches the tap to the listener set in the constructor.
                    performClick();
                    return false;
                }
        }
        // Moves, cancels and releases beyond the slop are all reported as not handled.
        return false;
    }

}
