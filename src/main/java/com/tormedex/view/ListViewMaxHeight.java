/*
 * Caps a ListView's measured height at a size read from XML. The constructor reads lvmh_maxHeight,
 * and onMeasure lowers the height spec's size to that cap while keeping the parent's mode.
 */
package com.tormedex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.ishugui.R;

public class ListViewMaxHeight extends ListView {

    /**
     * This is 0 when built without attributes and Integer.MAX_VALUE when the attribute is absent,
     * and in both cases onMeasure leaves the height alone.
     */
    public final int maxHeight;

    public ListViewMaxHeight(Context context) {
        this(context, null);
    }

    public ListViewMaxHeight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListViewMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ListViewMaxHeight);
            maxHeight = array.getDimensionPixelSize(R.styleable.ListViewMaxHeight_lvmh_maxHeight, Integer.MAX_VALUE);
            array.recycle();
        } else {
            maxHeight = 0;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The cap only shrinks: with maxHeight 300 an offered 800 becomes 300 in the same mode,
        // while an offered 200 passes through.
        if (maxHeight > 0 && maxHeight < heightSize) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
