/*
 * Shows a promotional cell in search results with an image, two lines of text and an action label,
 * all taken from a CellRechargeBean in bindData. Each bind reports a show event, and each accepted
 * tap reports a click, through CellTrackHelper; both calls use fixed page and cell identifiers.
 * The constructor's context is kept and cast to Activity for those calls, so the view must be
 * created with an Activity context.
 */
package com.tormedex.view.search;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.CellRechargeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import util.FontHelper;
import utils.CellTrackHelper;

public class SearchCellView extends RelativeLayout {

    public CellRechargeBean cellBean;
    public long lastClickTime = 0;
    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public TextView action;
    public Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public SearchCellView(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SearchCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is stored first because initViews inflates the layout and converts
        // dimensions through this field.
        this.context = context;
        initViews();

        initExtra();

        setListeners();
    }

    public final void initExtra() {

    }


    public void bindData(CellRechargeBean cellBean) {
        this.cellBean = cellBean;
        ImageLoader2.getInstance().loadImage(context, image, cellBean.getImgUrl(), R.drawable.aa_default_icon);
        // The title view shows the bean's message and the subtitle view shows the bean's title.
        title.setText(cellBean.getMessage());
        subtitle.setText(cellBean.getTitle());
        action.setText(cellBean.getActionStr());

        CellTrackHelper.trackCellShow((Activity) context, "ssjgym", "搜索结果", "cell_ssjg", "搜索页cell", cellBean);
    }


    public final void setListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                long curClickTime = System.currentTimeMillis();
                // Taps within 500 ms of the last accepted tap are dropped, and lastClickTime moves
                // only when a tap is accepted.
                if ((curClickTime - lastClickTime) > 500) {
                    lastClickTime = curClickTime;
                    CellTrackHelper.onCellClick((Activity) context, "ssjgym", "搜索结果", "cell_ssjg", "搜索页cell",cellBean);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_search_cell, this);

        int padding = DimenUtils.dip2px(context, 20);
        int topMargin = DimenUtils.dip2px(context, 9);
        int bottomMargin = DimenUtils.dip2px(context, 12);

        // Padding is set in code: 20 dp on both sides, 9 dp on top and 12 dp at the bottom,
        // converted to pixels for this device.
        setPadding(padding, topMargin, padding, bottomMargin);
        image = (ImageView) view.findViewById(R.id.imageview);
        title = (TextView) view.findViewById(R.id.title);
        subtitle = (TextView) view.findViewById(R.id.subtitle);
        action = (TextView) view.findViewById(R.id.action);
        FontHelper.applyFont(action);
    }
}
