/*
 * A white, centered text bubble placed above one tab of a bottom bar, where tabWidth acts as the
 * tab count. setPosition stores the index, picks a left, middle or right bubble drawable, sets
 * padding, then builds ConstraintLayout params. Those params pin the first bubble to the parent's
 * left and the last to its right, and place middle ones by a margin computed from the screen
 * width.
 */
package com.tormedex.view;

import resource.ResourceColor;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

import com.tormedex.utils.ScreenUtils;

public class MainTabBubbleView extends AppCompatTextView {

    public int position;

    /**
     * Margins and padding are converted from dp to pixels once per instance, when the fields are
     * initialized.
     */
    public final int rightMargin = DimenUtils.dip2px(getContext(), 3);
    public final int edgeOffset = DimenUtils.dip2px(getContext(), 5);
    public final int leftMargin = DimenUtils.dip2px(getContext(), 8);
    public final int paddingPx = DimenUtils.dip2px(getContext(), 10);

    public MainTabBubbleView(Context context) {
        this(context, null);
    }

    public MainTabBubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabBubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextStyle();
    }

    /**
     * 计算当前item在底部菜单中的相对位置 left
     */
    public final int calcItemLeft(int position, int tabWidth) {
        // Measures first so getMeasuredWidth reflects the current text before centering.
        measure(-1, -1);
        int width = ScreenUtils.getScreenWidth(getContext());
        // Screen width divided by tabWidth gives one slot, so tabWidth must be nonzero. With
        // screen 1080, tabWidth 4, a 100-wide bubble and position 2, the result is 540 + (135 -
        // 50) = 625, plus edgeOffset.
        int home_head_left = width / tabWidth;
        int measuredWidth = getMeasuredWidth();
        return position * home_head_left + (home_head_left / 2 - measuredWidth / 2) + edgeOffset;
    }

    public final int getBubbleBackground(int position, int tabWidth) {
        if (position == 0) {
            return R.drawable.ic_main_tab_bubble_left;
        } else if (position == (tabWidth - 1)) {
            return R.drawable.ic_main_tab_bubble_right;
        } else {
            return R.drawable.ic_main_tab_bubble_mid;
        }
    }

    public final void applyTextStyle() {
        setGravity(Gravity.CENTER);
        setTextColor(ResourceColor.getColor(getContext(), R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // Text longer than six characters is cut to six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    public int getPosition() {
        return position;
    }

    public final void updateLayoutParams(int position, int tabWidth) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        // The first and last positions use fixed margins to a parent edge, and only middle
        // positions use calcItemLeft.
        if (position == 0) {
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = leftMargin;
        } else if (position == (tabWidth - 1)) {
            params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            params.rightMargin = rightMargin;
        } else {
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = calcItemLeft(position, tabWidth);
        }
        setLayoutParams(params);
    }

    public void setPosition(int position, int tabWidth) {
        this.position = position;
        setBackgroundResource(getBubbleBackground(position, tabWidth));
        // Padding is set after the background because setting a background can replace padding
        // with the drawable's own.
        setPadding(paddingPx, 0, paddingPx, paddingPx);
        updateLayoutParams(position, tabWidth);
    }
}
