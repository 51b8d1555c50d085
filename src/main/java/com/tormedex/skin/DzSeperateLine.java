/*
 * A plain View whose only content is its background, set from the com_seperate_line color resource
 * in each constructor and set again whenever its window becomes visible, so the line shows
 * whatever color that resource resolves to at that moment.
 */
package com.tormedex.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aikan.R;

/**
 * 自定义仅改变顔色的View
 *
 * com_seperate_line
 */
public class DzSeperateLine extends View {
    public DzSeperateLine(Context context) {
        super(context);
        updateBackground();
    }

    /**
     * 设置分割线颜色为背景
     */
    public void updateBackground() {
        setBackgroundResource(R.color.com_seperate_line);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only the change to VISIBLE reapplies the color; postInvalidate then asks for a redraw
        // and may be called from any thread.
        if (visibility == VISIBLE) {
            updateBackground();
            postInvalidate();
        }
    }

    public DzSeperateLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    public DzSeperateLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateBackground();
    }

}
