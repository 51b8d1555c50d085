/*
 * A text view that, when given a design width in XML, forces its own size to grow in proportion to
 * the screen width, treating the screen as 360 design units wide. Without that attribute it
 * measures like a normal text view.
 */
package com.tormedex.view.recharge.wlview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ishugui.R;

import com.tormedex.utils.ScreenUtils;

public class H5TextView extends AppCompatTextView {

    public Context context;

    public int screenWidth;

    public int designWidth;

    public int designHeight;

    public H5TextView(Context context) {
        this(context, null);
    }

    public H5TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(context);
        if (attrs != null) {
            // Both design values default to 0 when the attributes are absent, and a design width
            // of 0 turns scaling off in onMeasure.
            TypedArray ta = this.context.obtainStyledAttributes(attrs, R.styleable.H5TextView);
            designHeight = ta.getInt(R.styleable.H5TextView_h5tv_designHeight, 0);
            designWidth = ta.getInt(R.styleable.H5TextView_h5tv_designWidth, 0);
            ta.recycle();
        }
    }

    /**
     * 按 360 宽的设计稿等比缩放宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (designWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Multiplying before dividing keeps integer precision. With screenWidth 1080, designWidth
        // 180 and designHeight 90, width is 1080*180/360 = 540 and height is 540*90/180 = 270,
        // both passed as EXACTLY so the parent cannot change them.
        int width = screenWidth * designWidth / 360;
        int height = width * designHeight / designWidth;
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
