/*
 * A RecyclerView for the shelf menu whose width is always forced to exactly five sixths of the
 * screen width, while the parent's height spec passes through unchanged.
 */
package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tormedex.utils.ScreenUtils;

public class ShelfMenuRecyclerView extends RecyclerView {


    public ShelfMenuRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShelfMenuRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Integer math, for example a 1080 px screen gives 1080*5/6 = 900 px.
        int wid = ScreenUtils.getScreenWidth(getContext()) * 5 / 6;
        wid = View.MeasureSpec.makeMeasureSpec(wid, View.MeasureSpec.EXACTLY);
        super.onMeasure(wid, heightSpec);


    }
}
