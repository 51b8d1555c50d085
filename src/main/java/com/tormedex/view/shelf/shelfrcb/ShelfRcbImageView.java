/*
 * Cover image that keeps the width its parent measures but always takes an exact height computed
 * from the screen width.
 */
package com.tormedex.view.shelf.shelfrcb;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.tormedex.utils.ScreenUtils;

/**
 * ShelfRcbImageView 书架推荐的书籍封面，高度按屏幕宽度计算
 */
public class ShelfRcbImageView extends AppCompatImageView {


    public ShelfRcbImageView(@NonNull Context context) {
        super(context);
    }

    public ShelfRcbImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Scaling by 280/360 and back by 360/280 yields about the screen width: a 1080 px screen
        // gives 840, then 1080, so the height is 1080 px.
        int parentWidth = ScreenUtils.getScreenWidth(getContext());
        int desireWidth = parentWidth * 280 / 360;
        int desireHeight = desireWidth * 360 / 280;
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(desireHeight, View.MeasureSpec.EXACTLY));
    }

}
