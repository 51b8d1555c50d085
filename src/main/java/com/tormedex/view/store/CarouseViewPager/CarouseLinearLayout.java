/*
 * Makes every gesture that starts inside this layout ask the enclosing views not to intercept its
 * touch events; whether this layout intercepts is still left to the default behaviour.
 */
package com.tormedex.view.store.CarouseViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dz.lib.utils.ALog;

public class CarouseLinearLayout extends LinearLayout {
    public CarouseLinearLayout(Context context) {
        super(context);
    }

    public CarouseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ALog.d("**************onInterceptTouchEvent:");
        // The request is made only on the down event, because the framework clears the disallow
        // flag at the start of each new gesture, so it must be set again for each one.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
