/*
 * Frame layout that can lock its height to a fixed multiple of the width it is offered. A rate of
 * -1 means no lock, and normal frame measurement applies; the rate comes from the rv_rate XML
 * attribute or from setRate.
 */
package com.tormedex.view.comic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ishugui.R;

public class RateFrameLayout extends FrameLayout {
    public float rate = -1.0f;

    public RateFrameLayout(@NonNull Context context) {
        super(context);
    }

    public RateFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ary = context.obtainStyledAttributes(attrs, R.styleable.RateView);
        rate = ary.getFloat(R.styleable.RateView_rv_rate, -1.0f);
        ary.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        // Any value other than exactly -1, including 0, forces an exact height. For example, rate
        // 0.5 with a width of 1080 gives 540, and the int cast drops any fraction.
        if (rate != -1) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int) (rate * parentWidth), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRate(float rate) {
        this.rate = rate;
        // requestLayout makes onMeasure run again with the new rate.
        requestLayout();
    }
}
