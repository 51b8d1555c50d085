/*
 * Pages a ViewPager forward on a timer and sizes it to its tallest child. One Handler message
 * drives the loop: each delivery moves to the next item with animation and schedules the next
 * message after autoScrollDelay. scheduleScroll removes any pending message first, so at most one
 * is queued. Attaching to a window starts the loop and detaching stops it; when
 * stopScrollWhenTouch is set, a press pauses it and a release or cancel resumes it.
 */
package com.tormedex.view.search;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * 自动滚动的ViewPager
 */
public class SearchAutoPager extends ViewPager {
    public boolean stopScrollWhenTouch = true;
    /**
     * running tells whether the loop is on; paused marks a stop caused by a touch, so only those
     * stops resume on release.
     */
    public boolean running = false;
    public boolean paused = false;
    public int autoScrollDelay = 3000;
    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * constructs the view.
     */
    public ScrollHandler scrollHandler = new ScrollHandler();

    public SearchAutoPager(Context context) {
        super(context);
    }

    public SearchAutoPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void scheduleScroll(long delayTimeInMills) {
        scrollHandler.removeMessages(10001);
        scrollHandler.sendEmptyMessageDelayed(10001, delayTimeInMills);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured with unspecified height to get their natural height, and the
            // tallest becomes the pager's exact height: for children 120 and 180 px tall, the
            // pager is 180 px tall.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }

        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        if (stopScrollWhenTouch) {
            // A press while the loop is stopped leaves paused false, so the release does not start
            // the loop.
            if ((action == MotionEvent.ACTION_DOWN) && running) {
                paused = true;
                stopAutoScroll();
            } else if ((ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
                    && paused) {
                paused = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void startAutoScroll() {
        running = true;
        scheduleScroll(autoScrollDelay);
    }

    public void stopAutoScroll() {
        running = false;
        scrollHandler.removeMessages(10001);
    }

    @Override
    public void onAttachedToWindow() {
        startAutoScroll();
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Takes effect from the next scheduled scroll; a message already queued keeps its old delay.
     */
    public void setAutoscrolldelaytime(int delaytime) {
        autoScrollDelay = delaytime;
    }

    public void setStopScrollWhenTouch(boolean isstop) {
        stopScrollWhenTouch = isstop;
    }

    public class ScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 10001) {
                // Advances by one item per message, counting from the current item.
                int currentItem = SearchAutoPager.this.getCurrentItem() + 1;
                SearchAutoPager.this.setCurrentItem(currentItem, true);
                SearchAutoPager.this.scheduleScroll(autoScrollDelay);
            }
        }
    }
}
