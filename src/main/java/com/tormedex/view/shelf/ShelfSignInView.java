/*
 * Shows a shelf sign-in banner whose button opens the sign-in web page for a logged-in user. Every
 * tap is logged first. With no user id, only a login-prompt toast appears; otherwise the detail
 * activity starts with the sign URL, a title and a map holding the phone number.
 */
package com.tormedex.view.shelf;

import network.NetFixHelper;

import stats.StatisticsManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import helper.EventTracker;
import helper.UserManager;

import java.util.HashMap;

import com.dz.platform.common.toast.ToastUtil;

public class ShelfSignInView extends RelativeLayout {

    public Button signButton;

    /**
     * initView must run before initListener, which sets the click handler on the button that
     * initView finds.
     */
    public ShelfSignInView(Context context) {
        super(context);
        initView();
        initData();
        initListener();
    }


    public final void initView() {
        View su = LayoutInflater.from(getContext()).inflate(R.layout.view_shelf_signin, this);
        TextView textView = (TextView) su.findViewById(R.id.tv_shelf_sign_tips);
        signButton = (Button) su.findViewById(R.id.btn_shelf_sign);
    }

    public final void initListener() {

        signButton.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                StatisticsManager.getInstance().logEvent("sj", "qd", null, null, null);
                String strUid = UserManager.getInstance(getContext()).getUserId();
                // A null or empty id counts as not logged in, and no page is opened.
                if (TextUtils.isEmpty(strUid)) {
                    ToastUtil.show("您还没登录，请先登录");
                } else {
                    EventTracker.onEvent(getContext(), "b_shelf_sign", null, 1L);
                    Intent intent = new Intent(getContext(), CenterDetailActivity.class);

                    intent.putExtra("url", NetFixHelper.getSignUrl());
                    intent.putExtra("notiTitle", "签到");

                    // HashMap is Serializable, so putExtra stores it as a serializable extra that
                    // the started activity can read back under "priMap".
                    HashMap<String, String> priMap = new HashMap<>();

                    priMap.put("phoneNum", ScreenUtils.getPhoneNum(getContext()));
                    intent.putExtra("priMap", priMap);
                    getContext().startActivity(intent);
                    IssActivity.showActivity(getContext());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initData() {

    }
}
