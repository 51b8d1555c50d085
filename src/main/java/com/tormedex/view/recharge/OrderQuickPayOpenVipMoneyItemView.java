/*
 * Renders one VIP-plan tile from a VipOpenListBean in the OrderQuickPayMoneyView grid and forwards
 * taps on it to that parent. It reuses the recharge tile layout but hides that layout's count-down
 * once at inflation. bindData then fills the price, deadline, description and discount, and
 * carries isSelected onto the view and the tip colors. Selection itself is decided by the parent's
 * selectItem, which rebinds the tile afterwards.
 */
package com.tormedex.view.recharge;

import com.dz.business.migrate.utils.PreferenceStore;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.VipOpenListBeanInfo;

import helper.UserManager;

/**
 * 支付组建.
 */
public class OrderQuickPayOpenVipMoneyItemView extends RelativeLayout {

    /**
     * 当前的点击状态,为0时才处理点击
     */
    public int clickState = 0;

    /**
     * 最近一个点击时间，
     */
    public long lastClickTime = 0;
    public TextView tvUnit;//单位文字区域
    public TextView tvPrice;//价格标注
    public TextView tvDiscount;//优惠文字区域
    public TextView tvGiftTip1;
    public TextView tvGiftTip2;
    public RelativeLayout rootLayout;//金额box
    public Context context;

    /**
     * Must be the list element itself, because selectItem compares it by reference.
     */
    public VipOpenListBeanInfo.VipOpenListBean bean;//点击的item bean
    public int position;
    /**
     * Set by setQuickPayMoneyView; while it is null, taps have no effect.
     */
    public OrderQuickPayMoneyView parentView;

    /**
     * construct.
     *
     * @param context context
     */
    public OrderQuickPayOpenVipMoneyItemView(Context context) {
        super(context);
        this.context = context;
        initView();
        initVip();
        initListener();
    }

    /**
     * 构造函数.
     *
     * @param context context
     * @param attrs   attrs
     */
    public OrderQuickPayOpenVipMoneyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initVip();
        initListener();
    }

    public final void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // Same debounce as the recharge tile: more than 500 ms must pass since the last
                // tap, and lastClickTime is updated on ignored taps too, so taps at 1000 and 1400
                // ms act only on the first.
                if ((currentTime - lastClickTime) > 500) {
                    if (clickState == 0) {
                        //点击状态不是在点击状态(0)时才进行提交
                        if (bean != null && bean.isSelected) {
                            // Tapping the selected tile returns before lastClickTime is updated.
                            return;
                        } else {
                            if (parentView != null) {
                                parentView.selectItem(bean, position);
                            }
                        }

                    } else {
                        Object isSelected = bean;
                    }
                }
                lastClickTime = currentTime;
            }
        });
    }

    public final void initVip() {
        PreferenceStore.getInstance(context).getBoolean("dz.sp.is.vip", false);
    }

    public final void initView() {
        View v = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview4, this);
        rootLayout = (RelativeLayout) v.findViewById(R.id.relative_rechargemoney1);
        tvPrice = (TextView) v.findViewById(R.id.textview_je);
        tvUnit = (TextView) v.findViewById(R.id.textview_kd);
        tvDiscount = (TextView) v.findViewById(R.id.viewjb);
        tvGiftTip1 = v.findViewById(R.id.tv_des1);
        tvGiftTip2 = v.findViewById(R.id.tv_des2);

        // The count-down view is not kept as a field; it is hidden here once, and bindData never
        // shows it again.
        RechargeLimitTimeTextView limitTimeView = v.findViewById(R.id.textview_limittime);
        if (limitTimeView != null) {
            //隐藏倒计时功能
            limitTimeView.startCountDown(-1);
            limitTimeView.setVisibility(GONE);
        }
    }

    public void bindData(VipOpenListBeanInfo.VipOpenListBean _bean, int _pos_id) {
        bean = _bean;
        position = _pos_id;

        // price_cur is shown with a "¥" prefix.
        tvPrice.setText("¥" + _bean.price_cur);

        int colorSelect = getResources().getColor(R.color.color_f84545);
        int colorDefault = getResources().getColor(R.color.color_5b5b5b);

        StringBuffer stringBuffer = new StringBuffer();
        boolean isShow2Line = false; // 是否显示两行
        // The two-line form is used only when priceDes is non-empty. Then the unit shows "/" plus
        // deadline, and the second tip shows priceDes while the first tip is hidden. Otherwise the
        // first tip shows deadline alone, and the unit and second tip are hidden.
        if (!TextUtils.isEmpty(_bean.priceDes)) {
            stringBuffer.append(_bean.priceDes);
            isShow2Line = true;
        }

        if (isShow2Line) {
            tvUnit.setText("/" + _bean.deadline);
            tvUnit.setVisibility(VISIBLE);
            tvGiftTip1.setVisibility(GONE);
            tvGiftTip2.setVisibility(VISIBLE);
            tvGiftTip2.setText(stringBuffer.toString());
        } else {
            tvGiftTip1.setVisibility(VISIBLE);
            // Concatenating with "" turns deadline into text whatever its type.
            tvGiftTip1.setText(_bean.deadline + "");
            tvGiftTip2.setVisibility(GONE);
            tvUnit.setVisibility(GONE);
        }

        // The discount badge is shown only when discount is non-empty and hidden otherwise.
        if (!TextUtils.isEmpty(_bean.discount)) {
            tvDiscount.setText(_bean.discount + "");
            if (tvDiscount.getVisibility() != View.VISIBLE) {
                tvDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvDiscount.getVisibility() != View.GONE) {
                tvDiscount.setVisibility(View.GONE);
            }
        }

        setBackgroundResource(R.drawable.selector_recharge_quick_pay_money);

        rootLayout.setSelected(_bean.isSelected);
        this.setSelected(_bean.isSelected);
        // Unlike the recharge tile, both tips always take the same color, the selected color only
        // when the bean is selected.
        if (_bean.isSelected) {
            tvGiftTip2.setTextColor(colorSelect);
            tvGiftTip1.setTextColor(colorSelect);
        } else {
            tvGiftTip2.setTextColor(colorDefault);
            tvGiftTip1.setTextColor(colorDefault);
        }
    }

    public void setQuickPayMoneyView(OrderQuickPayMoneyView view) {
        parentView = view;
    }
}
