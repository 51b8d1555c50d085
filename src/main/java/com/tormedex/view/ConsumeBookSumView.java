/*
 * Shows an 88dp row that sums up consumption for one book: cover, name, total, last consumption
 * time, and an arrow when a deeper level exists. The constructor inflates the layout, hides the
 * arrow and binds a click listener. bind fills the views from a ConsumeBookSumBean. A click asks
 * the MainShelfPresenter given through setMainShelfPresenter to load the next level for
 * bean.nextId. So a click does nothing until both a bean and a presenter are set.
 */
package com.tormedex.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.MainShelfPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.ConsumeBookSumBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

/**
 * 书汇总
 */
public class ConsumeBookSumView extends RelativeLayout {

    public ConsumeBookSumBean bean;
    public TextView nameView;
    public TextView amountView;
    public TextView lastConsumeView;
    public ImageView iconView;
    public ImageView arrowView;
    public MainShelfPresenter presenter;
    public Context context;

    /**
     * initView runs before hideArrow because arrowView is only found there.
     */
    public ConsumeBookSumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        hideArrow();
        bindClick();
    }

    public final void bindClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no bean, no presenter or an empty nextId, the click only gets tracked.
                if (bean != null && presenter != null && !TextUtils.isEmpty(bean.nextId)) {
                    presenter.loadNextLevel("1", bean.nextId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void hideArrow() {
        arrowView.setVisibility(View.GONE);
    }

    public ConsumeBookSumView(Context context) {
        this(context, null);
    }

    public final void initView() {
        // Converts the 88dp height and 16dp side padding to pixels for this device.
        int layoutHeight = DimenUtils.dp2px(context, 88);
        int paddingLeft = DimenUtils.dp2px(context, 16);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
        setLayoutParams(layoutParams);
        View view = LayoutInflater.from(context).inflate(R.layout.item_consume_book_sum, this);
        setPadding(paddingLeft, 0, paddingLeft, 0);
        nameView = view.findViewById(R.id.tv_book_name);
        amountView = view.findViewById(R.id.tv_consume_amount);
        lastConsumeView = view.findViewById(R.id.tv_consume_last_time);
        iconView = view.findViewById(R.id.iv_book_icon);
        arrowView = view.findViewById(R.id.iv_book_consume_arrow);
        view.findViewById(R.id.view_line);
    }

    public void setMainShelfPresenter(MainShelfPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null bean keeps the earlier data and arrow state. The arrow follows the click rule and
     * shows only when nextId is non-empty.
     */
    public void bind(ConsumeBookSumBean bookSum) {
        if (bookSum != null) {
            bean = bookSum;
            boolean hasNext = !TextUtils.isEmpty(bean.nextId);
            if (hasNext) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
            // Casts context to Activity for the image load, so the view needs an Activity context.
            // aa_default_icon is the fallback image.
            ImageLoader2.getInstance().loadImage((Activity) context, iconView, bean.coverWap, R.drawable.aa_default_icon);
            nameView.setText(bean.bookName);
            amountView.setText(bean.consumeSum);
            lastConsumeView.setText(bean.lastConsumeTime);
        }
    }
}
