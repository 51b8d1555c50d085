/*
 * Keeps one shared value, slideOffset, and always derives the panel's translationY from it as (1 −
 * offset) × range, so layout, animation and dragging stay in step. setPanelState animates the
 * offset and reports the new state only when its run ends without being cancelled. A drag first
 * cancels any run, reports DRAGGING, then moves the offset by the finger's travel, and its release
 * hands over to setPanelState. The layout needs the panel as its second child.
 */
package com.tormedex.view.slidinguppanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout of two children: the main content, and over it a panel that slides up from the bottom. Written from its
 * callers: the served slidinguppanel library has this API but is built on the old support library, which is not
 * served. Expanded, the panel covers the layout; collapsed, only its collapsed height (the panel's android:minHeight)
 * shows at the bottom. It starts expanded. {@link #setPanelState} moves it over the smooth time; with touch enabled a
 * vertical drag on the panel moves it and the release settles it at the nearer end. Listeners hear each move's
 * offset (1 expanded, 0 collapsed) and, when it settles, the new state. A tap on the main content above an open panel
 * goes to the fade click listener.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * DRAGGING is entered only by a touch drag; setPanelState ignores a request for it.
     */
    public enum PanelState {
        EXPANDED, COLLAPSED, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PanelState state = PanelState.EXPANDED;
    /**
     * 1 is fully expanded and 0 collapsed; slideTo keeps it within 0..1, and it starts at 1 to
     * match the initial EXPANDED state.
     */
    private float slideOffset = 1f;
    private int smoothTime = 300;
    private boolean touchEnabled = true;
    private OnClickListener fadeOnClickListener;
    /**
     * The running setPanelState move, if any; a new move or a drag cancels it first.
     */
    private ValueAnimator animator;
    private float downX;
    private float downY;
    /**
     * The offset when the finger went down; a drag applies its whole travel to this, not to the
     * live offset.
     */
    private float downOffset;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How long a {@link #setPanelState} move takes, in milliseconds. */
    public void setSmoothTime(int smoothTime) {
        this.smoothTime = smoothTime;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setPanelState(PanelState newState) {
        if (newState == PanelState.DRAGGING) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current offset, so a move begun mid-run continues from where the panel
        // is; asking for the state it is already in still runs, and changeState then reports
        // nothing.
        animator = ValueAnimator.ofFloat(slideOffset, newState == PanelState.EXPANDED ? 1f : 0f);
        animator.setDuration(smoothTime);
        animator.addUpdateListener(a -> slideTo((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel() also ends the animator, so this flag keeps a cancelled run from reporting
            // its target state after a newer move or a drag has taken over.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    changeState(newState);
                }
            }
        });
        animator.start();
    }

    private View panel() {
        // Child 1 is the panel; child 0 is the main content drawn beneath it.
        return getChildAt(1);
    }

    private int range() {
        // Travel between the two ends: height 1000 and minHeight 100 give 900; clamped at 0 when
        // the panel's min height is the full height or more.
        return Math.max(0, getHeight() - panel().getMinimumHeight());
    }

    private void slideTo(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        // With range 900, offset 0.5 puts the panel's top 450 px down, and offset 0 leaves 100 px
        // of it showing.
        panel().setTranslationY((1f - slideOffset) * range());
        // Iterates over a copy so a listener may add another listener during its callback.
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel(), slideOffset);
        }
    }

    private void changeState(PanelState newState) {
        if (newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(panel(), previous, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Every child fills the whole layout whatever the spec mode; the panel is moved by
            // translation, not by its size.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
        // Reapplied after each layout because range depends on the height, which may have changed.
        panel().setTranslationY((1f - slideOffset) * range());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Recorded on every down, even though it is not intercepted, so the checks in
                // onTouchEvent and a later drag read these values.
                downOffset = slideOffset;
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // Only a drag that began on the panel (children sit at 0, so translationY is its
                // top), passed the touch slop and is more vertical than horizontal takes over from
                // the children.
                dragging = touchEnabled && downY >= panel().getTranslationY() && Math.abs(dy) > touchSlop
                        && Math.abs(dy) > Math.abs(ev.getX() - downX);
                return dragging;
            case MotionEvent.ACTION_UP:
                // A near-still tap above the panel while it is not collapsed goes to the fade
                // listener and is consumed.
                if (downY < panel().getTranslationY() && state != PanelState.COLLAPSED && fadeOnClickListener != null
                        && Math.abs(ev.getY() - downY) <= touchSlop) {
                    fadeOnClickListener.onClick(this);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!touchEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; claims the gesture only if it began on the
                // panel.
                return downY >= panel().getTranslationY();
            case MotionEvent.ACTION_MOVE:
                // Skipped at zero range, where the division below would divide by zero.
                if (range() > 0) {
                    if (animator != null) {
                        animator.cancel();
                    }
                    changeState(PanelState.DRAGGING);
                    // Dragging down lowers the offset: from 1, a 450 px drag over range 900 gives
                    // 0.5.
                    slideTo(downOffset - (ev.getY() - downY) / range());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PanelState.DRAGGING) {
                    // Settles at the nearer end: an offset of 0.5 or more expands, a lower one
                    // collapses, and a cancel settles the same way.
                    setPanelState(slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
            default:
                return true;
        }
    }
}
