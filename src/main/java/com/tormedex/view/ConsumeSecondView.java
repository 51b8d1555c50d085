/*
 * Shows a second-level row in the consumption list: title, time, optional amount, an arrow and a
 * divider line. The constructor builds an 88dp row, hides the amount and arrow, and binds the
 * click. bind shows the amount and arrow only when their fields are non-empty, and hides the
 * divider when asked. A click forwards consumeId and bookId to the ConsumeSecondPresenter given
 * through setPresenter.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.ConsumeSecondPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.ConsumeSecondBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 二级
 */
public class ConsumeSecondView extends RelativeLayout {

    public TextView titleView;
    public TextView amountView;
    public TextView timeView;
    public ImageView arrowView;
    public ConsumeSecondPresenter presenter;
    public ConsumeSecondBean bean;
    public View lineView;

    public ConsumeSecondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        hideViews();
        bindClick();
    }

    public final void initView() {
        setBackgroundResource(R.drawable.selector_hw_list_item);
        // Sets an 88dp height and 16dp side padding, with the children centred vertically.
        int layoutHeight = DimenUtils.dp2px(getContext(), 88);
        int paddingLeft = DimenUtils.dp2px(getContext(), 16);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, layoutHeight);
        setLayoutParams(layoutParams);
        setPadding(paddingLeft, 0, paddingLeft, 0);
        setGravity(Gravity.CENTER_VERTICAL);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_consume_second, this);
        titleView = view.findViewById(R.id.tv_title);
        amountView = view.findViewById(R.id.tv_amount);
        timeView = view.findViewById(R.id.tv_consume_time);
        arrowView = view.findViewById(R.id.iv_consume_arrow);
        // Looks the line up on this view instead of on view. Both are the same view, because
        // inflate with a root attaches to and returns that root.
        lineView = findViewById(R.id.view_line);
    }

    /**
     * The amount and arrow start hidden so that an unbound row shows neither. bind shows them per
     * bean.
     */
    public final void hideViews() {
        amountView.setVisibility(View.GONE);
        arrowView.setVisibility(View.GONE);
    }

    public final void bindClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Uses the same consumeId condition that shows the arrow. bookId is passed without
                // a check and may be empty or null.
                if (presenter != null && bean != null && !TextUtils.isEmpty(bean.consumeId)) {
                    presenter.openConsumeDetail(bean.consumeId, bean.bookId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public ConsumeSecondView(Context context) {
        this(context, null);
    }

    public void setPresenter(ConsumeSecondPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * A null bean leaves the whole row as it was, including the divider.
     */
    public void bind(ConsumeSecondBean bindBean, boolean hideLine) {
        if (bindBean != null) {
            bean = bindBean;
            // Only a non-empty sum makes the amount visible. An empty one hides it.
            if (!TextUtils.isEmpty(bean.consumeSum)) {
                amountView.setVisibility(View.VISIBLE);
                amountView.setText(bean.consumeSum);
            } else {
                amountView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.consumeId)) {
                arrowView.setVisibility(View.VISIBLE);
            } else {
                arrowView.setVisibility(View.GONE);
            }
            titleView.setText(bean.name);
            timeView.setText(bean.time);
            int lineVisibleNew = View.VISIBLE;
            if (hideLine) {
                lineVisibleNew = View.GONE;
            }
            // Calls setVisibility only when the value changes, which skips redundant calls on
            // rebinds.
            if (lineView.getVisibility() != lineVisibleNew) {
                lineView.setVisibility(lineVisibleNew);
            }
        }
    }
}
