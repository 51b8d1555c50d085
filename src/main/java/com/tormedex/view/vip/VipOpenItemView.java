/*
 * Shows one SVIP plan card (duration, price, price note and an optional discount badge) and routes
 * taps to a VipOpenUi. bindData fills the card from a SuperMoneyBean, hides it when the bean is
 * null, and sets the root layout's selected state. On a tap, the listener either asks the host to
 * select this position or passes the bound VIP bean to it. Both paths log a "vipitem" event under
 * vipType.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FontHelper;

import java.util.HashMap;

public class VipOpenItemView extends RelativeLayout {

    public Context context;

    public TextView deadlineView;//充值时长
    public TextView priceView;//充值价格
    public TextView sourceView;//原价
    public TextView payTipsView;//价格描述
    public TextView markView;//折扣
    public RelativeLayout rootLayout;
    public VipOpenUi vipOpenUi;
    public VipOpenListBeanInfo.VipOpenListBean bean;
    public int position;
    /**
     * Chooses the click path: when true, a tap selects this position in the host; when false, it
     * forwards bean.
     */
    public boolean selectionMode = false;
    public String vipType;


    public VipOpenItemView(Context context) {
        this(context, null);
    }

    public VipOpenItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindClickListener();
    }


    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_vip, this);
        deadlineView = (TextView) view.findViewById(R.id.tv_deadline);
        priceView = (TextView) view.findViewById(R.id.tv_pay_money);
        // The custom font is applied to the price only.
        FontHelper.applyFont(priceView);
        payTipsView = (TextView) view.findViewById(R.id.tv_pay_tips);
        markView = (TextView) view.findViewById(R.id.tv_mark);
        rootLayout = (RelativeLayout) view.findViewById(R.id.relative_root);
        sourceView = (TextView) view.findViewById(R.id.textview_source);
        // setFlags replaces every paint flag, so anti-aliasing is passed again together with
        // strike-through.
        sourceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public final void bindClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Without a host, the tap does nothing except the Sensors tracking below.
                if (vipOpenUi != null) {
                    if (selectionMode) {
                        vipOpenUi.setSelection(position);
                        // A selection tap logs no extra parameters. A plan tap adds itemtype 1, or
                        // 2 for an auto-renew plan.
                        StatisticsManager.getInstance().logEvent("vipitem", vipType, position + "", null, null);
                    } else if (bean != null) {
                        vipOpenUi.onVipItemClick(bean);
                        HashMap<String, String> paramMap = new HashMap<>();
                        /** item点击类型 1 - vip item; 2 - 自动续费item */
                        int itemtype = 1;
                        if (bean.isAutoKf()) {
                            itemtype = 2;
                        }
                        paramMap.put("itemtype", itemtype + "");
                        StatisticsManager.getInstance().logEvent("vipitem", vipType, position + "", paramMap, null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setVipOpenUI(VipOpenUi vipOpenUi) {
        this.vipOpenUi = vipOpenUi;
    }

    public void bindData(SuperMoneyBean bean, int position, boolean selectionMode) {
        this.selectionMode = true;
        // A null bean hides the card and returns before position or any text is touched, so those
        // keep their previous values.
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        this.position = position;
        // Events from this card are logged under "svip".
        vipType = "svip";
        deadlineView.setText(bean.getDeadline());
        priceView.setText(bean.getPrice());
        payTipsView.setText(bean.getPrice_des());
        // A discount made only of spaces counts as empty and hides the badge; any other discount
        // is shown trimmed.
        if (!TextUtils.isEmpty(bean.getDiscount()) && !TextUtils.isEmpty(bean.getDiscount().trim())) {
            markView.setText(bean.getDiscount().trim());
            markView.setVisibility(VISIBLE);
        } else  {
            markView.setVisibility(GONE);
        }
        rootLayout.setSelected(bean.isSelected);
    }

}
