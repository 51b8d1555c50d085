/*
 * Header row in the rights list that always shows the fixed title 支付方式 above the payment methods.
 * Binding, directly or through the list, ignores the data it is given and just sets that text.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiConstraintComponent;
import com.dz.module.ui.view.recycler.DzRecyclerViewItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.PayTypeTitleBinding;

public class PayTypeTitleComp extends UiConstraintComponent<PayTypeTitleBinding, Object> implements DzRecyclerViewItem<Object> {
    public PayTypeTitleComp(@NonNull Context context) {
        super(context);
    }

    public PayTypeTitleComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PayTypeTitleComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData(Object o) {
        super.bindData(o);

        showTitle();
    }

    public final void showTitle() {
        // The title is hard-coded, so changing the bound object has no effect on what this row
        // shows.
        mContentViewBinding.tvTitle.setText("支付方式");
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_pay_type_title_comp);
    }

    /**
     * Both the item and the position are passed on or ignored; every header instance looks the
     * same.
     */
    @Override
    public void onBindRecyclerViewItem(Object o, int position) {
        bindData(o);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Clicks are only tracked, with no other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void receiveMessage(AppMessage message) {

    }
}
