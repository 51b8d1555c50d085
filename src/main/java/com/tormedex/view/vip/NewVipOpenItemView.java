/*
 * Shows one VIP plan as a selectable card: duration, current price, price note, struck-through
 * original price and an optional discount badge. bindData fills the views from a VipOpenListBean
 * and sets the selected states. A tap forwards that bean to the VipOpenUi given through
 * setVipOpenUI and logs a "vipitem" event with the bound position. Until both the bean and the
 * host are set, a tap only reaches the Sensors tracker.
 */
package com.tormedex.view.vip;

import stats.StatisticsManager;

import vip.VipOpenUi;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class NewVipOpenItemView extends ConstraintLayout {

    public Context context;

    public TextView deadlineView;//充值时长
    public TextView priceView;//充值价格
    public TextView sourceView;//原价
    public TextView payTipsView;//价格描述
    public TextView markView;//折扣
    public View itemView;
    public VipOpenUi vipOpenUi;
    public VipOpenListBeanInfo.VipOpenListBean bean;
    public int position;
    public String vipType;
    public View shadowView;

    public NewVipOpenItemView(Context context) {
        this(context, null);
    }

    public NewVipOpenItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        setListener();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_newvip, this);
        itemView = view.findViewById(R.id.view_item);
        deadlineView = (TextView) view.findViewById(R.id.tv_deadline);
        priceView = (TextView) view.findViewById(R.id.tv_pay_money);
        payTipsView = (TextView) view.findViewById(R.id.tv_pay_tips);
        markView = (TextView) view.findViewById(R.id.tv_mark);
        shadowView = view.findViewById(R.id.bg_shadow);
        sourceView = (TextView) view.findViewById(R.id.textview_source);
        // setFlags replaces every paint flag, so anti-aliasing is passed again together with
        // strike-through, which crosses out the original price.
        sourceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public final void setListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both the host and a bound bean are needed; otherwise the tap only reaches the
                // Sensors tracker below.
                if (vipOpenUi != null && bean != null) {
                    vipOpenUi.onVipItemClick(bean);
                    HashMap<String, String> paramMap = new HashMap<>();
                    /** item点击类型 1 - vip item; 2 - 自动续费item */
                    int itemtype = 1;
                    if (bean.isAutoKf()) {
                        itemtype = 2;
                    }
                    // The item type is sent as a string, so an auto-renew plan logs "2" and any
                    // other plan logs "1".
                    paramMap.put("itemtype", itemtype + "");
                    StatisticsManager.getInstance().logEvent("vipitem", vipType, position + "", paramMap, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindData(VipOpenListBeanInfo.VipOpenListBean bean, int position) {
        this.bean = bean;
        this.position = position;
        // This card always reports under "vip", while VipOpenItemView reports under "svip".
        vipType = "vip";
        deadlineView.setText(bean.deadline);
        priceView.setText(bean.price_cur);
        payTipsView.setText(bean.priceDes);

        if (!TextUtils.isEmpty(bean.price_source)) {
            sourceView.setText(String.format(context.getString(R.string.str_vip_pricesource), bean.price_source));
        } else {
            // Cleared so a recycled card does not keep the previous plan's original price.
            sourceView.setText("");
        }

        // A discount made only of spaces counts as empty. The shadow then becomes INVISIBLE, which
        // keeps its space, while the badge becomes GONE, which frees its space.
        if (!TextUtils.isEmpty(bean.discount) && !TextUtils.isEmpty(bean.discount.trim())) {
            markView.setText(bean.discount);
            markView.setVisibility(VISIBLE);
            shadowView.setVisibility(VISIBLE);
        } else {
            shadowView.setVisibility(INVISIBLE);
            markView.setVisibility(GONE);
        }

        itemView.setSelected(bean.isSelected);
        // Deadline and price take the inverse of the selected flag, while the card, note and
        // original price follow it. A selected card therefore puts those two in their unselected
        // state.
        deadlineView.setSelected(!bean.isSelected);
        priceView.setSelected(!bean.isSelected);
        payTipsView.setSelected(bean.isSelected);
        sourceView.setSelected(bean.isSelected);
    }

    public void setVipOpenUI(VipOpenUi vipOpenUi) {
        this.vipOpenUi = vipOpenUi;
    }
}
