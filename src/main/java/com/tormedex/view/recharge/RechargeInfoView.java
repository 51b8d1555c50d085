/*
 * Shows recharge information as up to seven text lines, with a second layout for one specific
 * case. setInfo picks the single-order layout when exactly seven entries arrive and the seventh is
 * not empty; otherwise it picks the normal layout. It then shows or hides each of the seven info
 * views by its entry. The single-order layout also gets the VIP tip text and button label from
 * PreferenceStore, and its button opens RightsCenterActivity.
 */
package com.tormedex.view.recharge;

import com.dz.business.migrate.utils.PreferenceStore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.functions.rights.ui.RightsCenterActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;


/**
 * The recharge information displays the control component, and the information will be populated separately
 * 充值信息显示控件，在带有information相关信息的内容填充
 */
public class RechargeInfoView extends LinearLayout {


    public Context context;

    public RelativeLayout single_order_layout;
    public LinearLayout   normal_info_layout;
    /**
     * There are seven slots, filled in initViews from text_info1 to text_info7; setInfo relies on
     * this fixed size.
     */
    public TextView[] infos = new TextView[7];

    /**
     * RechargeInfoView
     *
     * @param paramContext paramContext
     */

    public RechargeInfoView(Context paramContext) {
        this(paramContext, null);
    }

    /**
     * RechargeInfoView
     *
     * @param paramContext paramContext
     * @param attrs        attrs
     */
    public RechargeInfoView(Context paramContext, @Nullable AttributeSet attrs) {
        super(paramContext, attrs);
        this.context = paramContext;

        initViews();
        initData();
        initListeners();
    }

    public final void initData() {

    }


    /**
     * initViews
     */

    public final void initViews() {
        setOrientation(VERTICAL);
        View dv = LayoutInflater.from(context).inflate(R.layout.view_rechargeinfo, this);
        int padding15 = DimenUtils.dip2px(context, 15);
        // The padding is 15 dp at the sides, 12 dp at the top and 8 dp at the bottom, converted to
        // pixels for the current density.
        setPadding(padding15, DimenUtils.dip2px(context, 12), padding15, DimenUtils.dip2px(context, 8));
        this.setOrientation(LinearLayout.VERTICAL);

        infos[0] = dv.findViewById(R.id.text_info1);
        infos[1] = dv.findViewById(R.id.text_info2);
        infos[2] = dv.findViewById(R.id.text_info3);
        infos[3] = dv.findViewById(R.id.text_info4);
        infos[4] = dv.findViewById(R.id.text_info5);
        infos[5] = dv.findViewById(R.id.text_info6);
        infos[6] = dv.findViewById(R.id.text_info7);
        normal_info_layout = findViewById(R.id.normal_info);
        single_order_layout = findViewById(R.id.single_order_layout);
    }


    public final void initListeners() {

    }

    /**
     * 设置信息
     * Set Information
     */
    public void setInfo(String[] contents) {
        // contents must not be null. The single-order branch also guarantees the seven entries
        // that bindSingleOrder indexes up to [6].
        if (contents.length == 7 && !TextUtils.isEmpty(contents[6])) {
            single_order_layout.setVisibility(VISIBLE);
            bindSingleOrder(single_order_layout, contents);
            normal_info_layout.setVisibility(GONE);
        } else {
            normal_info_layout.setVisibility(VISIBLE);
            single_order_layout.setVisibility(GONE);
        }
        // Slots past the end of contents or with empty entries are hidden, so a three-entry array
        // shows at most the first three views.
        for (int i = 0; i < infos.length; i++) {
            if (i >= contents.length) {
                if (infos[i].getVisibility() != GONE) {
                    infos[i].setVisibility(GONE);
                }
            } else {
                if (TextUtils.isEmpty(contents[i])) {
                    if (infos[i].getVisibility() != GONE) {
                        infos[i].setVisibility(GONE);
                    }
                } else {
                    infos[i].setText(contents[i]);
                    if (infos[i].getVisibility() != View.VISIBLE) {
                        infos[i].setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Entries 0, 1, 2, 5 and 6 are written into views looked up inside the passed layout; entries
     * 3 and 4 are not used here.
     */
    public final void bindSingleOrder(RelativeLayout single_order_layout, String[] contents) {
        TextView info1 = single_order_layout.findViewById(R.id.info1);
        TextView info2 = single_order_layout.findViewById(R.id.info2);
        TextView info3 = single_order_layout.findViewById(R.id.info3);
        TextView info6 = single_order_layout.findViewById(R.id.text_info6);
        TextView info7 = single_order_layout.findViewById(R.id.text_info7);
        TextView info8 = single_order_layout.findViewById(R.id.text_info8);
        TextView info9 = single_order_layout.findViewById(R.id.text_info9);

        info1.setText(contents[0]);
        info2.setText(contents[1]);
        info3.setText(contents[2]);
        info6.setText(contents[5]);
        info7.setText(contents[6]);

        setVipButtonTexts(info8, info9);

        // Each bind sets a new listener, which replaces the previous one on the same view.
        single_order_layout.findViewById(R.id.view_vip_click).setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RightsCenterActivity.launch(getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置VIP按钮文字
     */
    public final void setVipButtonTexts(TextView content, TextView buttonText) {

        PreferenceStore userManager = PreferenceStore.getInstance(getContext());

        String vip_recharge_desc = userManager.getString("sp.dz.recharge.open.vip.tip");
        content.setText(vip_recharge_desc);

        int isVip = userManager.getInt("dz.sp.is.vip", 0);
        // Only a stored VIP flag of exactly 1 shows the renew label; a missing value defaults to 0
        // and shows the open label.
        if (isVip == 1) {
            buttonText.setText(R.string.renew_now);
        } else {
            buttonText.setText(R.string.open_now);
        }

    }
}
