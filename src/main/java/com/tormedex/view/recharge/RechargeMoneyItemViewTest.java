/*
 * A selectable recharge-amount tile, 78dp high, that shows a bean's name, subtitle, optional
 * discount badge and optional countdown. The host hands in a BuyVipPresenter through setListUI,
 * then calls onBeanSelected to bind a bean and refreshSelectState to mirror its isSelected flag.
 * Taps go back to the presenter: with viewType 0 they change the selection, otherwise they start a
 * recharge. When a countdown ends, the presenter is asked to remove the bean.
 */
package com.tormedex.view.recharge;

import com.dz.business.migrate.utils.PreferenceStore;
import presenter.BuyVipPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

/**
 * 充值金额选择的条目view
 */
public class RechargeMoneyItemViewTest extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    /**
     * Chooses the tile's mode: 0 makes it a selectable option with a selected state and a
     * background from the bean; any other value turns a tap into an immediate recharge.
     */
    public int viewType;

    public BuyVipPresenter listener;
    public RelativeLayout contentLayout;
    public TextView nameView;
    public TextView subTitleView;
    public TextView discountView;
    public RechargeLimitTimeTextView limitTimeView;

    public Context context;
    /**
     * Time of the previous tap in milliseconds, used to drop taps that come within 200ms of it.
     */
    public long lastClickTime = 0;
    public RechargeMoneyBean moneyBean;

    /**
     * Views are inflated before listeners are bound, because bindListeners registers on
     * limitTimeView, which exists only after initView.
     */
    public RechargeMoneyItemViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        loadVipState();
        bindListeners();
    }

    public final void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview_test, this);

        // Sets a fixed 78dp height with full width on the tile itself, replacing any layout params
        // from XML.
        int height = DimenUtils.dip2px(getContext(), 78);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));

        // The tile itself acts as the content layout, so selection and background changes land on
        // this view.
        contentLayout = this;
        nameView = rootView.findViewById(R.id.textview_je);
        subTitleView = rootView.findViewById(R.id.textview_kd);
        limitTimeView = rootView.findViewById(R.id.textview_limittime);
        TextView desView = rootView.findViewById(R.id.textview_des);
        discountView = rootView.findViewById(R.id.viewjb);

    }

    public final void bindListeners() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long nowTime = System.currentTimeMillis();
                // lastClickTime is updated on every tap, even ignored ones, so taps repeated less
                // than 200ms apart keep being dropped.
                if (nowTime - lastClickTime > 200) {
                    if (viewType == 0) {
                        // Tapping a tile that is already selected returns here, before the
                        // presenter is called and before lastClickTime is updated.
                        if (moneyBean != null && moneyBean.isSelected) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (listener != null) {
                            listener.referenceSelectMoneyView(moneyBean);
                        }

                    } else {
                        if (moneyBean != null) {
                            listener.buttonRecharge(moneyBean);
                        }
                    }
                }
                lastClickTime = nowTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When the countdown reaches zero, the presenter is asked to remove the bean this tile
        // currently holds.
        limitTimeView.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                listener.removeMoneyBean(moneyBean);
            }
        });
    }

    public final void loadVipState() {
        PreferenceStore.getInstance(context).getInt("dz.sp.is.vip", 0);
    }

    @Override
    public void refreshSelectState() {
        if (contentLayout != null && moneyBean != null) {
            this.setSelected(moneyBean.isSelected);
            contentLayout.setSelected(moneyBean.isSelected);
            if (limitTimeView != null && limitTimeView.getVisibility() == VISIBLE) {
                limitTimeView.setSelected(moneyBean.isSelected);
            }
        }
    }

    @Override
    public void setListUI(BuyVipPresenter lisuten) {
        this.listener = lisuten;
    }

    @Override
    public void onBeanSelected(RechargeMoneyBean moneyBean, int currentPostion, RechargeMoneyBean singleMoneyBean, RechargeMoneyBean doubleMoneyBean) {
        // The bean is stored first, so later taps and the countdown callback act on the bean bound
        // most recently.
        this.moneyBean = moneyBean;
        // - - - - -金额
        nameView.setText(moneyBean.getName());
        // - - - - -送豆额
        subTitleView.setText(moneyBean.getSubTitle());

        // - - - - -打折
        if (!TextUtils.isEmpty(moneyBean.getDiscount())) {
            discountView.setText(moneyBean.getDiscount());
            if (discountView.getVisibility() != VISIBLE) {
                discountView.setVisibility(VISIBLE);
            }
        } else {
            if (discountView.getVisibility() != GONE) {
                discountView.setVisibility(GONE);
            }
        }
        // - - - - -超级会员描述信息
        moneyBean.pay_mxtitletips = moneyBean.getSvipDetail();
        // Reads the name back from nameView, so it holds the same text as bean.getName() set
        // above.
        moneyBean.pay_mxpricetips = nameView.getText().toString();

        // - - - - -倒计时
        long timeDiff = moneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
        //倒计时时间必须在10天内
        if (timeDiff > 0 && timeDiff <= 3600 * 24 * 10) {
            //设置背景
            if (viewType == 0 && moneyBean.backgroudRes != 0) {
                contentLayout.setBackgroundResource(moneyBean.backgroudRes);
            }

            limitTimeView.startCountDown(timeDiff);
            if (limitTimeView.getVisibility() != VISIBLE) {
                limitTimeView.setVisibility(VISIBLE);
            }
        } else {
            this.setPadding(0, 0, 0, 0);
            limitTimeView.stopCountDown();

            //相邻条目有倒计时时，本条目需要占位
            boolean needOccpaid = false;
            // An even position checks doubleMoneyBean and an odd one checks singleMoneyBean.
            // Example: at position 2, if doubleMoneyBean's limit is 5000 seconds away, needOccpaid
            // becomes true.
            if (currentPostion % 2 == 0) {
                if (doubleMoneyBean != null) {
                    long diff = doubleMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    if (diff > 0 && diff <= 3600 * 24 * 10) {
                        needOccpaid = true;
                    }
                }
            } else {
                if (singleMoneyBean != null) {
                    long diff = singleMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    if (diff > 0 && diff <= 3600 * 24 * 10) {
                        needOccpaid = true;
                    }
                }
            }

            if (needOccpaid) {
                // INVISIBLE keeps the countdown's space, so this tile stays the same height as a
                // neighbour that shows a countdown; GONE releases that space.
                if (limitTimeView.getVisibility() != INVISIBLE) {
                    limitTimeView.setVisibility(INVISIBLE);
                }
            } else {
                if (limitTimeView.getVisibility() != GONE) {
                    limitTimeView.setVisibility(GONE);
                }
            }
            //设置背景
            if (viewType == 0 && moneyBean.backgroudRes != 0) {
                contentLayout.setBackgroundResource(moneyBean.backgroudRes);
            }
        }

        // Only selectable tiles (viewType 0) show a selected state, and the countdown follows it
        // even while hidden.
        if (viewType == 0) {
            contentLayout.setSelected(moneyBean.isSelected);
            this.setSelected(moneyBean.isSelected);
            limitTimeView.setSelected(moneyBean.isSelected);
        }
    }
}
