/*
 * Shows the VIP status card. bindVipData passes the rights bean to the nested rightsComp, sets the
 * content text, and picks the action label from is_vip_autopay. A tap on tvAction reaches
 * handleVipAction, which reads the same flag from getData() again. When the flag is 1, it starts
 * the personal module's renewal route; otherwise it asks a hosting RightsCenterActivity to select
 * the "sqk" tab.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiFrameComponent;
import com.dz.business.base.personal.PersonalMR;
import com.tormedex.functions.rights.model.VipData;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import binding.OpenRightsVipBinding;

/**
 * VIP status card. Its action link cancels monthly auto-pay when that is on (the app's auto-renewal page, where the
 * older code opened its cancel-auto-buy page), otherwise it switches to the sqk tab.
 */
public class OpenRightsVipComp extends UiFrameComponent<OpenRightsVipBinding, VipData> {
    public OpenRightsVipComp(@NonNull Context context) {
        super(context);
    }

    public OpenRightsVipComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenRightsVipComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView() {
        initListener();
    }

    public void initListener() {
        // Registering tvAction routes its clicks to onClick below.
        registerOnClickView(mContentViewBinding.tvAction);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindData(VipData vipData) {
        super.bindData(vipData);

        bindVipData(vipData);
    }

    public final void bindVipData(VipData vipData) {
        mContentViewBinding.rightsComp.bindData(vipData.getRightsBean());
        mContentViewBinding.tvVipContent.setText(vipData.getVipContent());
        // ivVip is set only in the auto-pay branch. In the other branch it keeps the image it
        // already had, from the layout or from an earlier bind.
        if (vipData.getIs_vip_autopay() == 1) {
            mContentViewBinding.tvAction.setText("取消包月 >");
            mContentViewBinding.ivVip.setImageResource(R.drawable.icon_vip_img);
        } else {
            mContentViewBinding.tvAction.setText("我要省钱 >");
        }
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.comp_rights_center_vip);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v == mContentViewBinding.tvAction) {
            handleVipAction();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void handleVipAction() {
        VipData vipData = getData();
        if (vipData.getIs_vip_autopay() == 1) {
            PersonalMR.Companion.get().renewal().start();
        } else {
            // Outside RightsCenterActivity the tap does nothing except the tracking done in
            // onClick.
            if (getActivity() instanceof RightsCenterActivity) {
                ((RightsCenterActivity) getActivity()).selectTab("sqk");
            }
        }
    }

    @Override
    public void receiveMessage(AppMessage message) {

    }
}
