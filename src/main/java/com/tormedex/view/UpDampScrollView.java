package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view that tells its listener when it is pulled up past its end (the user wants what comes after it).
 */
public class UpDampScrollView extends ScrollView {

    /** Told once a pull past the end. */
    public interface ScrollViewListener {
        void onPulledUp(boolean pulledUp);
    }

    private ScrollViewListener listener;

    private boolean pulledUpNotified;

    public UpDampScrollView(Context context) {
        super(context);
    }

    public UpDampScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pulledUpNotified = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (!clampedY) {
            pulledUpNotified = false;
        } else if (scrollY > 0 && listener != null && !pulledUpNotified) {
            pulledUpNotified = true;
            listener.onPulledUp(true);
        }
    }
}
