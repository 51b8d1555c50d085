/*
 * Shows the user header. The nickname is always shown, followed either by the rights date
 * description alone or by the level line together with the user ID. A null UserInfo leaves the
 * views as they were last bound. No click handling is wired up.
 */
package com.tormedex.functions.rights.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.module.base.utils.mc.AppMessage;
import com.dz.module.common.base.component.UiConstraintComponent;
import com.tormedex.functions.rights.model.UserInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import databinding.RightsCenterUserInfoCompBinding;

/**
 * 用户信息
 *
 */
public class UserInfoComp extends UiConstraintComponent<RightsCenterUserInfoCompBinding, UserInfo> {

    public UserInfoComp(@NonNull Context context) {
        super(context);
    }

    public UserInfoComp(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoComp(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setViewData(UserInfo data) {
        // Returning on null leaves the previous texts and visibilities in place.
        if (null == data) {
            return;
        }
        String nick_name = data.getNick_name();
        mContentViewBinding.tvNickName.setText(nick_name);
        String rightsDateDes = data.getRightsDateDes();
        // A non-empty date description replaces the level and ID views. Otherwise the level line
        // joins level_no and level_name with one space, so level 3 named "X" shows "3 X", and the
        // ID is shown with the prefix "ID:".
        if (!TextUtils.isEmpty(rightsDateDes)) {
            mContentViewBinding.tvLevel.setVisibility(View.GONE);
            mContentViewBinding.tvUserId.setVisibility(View.GONE);
            mContentViewBinding.tvRightsDate.setVisibility(View.VISIBLE);
            mContentViewBinding.tvRightsDate.setText(rightsDateDes);
        } else {
            mContentViewBinding.tvRightsDate.setVisibility(View.GONE);
            mContentViewBinding.tvLevel.setVisibility(View.VISIBLE);
            mContentViewBinding.tvUserId.setVisibility(View.VISIBLE);
            mContentViewBinding.tvLevel.setText(data.getLevel_no() + " " + data.getLevel_name());
            mContentViewBinding.tvUserId.setText("ID:" + data.getUserId());
        }
    }

    @Override
    public void bindData(UserInfo data) {
        super.bindData(data);
        setViewData(data);
    }

    @Override
    public void loadView() {
        setUiContentView(R.layout.rights_center_user_info_comp);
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

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // initView registers no views, so this only records the click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
