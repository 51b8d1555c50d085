package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A list that shows all its rows (its page scrolls, not the list): it measures as tall as its rows. */
public class CustomerListView extends ListView {

    public CustomerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
