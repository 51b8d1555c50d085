/*
 * Shows up to four tab labels above a ranking list and turns a tap on one into a selection change.
 * bindData maps the template's items onto the label slots and marks the one that matches the
 * shared selection state. A tap writes the tapped item's position back into that state and hands
 * the item to its onSelect.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

import java.util.ArrayList;

public class Phb2SubTitleView extends LinearLayout {
    /**
     * These are four fixed label slots in layout order. visibleViews holds the subset used for the
     * current item count.
     */
    public TextView[] titleViews;
    public TextView[] visibleViews;
    public Context context;

    public ArrayList<SubTempletInfo> items;
    public DimenUtils.SelectState selectionInfo;

    public Phb2SubTitleView(Context context, StoreActionListener callback) {
        super(context);
        this.context = context;
        initView();
        initBehavior();
    }


    public final void initBehavior() {

    }

    public final void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.view_phb2subtitle, this);
        titleViews = new TextView[4];
        titleViews[0] = view.findViewById(R.id.textview_one);
        titleViews[1] = view.findViewById(R.id.textview_two);
        titleViews[2] = view.findViewById(R.id.textview_three);
        titleViews[3] = view.findViewById(R.id.textview_four);
        for (int i = 0; i < titleViews.length; i++) {
            FontHelper.applyFont(titleViews[i]);
        }

    }

    public void bindData(TempletInfo templetInfo, DimenUtils.SelectState selectionInfo, int index) {
        if (templetInfo == null) return;
        this.selectionInfo = selectionInfo;
        this.items = templetInfo.items;
        int length = items.size();
        // All slots are hidden first, so slots left over from an earlier binding with more items
        // do not stay visible.
        for (TextView titleView : titleViews) {
            titleView.setVisibility(GONE);
        }
        // 两项或三项时跳过中间的位置，保证首尾对齐
        switch (length) {
            case 2:
                visibleViews = new TextView[]{titleViews[0], titleViews[3]};
                break;
            case 3:
                visibleViews = new TextView[]{titleViews[0], titleViews[1], titleViews[3]};
                break;
            default:
                visibleViews = titleViews;

        }
        for (int i = 0; i < visibleViews.length; i++) {
            if (i < items.size()) {
                SubTempletInfo info = items.get(i);
                if (info != null) {
                    // The tag is the item's position in items, not its slot: with two items, slot
                    // 3 carries tag 1. A null item leaves its slot hidden, but that slot's
                    // selected state is still set.
                    visibleViews[i].setTag(i);
                    visibleViews[i].setText(info.title);
                    visibleViews[i].setVisibility(VISIBLE);
                }
                visibleViews[i].setSelected(i==selectionInfo.selectedIndex);

            }
        }
        // Listeners are replaced on every bind and read items and selectionInfo at tap time, so a
        // tap always acts on the latest binding.
        setClickListeners();
    }


    public final void setClickListeners() {
        if (visibleViews != null && visibleViews.length > 0) {
            for (int i = 0; i < visibleViews.length; i++) {
                visibleViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        Object tag = v.getTag();
                        // The tapped position is stored in the shared state before onSelect runs.
                        // The labels' selected look changes only on the next bindData.
                        selectionInfo.selectedIndex = (int) tag;
                        if (selectionInfo.selectedIndex < items.size()) {
                            SubTempletInfo subTempletInfo = items.get(selectionInfo.selectedIndex);
                            selectionInfo.onSelect(subTempletInfo);

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }
}
