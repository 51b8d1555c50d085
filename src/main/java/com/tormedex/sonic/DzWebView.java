/*
 * Extends WebView with a Scroller driven by a quintic ease-out curve and with a way to keep parent
 * views from intercepting touches for one gesture. Every constructor calls initScroller, which
 * builds the scroller and then runs the API 17 accessibility reset. computeScroll advances, frame
 * by frame, any scroll started on the public scroller field. When a caller sets preventParentTouch
 * to false, onTouchEvent claims DOWN and MOVE itself and turns the flag back to true when the
 * gesture ends.
 */
package com.tormedex.sonic;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.Scroller;

import java.lang.reflect.Method;

/**
 * WebView with a smooth scroller and optional blocking of parent touch interception.
 */
public class DzWebView extends WebView {

    /**
     * Maps progress t in [0,1] to (t-1)^5 + 1: t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1,
     * so most of the distance is covered early and the motion slows toward the end.
     */
    public static final Interpolator scrollInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1;
        }
    };

    // set scroller
    public Scroller scroller;
    // Block rule of slide event
    public boolean preventParentTouch = true;

    public DzWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public DzWebView(Context context) {
        super(context);
        initScroller();
    }

    public DzWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    public final void initScroller() {
        scroller = new Scroller(getContext(), scrollInterpolator);
        fixAccessibilityState();
    }

    @Override
    public void computeScroll() {
        // While the scroller is still running, jump to its current position and post an invalidate
        // so computeScroll runs again on the next frame; once it has finished, only super runs.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }


    public boolean getmPreventParentTouch() {
        return preventParentTouch;
    }


    /**
     * On API 17, resets the accessibility manager state through reflection while accessibility is enabled.
     */
    public final void fixAccessibilityState() {
        if (Build.VERSION.SDK_INT == 17) {
            Context context = getContext();
            if (context != null) {
                try {
                    AccessibilityManager manager = (AccessibilityManager) context
                            .getSystemService(Context.ACCESSIBILITY_SERVICE);
                    // Nothing is changed while accessibility is off, and any reflection failure,
                    // such as setState not existing, is swallowed.
                    if (!manager.isEnabled()) {
                        return;
                    }
                    Method setState = manager.getClass()
                            .getDeclaredMethod("setState", new Class[]{Integer.TYPE});
                    setState.setAccessible(true);
                    setState.invoke(manager, 0);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * onTouchEvent
     *
     * @param event ev
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!preventParentTouch) {
            switch (event.getAction()) {
                // DOWN and MOVE return true without calling super, so the WebView's own handling
                // is skipped while the flag is false.
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN: {
                    requestDisallowInterceptTouchEvent(true);
                    //Set true and stop the parent layout slide interception.
                    return true;
                }
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    // Releasing the parent and setting the flag back to true limits the override
                    // to a single gesture; this event still reaches super.
                    requestDisallowInterceptTouchEvent(false);
                    preventParentTouch = true;
                    break;
                }
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }


}
