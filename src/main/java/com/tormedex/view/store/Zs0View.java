/*
 * Renders one store entry as a fixed-size vertical card with a title and subtitle, and reports
 * clicks and exposure through the StoreActionListener passed in. bind fills the fields templet,
 * subInfo, index and type, which the click handler and reportExpose both read. Until bind
 * succeeds, subInfo stays null, so clicks only reach the tracking helper and attaching to a window
 * logs nothing.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterLinearLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/***
 * 作为vip view
 *
 */
public class Zs0View extends AdapterLinearLayout {
    public Context context2;
    public StoreActionListener listener;
    public TempletInfo templet;
    public SubTempletInfo subInfo;
    public int index;
    public int type;

    public Zs0View(Context context, StoreActionListener storeActionListener) {
        super(context);
        // Assigned before initView, which inflates the layout through this context.
        context2 = context;
        listener = storeActionListener;
        initView();
        initData();
        initClick();
    }

    public TextView titleView;
    public TextView subtitleView;

    public final void initData() {

    }

    /**
     * Returns without touching any field or text when either argument is null, so a card bound
     * earlier keeps its old data and click target.
     */
    public void bind(TempletInfo templetInfo, SubTempletInfo subInfo, int index, int type) {
        if (templetInfo == null) {
            return;
        }
        if (subInfo == null) {
            return;
        }

        this.templet = templetInfo;
        this.index = index;
        this.type = type;
        this.subInfo = subInfo;

        titleView.setText(subInfo.title);
        subtitleView.setText(subInfo.subtitle);

        // An empty or null color keeps the current text color; a non-empty value goes to
        // Color.parseColor, which throws IllegalArgumentException for strings it cannot parse.
        if (!TextUtils.isEmpty(subInfo.titlecolor)) {
            titleView.setTextColor(Color.parseColor(subInfo.titlecolor));
        }
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setLinearMode(2);
        setLinearWidth(100);
        setLinearHeight(55);
        setBackgroundResource(R.drawable.shape_store_vip_bg);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Inflating with this as root adds the layout's children to the card, so the lookups below
        // search those children.
        View view = LayoutInflater.from(context2).inflate(R.layout.view_store_zs0, this);

        titleView = view.findViewById(R.id.textview_title);
        subtitleView = view.findViewById(R.id.textview_num);
    }

    public long lastClickTime = 0;

    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // Clicks within 500 ms of the last handled one are dropped; lastClickTime only
                // moves when subInfo is set.
                if (clickTime - lastClickTime > 500) {
                    if (subInfo != null) {
                        lastClickTime = clickTime;
                        // The template click is logged first, then the template opens by title, id
                        // and tab id, then the item click is logged.
                        listener.logTempletClick(27, 1001, templet, subInfo.id);
                        listener.openTemplet(subInfo.title, subInfo.id, subInfo.tabId);
                        listener.logItemClick(templet, index, subInfo, type, "");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure is reported on every attach, so a card that is detached and reattached logs
        // again.
        reportExpose();
    }

    public final void reportExpose() {
        if (listener == null) {
            return;
        }
        if (subInfo == null) {
            return;
        }
        if (listener.shouldSkipExposure()) {
            return;
        }
        // The common type is written onto the bound item before it is logged.
        subInfo.setCommonType("9");
        listener.logItemExposure(templet, index, subInfo, type);
    }

}
