/*
 * Measures a LinearLayout so that its first child gets the width the other children leave over.
 * Every child after the first is measured against the layout's full width spec, and its width plus
 * horizontal margins is summed. The first child is then measured with an AT_MOST spec of the
 * remaining width. The layout's own height comes from the tallest child that is not GONE.
 * Positioning is left to the inherited LinearLayout layout.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 第一个子view占用其余子view剩下的宽度
 */
public class AdapterMeasureLinearLayout extends LinearLayout {

    public AdapterMeasureLinearLayout(Context context) {
        super(context);
    }

    public AdapterMeasureLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterMeasureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cc = getChildCount();
        /**
         * 如果子view为0的时候，直接跑出，是一个错误的布局
         */
        if (cc == 0)
            throw new RuntimeException("必须包含子view");
        //获取自己的尺寸
        int size = MeasureSpec.getSize(widthMeasureSpec);
        /**
         * 第一个不需要处理，所以从1开始
         */
        int totalWidth = 0;
        View firstChild = getChildAt(0);//取出第一个子容器
        // Each later child sees the full spec, not what earlier children left, so their widths are
        // summed independently.
        for (int i = 1; i < cc; i++) {
            View child = getChildAt(i);
            totalWidth += measureChildWidth(child, widthMeasureSpec, heightMeasureSpec);
        }
        //求得第一个view所占的容器的大小
        int firstWidth = Math.max(size - totalWidth, 0);
        // Example: size 400 and other children totalling 150 give the first child at most 250; if
        // the others need more than 400, the Math.max above makes it 0.
        int firstWidthMeasureSpec = MeasureSpec.makeMeasureSpec(firstWidth,
                MeasureSpec.AT_MOST);
        measureChild(firstChild, firstWidthMeasureSpec, heightMeasureSpec);
        // The width comes straight from the spec; the height is the tallest shown child's, as the spec allows.
        int height = 0;
        for (int i = 0; i < cc; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // The cast holds for params built by LinearLayout, whose LayoutParams extend
                // MarginLayoutParams.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        // The measured width is the spec size whatever its mode, while the height is padded and
        // then resolved against the height spec.
        setMeasuredDimension(size, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * 测量撑child所占的宽度
     */
    public final int measureChildWidth(View child, int widthMeasureSpec, int heightMeasureSpec) {
        int width=0;
        /**
         * 只测量可见或占位的控件，GONE的控件宽度为0
         */
        if (child.getVisibility() == View.VISIBLE || child.getVisibility() == View.INVISIBLE) {
            // Calling this both measures the child and returns its width, so the later
            // getMeasuredHeight read in onMeasure depends on it.
            this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            width += child.getMeasuredWidth() + lp.leftMargin
                    + lp.rightMargin;
        }
        // GONE children are not measured and count as 0.
        return width;
    }
}
