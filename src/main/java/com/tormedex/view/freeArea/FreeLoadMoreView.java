/*
 * Shows a 44dp-high load-more row. setTemplet shows the templet's title and keeps the templet. A
 * tap on the title forwards its action, type and title to FreeAreaPresenter.handleAction. Taps
 * within 500ms of the last accepted tap are ignored.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 功能描述： 免费专区 点击加载更多 按钮
 */

public class FreeLoadMoreView extends LinearLayout {

    public Context context;
    public FreeAreaPresenter callback;
    public TextView titleView;
    public TempletInfo templet;
    public long lastClickTime = 0;


    public FreeLoadMoreView(Context context, FreeAreaPresenter callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        initView();
        initData();
        setClickListener();
    }

    public void setTemplet(TempletInfo templet) {
        // A null templet is ignored, keeping the previous templet and title on screen.
        if (templet == null) {
            return;
        }
        this.templet = templet;
        titleView.setText(templet.title);
    }

    public final void setClickListener() {
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Only accepted taps move lastClickTime. For example, after a tap at 0, a tap at
                // 300 is dropped and a tap at 600 runs.
                if(time - lastClickTime > 500){
                    // Before any setTemplet, an accepted tap does nothing but still starts the
                    // 500ms window.
                    if (templet != null) {
                        callback.handleAction(templet.action, templet.type, templet.title, "");
                    }
                    lastClickTime  = time;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        // Converts 44dp to pixels for the current screen density, so the row keeps the same
        // physical height on every device.
        int height = DimenUtils.dip2px(context, 44);
        ViewGroup.LayoutParams layoutParams =
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        height);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout and returns this view, so the title
        // lookup searches it.
        View goView = inflater.inflate(R.layout.view_free_loadmore, this);
        titleView = goView.findViewById(R.id.tv_loadmore_title);
    }

    public final void initData() {}

    /**
     * This constructor leaves callback unset; only the two-argument constructor provides the
     * presenter.
     */
    public FreeLoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setClickListener();
    }
}
