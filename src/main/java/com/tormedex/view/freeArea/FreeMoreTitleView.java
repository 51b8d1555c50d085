/*
 * Shows a 48dp-high section header for the free area. bind sets the title and shows the more link
 * and arrow only when the templet has an action. A tap on the more link forwards action, type and
 * title to FreeAreaPresenter.handleAction, debounced to one per 500ms. Only the more link has a
 * click listener; the title and arrow do not respond.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 功能描述： 免费专区 title 的View
 */

public class FreeMoreTitleView extends RelativeLayout {
    public Context context;
    public FreeAreaPresenter callback;

    public TextView titleView;
    public ImageView arrowView;
    public TextView moreView;
    public TempletInfo templet;

    public long lastClickTime = 0;


    public FreeMoreTitleView(Context context, FreeAreaPresenter callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initView();
        initData();
        setClickListener();
    }

    /**
     * A null templet is ignored, keeping the earlier title, templet and link visibility.
     */
    public void bind(TempletInfo templet) {
        if (templet == null) {
            return;
        }


        this.templet = templet;
        titleView.setText(templet.title);
        // A null action hides both the arrow and the more link, and the click handler checks the
        // same condition before calling the presenter.
        if(templet.action != null){
            arrowView.setVisibility(VISIBLE);
            moreView.setVisibility(VISIBLE);
        }else{
            arrowView.setVisibility(GONE);
            moreView.setVisibility(GONE);
        }
    }

    public final void setClickListener() {
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Only accepted taps move lastClickTime. For example, after a tap at 0, a tap at
                // 450 is dropped and one at 510 runs.
                if(time - lastClickTime > 500) {
                    if (templet != null && templet.action != null) {
                        callback.handleAction(templet.action, templet.type, templet.title, "");
                    }
                    lastClickTime = time;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public final void initView() {
        // Converts 48dp to pixels for the current density to fix the header height.
        int height = DimenUtils.dip2px(context, 48);
        ViewGroup.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout and returns this view; the three
        // child views are looked up in it.
        View goView = inflater.inflate(R.layout.view_free_moretitle, this);
        titleView = goView.findViewById(R.id.textview_title);
        arrowView = goView.findViewById(R.id.imageview);
        moreView = goView.findViewById(R.id.text_more);
    }

    public final void initData() {}

    /**
     * This constructor leaves callback unset, so the presenter is only available through the
     * two-argument constructor.
     */
    public FreeMoreTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setClickListener();
    }
}
