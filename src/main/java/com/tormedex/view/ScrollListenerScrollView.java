/*
 * A ScrollView that forwards every scroll position change to at most one listener, after the
 * superclass has handled it. Calling setListener replaces the previous listener, and null turns
 * forwarding off.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 容器在滚动的时候，通过onScrollChanged通知外部，进行处理
 */
public class ScrollListenerScrollView extends ScrollView {
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public OnScrollChangedListener listener;

    public ScrollListenerScrollView(Context context) {
        super(context);
    }

    public ScrollListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the scroll state is already updated when the listener
        // runs.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }
}
