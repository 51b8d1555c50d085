/*
 * RecyclerView that lets a gesture pass to its children when the finger moves mostly sideways past
 * the touch slop, and otherwise leaves the intercept decision to RecyclerView itself. Distances
 * are measured from the position stored on each ACTION_DOWN.
 */
package com.tormedex.view.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * VerticalRecyclerView
 *
 */
public class VerticalRecyclerView extends RecyclerView {

    public int touchSlop;
    public float lastX;
    public float lastY;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public VerticalRecyclerView(Context context) {
        super(context);
        // Touch slop in pixels for this device: the distance a drag must exceed before it counts
        // as a move.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public VerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isInterceptTouchEvent = true;
        float curX = ev.getX();
        float curY = ev.getY();
        // Distances are from the last DOWN point, not the previous move, so they grow over the
        // whole gesture.
        float disXabs = Math.abs(curX - lastX);
        float disYabs = Math.abs(curY - lastY);

        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                lastX = curX;
                lastY = curY;
                break;
            case MotionEvent.ACTION_MOVE:
                // With a slop of 8, dx 20 and dy 5 returns false without calling super; dx 6 stays
                // under the slop, so super decides.
                if (disXabs > touchSlop && disXabs > disYabs) {
                    // 不拦截水平滑动的事件
                    isInterceptTouchEvent = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        // Every DOWN and every vertical or short move still reaches super.onInterceptTouchEvent.
        if (isInterceptTouchEvent) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return isInterceptTouchEvent;
        }
    }
}
