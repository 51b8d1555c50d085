/*
 * Renders a text-link cell with a background, showing the bean's title, or its message when the
 * title is empty. setData records a cell-show and a lbcellzs event, then installs a click handler
 * that records the cell click and a lbcell event, debounced at 2000 ms. A null bean leaves the
 * view unchanged and installs no click handler.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.CellRechargeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.CellTrackHelper;

import java.util.HashMap;

/**
 * 动态cell视图——文字链
 *
 */
public class ActionTextLinkCellView extends LinearLayout {
    public Context context;
    public TextView titleView;
    public CellRechargeBean cellBean;
    public long lastClickTime = 0;

    public ActionTextLinkCellView(Context context) {
        this(context, null);
    }

    public ActionTextLinkCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }


    public final void initView() {
        setBackgroundResource(R.drawable.shape_person_vip_layout_bg);
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_action_textlink_cell, this);
        titleView = view.findViewById(R.id.tv_title_cell);
    }


    public void setData(CellRechargeBean bean) {
        if (bean != null) {
            try {
                this.cellBean = bean;
                // Set first unconditionally, then overwritten: a non-empty title stays, an empty
                // title gives way to a non-empty message, and when both are empty the empty title
                // stays.
                titleView.setText(bean.getTitle());
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    titleView.setText(bean.getTitle());
                } else if (!TextUtils.isEmpty(bean.getMessage())) {
                    titleView.setText(bean.getMessage());
                }
                CellTrackHelper.trackCellShow(context, "wd", "个人中心", "cell_person", "个人中心cell", cellBean);

                // setOnClickListener replaces the earlier handler, so repeated setData calls keep
                // only one, which still reads the shared lastClickTime.
                initClickListener();
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "person");
                StatisticsManager.getInstance().logEvent("lbcellzs", map, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (cellBean != null) {
                    long time = System.currentTimeMillis();
                    // A 2000 ms debounce: clicks at 0 and 1500 count once, and a click at 2500
                    // counts again.
                    if (time - lastClickTime > 2000) {
                        CellTrackHelper.onCellClick((Activity) context, "wd", "个人中心", "cell_person", "个人中心cell", cellBean);
                        lastClickTime = time;
                        // The bean type is turned into a string by concatenation for the event's
                        // label field.
                        StatisticsManager.getInstance().logEvent("lbcell", "cell_person", cellBean.getType() + "", null, null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
