/*
 * Renders one recharge amount tile from a RechargeMoneyBean inside the OrderQuickPayMoneyView grid
 * and forwards taps on it to that parent. Construction inflates the tile layout first, then wires
 * the click and count-down listeners, so initView must run before initListener, which uses
 * limitTimeView. bindData fills the price, gift tips, discount badge and count-down, copies the
 * shown price texts back onto the bean, and carries bean.isSelected onto the view. A tap does not
 * change the tile's own highlight; the tile is redrawn when the parent rebinds the grid after
 * selectItem.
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
import com.tormedex.bean.recharge.RechargeMoneyBean;

import helper.UserManager;

/**
 * 支付组建.
 */
public class OrderQuickPayMoneyItemView extends RelativeLayout {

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
    public RechargeLimitTimeTextView limitTimeView;//倒计时文字区域
    public Context context;

    /**
     * Set by bindData; the click handler passes this same reference to selectItem, which matches
     * items by identity, so it must be the list element itself.
     */
    public RechargeMoneyBean bean;//点击的item bean
    /**
     * Adapter position from the last bindData; selectItem uses it only as a bounds check against
     * the list size.
     */
    public int position;
    public OrderQuickPayMoneyView quickPayMoneyView;

    /**
     * @param context context
     */
    public OrderQuickPayMoneyItemView(Context context) {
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
    public OrderQuickPayMoneyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        initVip();
        initListener();
    }

    public final void initListener() {
        // Debounce: a tap counts only if more than 500 ms have passed since the previous tap and
        // clickState is 0. lastClickTime is updated on ignored taps too, so taps at 1000, 1300 and
        // 1700 ms act only on the first, because each later gap (300, then 400) is under 500.
        this.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime > 500 && clickState == 0) {
                //点击状态不是在点击状态(0)时才进行提交
                if (bean != null && bean.isSelected) {
                    // Tapping the already-selected tile returns before lastClickTime is updated,
                    // so the debounce window is left unchanged.
                    return;
                }
                if (quickPayMoneyView != null) {
                    quickPayMoneyView.selectItem(bean, position);
                }
            }
            lastClickTime = currentTime;
        });
        limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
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
        limitTimeView = (RechargeLimitTimeTextView) v.findViewById(R.id.textview_limittime);
        tvGiftTip1 = v.findViewById(R.id.tv_des1);
        tvGiftTip2 = v.findViewById(R.id.tv_des2);
    }

    /**
     * 绑定数据 .
     *
     * @param _bean   _bean
     * @param _pos_id _pos_id
     */
    public void bindData(RechargeMoneyBean _bean, int _pos_id) {
        bean = _bean;
        position = _pos_id;
        // payMoney is shown with a "¥" prefix; this text is later copied to the bean as
        // pay_mxpricetips.
        tvPrice.setText("¥" + _bean.payMoney);

        String tipsBottomLeft = _bean.getTipsBL();
        String tipsBottomRight = _bean.getTipsBR();
        String tipsBottomRight2 = _bean.getTipsBR2();

        int colorSelect = getResources().getColor(R.color.color_f84545);
        int colorDefault = getResources().getColor(R.color.color_5b5b5b);
        // There are four layouts, chosen by which right tips are non-empty. When both are present,
        // the unit is shown and both tips take the selected color. When only one is present, the
        // unit is hidden and only the second tip is highlighted. When neither is present, the
        // second tip is blanked and nothing is highlighted.
        if (!TextUtils.isEmpty(tipsBottomRight) && !TextUtils.isEmpty(tipsBottomRight2)) {
            // 1 赠送 & 赠送
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText("/" + tipsBottomLeft);
            tvGiftTip1.setText("送" + _bean.getTipsBL());
            tvGiftTip2.setText(_bean.getTipsBR2());
            if (_bean.isSelected) {
                tvGiftTip1.setTextColor(colorSelect);
                tvGiftTip2.setTextColor(colorSelect);
            } else {
                tvGiftTip1.setTextColor(colorDefault);
                tvGiftTip2.setTextColor(colorDefault);
            }
        } else if (!TextUtils.isEmpty(tipsBottomRight)) {
            tvUnit.setVisibility(View.GONE);
            tvGiftTip1.setText(tipsBottomLeft);
            tvGiftTip2.setText("送" + tipsBottomRight);
            if (_bean.isSelected) {
                tvGiftTip1.setTextColor(colorDefault);
                tvGiftTip2.setTextColor(colorSelect);
            } else {
                tvGiftTip1.setTextColor(colorDefault);
                tvGiftTip2.setTextColor(colorDefault);
            }
        } else if (!TextUtils.isEmpty(tipsBottomRight2)) {
            tvUnit.setVisibility(View.GONE);
            tvGiftTip1.setText(tipsBottomLeft);
            tvGiftTip2.setText("送" + tipsBottomRight2);
            if (_bean.isSelected) {
                tvGiftTip1.setTextColor(colorDefault);
                tvGiftTip2.setTextColor(colorSelect);
            } else {
                tvGiftTip1.setTextColor(colorDefault);
                tvGiftTip2.setTextColor(colorDefault);
            }
        } else {
            // 4 都不赠送
            tvUnit.setVisibility(View.GONE);
            tvGiftTip1.setText(tipsBottomLeft);
            tvGiftTip2.setText("");
            tvGiftTip1.setTextColor(colorDefault);
            tvGiftTip2.setTextColor(colorDefault);
        }

        // The discount badge shows getTipsTR only when it is non-empty; otherwise it is hidden.
        if (!TextUtils.isEmpty(_bean.getTipsTR())) {
            tvDiscount.setText(_bean.getTipsTR());
            if (tvDiscount.getVisibility() != View.VISIBLE) {
                tvDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvDiscount.getVisibility() != View.GONE) {
                tvDiscount.setVisibility(View.GONE);
            }
        }

        // 当前金额tips
        _bean.pay_mxtitletips = tvUnit.getText().toString();
        _bean.pay_mxpricetips = tvPrice.getText().toString();

        // getLimit_time is compared in seconds with the current epoch seconds, and the count-down
        // runs only for 1 to 864000 seconds (10 days). Example: a limit 3600 s ahead gives 3600
        // and starts the count-down. A limit already passed gives a value of 0 or less, and one 11
        // days ahead gives 950400; both take the else branch.
        long countDownSeconds = _bean.getLimit_time() - System.currentTimeMillis() / 1000;
        if (countDownSeconds > 0 && countDownSeconds <= 10 * 24 * 60 * 60) {
            //如果倒计时时长大于0,并且 小于等于10天
            limitTimeView.startCountDown(countDownSeconds);
            if (limitTimeView.getVisibility() != View.VISIBLE) {
                limitTimeView.setVisibility(VISIBLE);
            }
        } else {
            // Items outside the window pass -1 to startCountDown and are hidden, whatever the
            // view's current visibility.
            limitTimeView.startCountDown(-1);
            limitTimeView.setVisibility(GONE);
        }

        // setSelected on this view, its root box and the count-down below carries bean.isSelected
        // into their state-dependent drawing, including this selector background.
        setBackgroundResource(R.drawable.selector_recharge_quick_pay_money);
        //设置状态
        rootLayout.setSelected(_bean.isSelected);
        setSelected(_bean.isSelected);
        limitTimeView.setSelected(_bean.isSelected);
    }

    /**
     * Until this is called, quickPayMoneyView is null and taps have no effect.
     */
    public void setQuickPayMoneyView(OrderQuickPayMoneyView orderQuickPayMoneyView) {
        this.quickPayMoneyView = orderQuickPayMoneyView;
    }
}
