package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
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
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (clampedY && scrollY > 0 && listener != null) {
            listener.onPulledUp(true);
        }
    }
}
