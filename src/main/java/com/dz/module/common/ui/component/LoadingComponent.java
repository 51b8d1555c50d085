/*
 * Bare loading view that inflates component_loading and carries no bound data, which is why its
 * model type is Object. The data, view and message hooks are empty, so nothing changes after
 * inflation and app messages are ignored.
 */
package com.dz.module.common.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.R;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.module.common.databinding.ComponentLoadingBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LoadingComponent extends UiFrameComponent<ComponentLoadingBinding,Object> {
    public LoadingComponent(@NonNull Context context, Bundle bundle) {
        super(context, bundle);
    }

    public LoadingComponent(Context context) {
        super(context);
    }

    public LoadingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.component_loading);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void receiveMessage(AppMessage message) {

    }

    /**
     * A click does nothing here except get reported to the Sensors Analytics auto-track helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
