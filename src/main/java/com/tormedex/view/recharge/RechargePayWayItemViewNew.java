/*
 * Renders a payment-method tile with a name, an optional corner tip, a logo or arrow, and a
 * selection mark. The tile is always exactly 56 dp high, and exactly 100 dp wide when built with
 * fixedWidth. bind() reads the RechargeListBean and, through the presenter set by setListUI, the
 * currently selected RechargeMoneyBean. From these it decides whether to show the tip text and
 * whether to label the method as password-free payment. The view registers no click listener of
 * its own, and setListUI must be called before bind() for the presenter-based parts to take
 * effect.
 */
package com.tormedex.view.recharge;

import presenter.BuyVipPresenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeMoneyBean;

import util.ImageLoader2;

/**
 * 充值支付方式
 *
 */
public class RechargePayWayItemViewNew extends ConstraintLayout {

    public Context context;
    /**
     * 名称
     */
    public TextView nameView;
    /**
     * 角标提示
     */
    public TextView tipView;
    /**
     * logo
     */
    public ImageView logoView;
    public BuyVipPresenter listUI;

    /**
     * 选中
     */
    public ImageView selectView;
    public ImageView arrowView;
    /**
     * Read only in onMeasure; the two-argument constructor sets it after the chained constructor
     * has inflated the layout, and measuring happens later.
     */
    public boolean fixedWidth;

    public RechargePayWayItemViewNew(Context context) {
        this(context, null);
    }

    public RechargePayWayItemViewNew(Context context, boolean fixedWidth) {
        this(context, null);
        this.fixedWidth = fixedWidth;
    }

    public RechargePayWayItemViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        setListener();
    }

    public final void initData() {
    }


    /**
     * 绑定支付方式
     *
     * @param listBean rechargeListBean
     */
    public void bind(RechargeListBean listBean) {
        if (listBean == null) {
            return;
        }
        // Every bound tile gets the same unselected background; selection shows only through
        // selectView's selected state.
        this.setBackgroundResource(R.drawable.shape_recharge_money_unselect);
        nameView.setText(listBean.getName());
        selectView.setSelected(listBean.isSelected);
        ImageLoader2.getInstance().loadImage((Activity) context, logoView, listBean.getIcon(), R.drawable.shape_recharge_payway);
        // An isOtherWay entry shows the right arrow in place of the logo; the icon load above runs
        // in either case.
        if (listBean.isOtherWay) {
            logoView.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
        } else {
            logoView.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.GONE);
        }
        // 判断是否显示角标提示和免密支付
        boolean isShowTipInfo = false;
        boolean isTenRecharge = false;
        // Without a presenter both flags stay false, so the tip is hidden and the name stays at 14
        // dp with no suffix.
        if (listUI != null) {
            RechargeMoneyBean moneyBean = listUI.getSelectMoneyBean();
            // The tip needs the selected amount to have show_type_tip == 1 and the method to have
            // non-empty tip text; for example, show_type_tip 0 hides the tip whatever the text is.
            if (moneyBean != null && moneyBean.show_type_tip == 1 && !TextUtils.isEmpty(listBean.getTypeTips())) {
                isShowTipInfo = true;
            } else {
                isShowTipInfo = false;
            }
            // Password-free labelling needs isNonSecretPay() to be true on both the payment method
            // and the selected amount.
            if (listBean.isNonSecretPay() && moneyBean != null && moneyBean.isNonSecretPay()) {
                isTenRecharge = true;
            } else {
                isTenRecharge = false;
            }
        }
        if (isShowTipInfo) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(listBean.getTypeTips());
        } else {
            tipView.setVisibility(View.GONE);
        }

        if (isTenRecharge) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            // Replaces the plain name set earlier with the name plus the 免密支付 suffix, at the
            // smaller 12 dp size.
            String tenPayWay = String.format("%s免密支付", listBean.getName());
            nameView.setText(tenPayWay);
        } else {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DimenUtils.dip2px(context, 56);
        int heightSize = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);

        int width = widthMeasureSpec;
        // When fixedWidth is set, the parent's width spec is ignored and replaced by exactly 100
        // dp; the height is always exactly 56 dp.
        if (fixedWidth) {
            width = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 100), MeasureSpec.EXACTLY);
        }
        super.onMeasure(width, heightSize);
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_rechaege_payway_new, this);
        int padding = 0;
        setPadding(padding, 0, padding, 0);
        nameView = (TextView) view.findViewById(R.id.textview_payway);
        tipView = (TextView) view.findViewById(R.id.textview_typeTips);
        logoView = (ImageView) view.findViewById(R.id.imageview_logo);
        selectView = (ImageView) view.findViewById(R.id.imageview_select);
        arrowView = (ImageView) view.findViewById(R.id.iv_arrow_right);
    }

    public final void setListener() {
    }

    public void setListUI(BuyVipPresenter listUI) {
        this.listUI = listUI;
    }
}
