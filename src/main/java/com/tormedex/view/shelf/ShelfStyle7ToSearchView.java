/*
 * Runs a shelf bar that holds only a search entry. setup inflates the layout and makes this view
 * the click listener of the search area, and onClick logs a b_shelf_seach event and starts search
 * unless the tap comes within one second of the previous one.
 */
package com.tormedex.view.shelf;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.dz.business.base.search.SearchMR;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;

/**
 * ShelfStyle7ToSearchView
 *
 */
public class ShelfStyle7ToSearchView extends FrameLayout implements View.OnClickListener {
    /**
     * Set on every tap, including ignored ones, so a steady run of taps less than one second apart
     * starts search only once.
     */
    public long lastClickTime;

    public RelativeLayout searchLayout;

    /**
     * ShelfStyle7ToSearchView
     *
     * @param context 上下文对象
     */

    public ShelfStyle7ToSearchView(Context context) {
        super(context);
        setup();
    }

    /**
     * ShelfStyle7ToSearchView
     *
     * @param context 上下文对象
     * @param attrs   属性
     */

    public ShelfStyle7ToSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    /**
     * ShelfStyle7ToSearchView
     *
     * @param context 上下文对象
     * @param attrs   属性
     * @param defStyleAttr 默认style
     */

    public ShelfStyle7ToSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    private void setViewsListener(View... views) {
        // Null or empty input is skipped; every element is used directly.
        if (views != null && views.length > 0) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
        }
    }

    public final void initData() {

    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mainshelf_style7_to_search, this);
        searchLayout = findViewById(R.id.rl_top_search);

        setViewsListener(searchLayout);
    }

    public final void setup() {
        initView();
        initData();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Any other view that reaches this listener is only timed and tracked; nothing opens.
        if (currentTime - lastClickTime > 1000) {
            if (v == searchLayout) {
                EventTracker.onEvent(getContext(), "b_shelf_seach", null, 1L);
                SearchMR.Companion.getRouter().search().start();
            }
        }
        // Example: after an accepted tap at T, taps at T+700 and T+1400 both fail, because the
        // second is compared with T+700.
        lastClickTime = currentTime;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
