/*
 * A NestedScrollView that turns off over-scroll on every constructor path. It does not implement
 * DzWidget.
 */
package com.dz.module.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class DzNestedScrollView extends NestedScrollView {
    public DzNestedScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DzNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        // OVER_SCROLL_NEVER removes the edge effect shown when the user drags past either end of
        // the content.
        setOverScrollMode(NestedScrollView.OVER_SCROLL_NEVER);
    }
}
