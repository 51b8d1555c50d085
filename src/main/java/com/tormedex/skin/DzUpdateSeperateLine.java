/*
 * A plain View whose only content is its background, taken from the com_update_seperate_line color
 * resource in each constructor and again whenever its window becomes visible, so the line always
 * shows the color the resource currently resolves to.
 */
package com.tormedex.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aikan.R;

/**
 * 自定义仅改变顔色的View
 *
 * com_update_seperate_line
 */
public class DzUpdateSeperateLine extends View {
    public DzUpdateSeperateLine(Context context) {
        super(context);
        updateBackground();
    }

    /**
     * 设置分割线颜色为背景
     */
    public void updateBackground() {
        setBackgroundResource(R.color.com_update_seperate_line);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Hidden or gone windows are skipped; only the change to VISIBLE re-reads the resource and
        // requests a redraw.
        if (visibility == VISIBLE) {
            updateBackground();
            postInvalidate();
        }
    }

    public DzUpdateSeperateLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    public DzUpdateSeperateLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateBackground();
    }

}
