/*
 * Floating round badge that spins the current book cover while audio plays and hides on pause,
 * stop or completion, driven by AudioListener callbacks. A ViewDragHelper lets the user drag the
 * badge inside this layout; on release it slides back to the horizontal position it had after the
 * last full layout and keeps its new height. A tap opens the audio screen from the top activity.
 */
package com.tormedex.activity.audio;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.TopActivityHelper;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import androidx.customview.widget.ViewDragHelper;

public class AudioFloatView extends RelativeLayout implements AudioListener {

    private ImageView imageView_audioCover;
    private ObjectAnimator loadingAnimator;

    /**
     * Set only by onPause and onResume and reported through isPause; it does not change
     * visibility.
     */
    private boolean isPause;
    private ViewDragHelper dragHelper;
    /**
     * Left edge of the badge after the last layout that changed; used as the smallest allowed x
     * while dragging and as the x it returns to on release.
     */
    private int backX;
    private ConstraintLayout audioShadowLayout;
    /**
     * Result of the last intercept check, which decides whether onTouchEvent hands events to the
     * drag helper.
     */
    private boolean interceptEvent;

    public AudioFloatView(@NonNull Context context) {
        this(context, null);
    }

    public AudioFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_audio_float, this, true);
        imageView_audioCover = findViewById(R.id.imageView_audioCover);

        audioShadowLayout = findViewById(R.id.audioShadowLayout);
        audioShadowLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context topContext = TopActivityHelper.getInstance().getTopContext();
                // Opening with isStopPlayService true means no "from" source extra is added to the
                // intent.
                AudioActivity.launch(topContext != null ? topContext : getContext(), null, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts hidden and becomes visible only in onAudioPlay.
        setVisibility(View.INVISIBLE);

        // One full turn every 3.5 s at constant speed, repeating until end is called.
        loadingAnimator = ObjectAnimator.ofFloat(imageView_audioCover, "rotation", 0f, 360f);
        loadingAnimator.setDuration(3500L);
        loadingAnimator.setInterpolator(new LinearInterpolator());
        loadingAnimator.setRepeatCount(Animation.INFINITE);
        loadingAnimator.setRepeatMode(ValueAnimator.RESTART);

        // Sensitivity 1.5 makes the helper detect a drag after a shorter movement than the default
        // 1.0 would.
        dragHelper = ViewDragHelper.create(this, 1.5f, new ViewDragHelper.Callback() {

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {

                int minLeftEdge = backX;
                int maxRightEdge = getWidth() - audioShadowLayout.getWidth();

                // Keeps x between backX and the right edge: with width 1080, badge 200 and backX
                // 40, a drag to -10 is held at 40 and one to 950 at 880.
                return Math.min(Math.max(left, minLeftEdge), maxRightEdge);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {

                int minTopEdge = getPaddingTop();
                int maxBottomEdge = getHeight() - getPaddingBottom() - audioShadowLayout.getHeight();

                // Keeps y inside the padding: with height 1920, no padding and badge 200, top
                // stays in 0..1720.
                return Math.min(Math.max(top, minTopEdge), maxBottomEdge);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {

                if (releasedChild == audioShadowLayout) {
                    // 松手后回弹到初始横坐标
                    dragHelper.settleCapturedViewAt(backX, releasedChild.getTop());
                    invalidate();
                }
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {

                // Only the badge can be dragged; other children ignore drags.
                return child == audioShadowLayout;
            }
        });
    }

    private void turnChapter() {
        AudioInfo audioInfo = AudioPlayer.getInstance().getAudioInfo();
        if (audioInfo != null && audioInfo.bookAudioType == AudioInfo.BOOK_AUDIO_TYPE_TTS) {
            Bundle bundle = new Bundle();
            bundle.putString("booId", audioInfo.bookId);
            bundle.putString("chapterId", audioInfo.chapterId);
            EventBusUtils.sendMessage(81111136, null, bundle);
        }
    }

    @Override
    public void computeScroll() {

        super.computeScroll();
        // Advances the settle animation one step and asks for another frame until it reaches
        // backX.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean isPause() {
        return isPause;
    }

    @Override
    public void onAudioAttach(AudioInfo audioInfo, Runnable prepareRunnable) {
        // Shows the placeholder icon until the cover loads.
        ImageLoader2.getInstance().loadImage(getContext(), imageView_audioCover, audioInfo.cover, R.drawable.aa_default_icon);
    }

    @Override
    public void onAudioCompletion() {
        setVisibility(INVISIBLE);
        // end() moves the rotation to 360, which looks the same as the start angle.
        loadingAnimator.end();
    }

    @Override
    public void onAudioPause() {
        setVisibility(INVISIBLE);
        loadingAnimator.end();
    }

    @Override
    public void onAudioPlay() {
        setVisibility(VISIBLE);
        loadingAnimator.start();
    }

    @Override
    public void onAudioPreparing() {

    }

    @Override
    public void onAudioStop() {
        setVisibility(INVISIBLE);
        loadingAnimator.end();
    }

    @Override
    public void onBufferProgress(int progress) {

    }

    @Override
    public void onPlayProgress(int currentPosition, int totalDuration) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // The result is kept so that onTouchEvent feeds later events to the helper only while a
        // drag is being intercepted.
        interceptEvent = dragHelper.shouldInterceptTouchEvent(event);
        return interceptEvent || super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!changed) {
            if (audioShadowLayout == null) {
                super.onLayout(changed, l, t, r, b);
                return;
            }
            // Children are laid out again, then the badge is put back where it was dragged.
            int draggedLeft = audioShadowLayout.getLeft();
            int draggedTop = audioShadowLayout.getTop();
            super.onLayout(changed, l, t, r, b);
            audioShadowLayout.offsetLeftAndRight(draggedLeft - audioShadowLayout.getLeft());
            audioShadowLayout.offsetTopAndBottom(draggedTop - audioShadowLayout.getTop());
            return;
        }
        // A layout that changed puts the badge back at its layout position and records that x as
        // the new backX.
        super.onLayout(changed, l, t, r, b);
        if (audioShadowLayout != null) {
            backX = audioShadowLayout.getLeft();
        }
    }

    public void onPause() {
        isPause = true;
    }

    public void onResume() {
        isPause = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (interceptEvent) {
            dragHelper.processTouchEvent(event);
        }
        return interceptEvent || super.onTouchEvent(event);
    }

    public void setNightMode(boolean nightMode) {
        // The badge must already be inflated, which the constructor does.
        audioShadowLayout.setBackgroundResource(nightMode ? R.drawable.ic_audio_float_bg_night_mode : R.drawable.ic_audio_float_bg);
    }

}
