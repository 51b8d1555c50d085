/*
 * Renders one recharge amount option whose price the user can replace with a typed amount, and
 * keeps it in step with a BuyVipPresenter set through setListUI. The host list first calls
 * onBeanSelected, which stores the bean, its index and its neighbours, and then calls bindData to
 * fill the texts, tip labels, countdown and selection look. With viewType 0, a click opens an
 * amount dialog. A confirmed amount either switches to a matching package from the presenter or
 * stamps the amount onto the bean, then rebinds, notifies the presenter and logs an event. With
 * any other viewType, a click hands the bean straight to buttonRecharge. When the countdown ends,
 * the presenter is asked to remove the bean.
 */
package com.tormedex.view.recharge;

import stats.StatisticsManager;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.business.migrate.utils.PreferenceStore;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.dialog.EditCustomMoneyDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.FeatureSwitch;
import util.StrikeTextBuilder;
import helper.UserManager;

import java.util.HashMap;

/**
 * 自定义金额充值项
 * Custom amount recharge item
 */
public class RechargeCustomMoneyItemView extends RelativeLayout implements RechargeSelectMoneyView.RechargeMoneyItemCallback {

    public Context            context;
    public BuyVipPresenter    listUi;
    /**
     * Bean shown and edited by this view; it is set by onBeanSelected and replaced on dialog
     * confirm.
     */
    public RechargeMoneyBean  currentMoneyBean;//当前显示内容
    /**
     * Design 0 enables the selection styling, background and dialog on click; any other value
     * makes a click start the recharge directly.
     */
    public int                viewType;
    public TextView           priceText;
    public TextView           tipsText;
    public RechargeLimitTimeTextView limitTimeText;
    public TextView couponTipText, giftTipText;
    /**
     * Time of the last click in milliseconds, used for the 200 ms debounce in setupListeners.
     */
    public long lastClickTime = 0;
    public RelativeLayout containerLayout;
    /**
     * Position in the host list; its parity decides whether bindData checks nextMoneyBean (even)
     * or prevMoneyBean (odd) for a countdown.
     */
    public int moneyIndex;
    public RechargeMoneyBean       nextMoneyBean;
    public RechargeMoneyBean       prevMoneyBean;
    public EditCustomMoneyDialog   customMoneyDialog;
    public TextView couponPriceText;
    /**
     * Text appended to the custom amount times 100 in updateCustomMoneyText; it is read once in
     * initVipState.
     */
    public String  unitSuffix;

    /**
     * RechargeCustomMoneyItemView
     *
     * @param context    context
     * @param viewDesign viewDesign
     */
    public RechargeCustomMoneyItemView(Context context, int viewDesign) {
        super(context);
        this.context = context;
        this.viewType = viewDesign;
        initViews();
        initVipState();
        setupListeners();
    }

    /**
     * RechargeCustomMoneyItemView
     *
     * @param context context
     * @param attrs   attrs
     */
    public RechargeCustomMoneyItemView(Context context, AttributeSet attrs) {
        // This constructor leaves viewType at 0, so the view behaves as the dialog-opening design.
        super(context, attrs);
        this.context = context;
        initViews();
        initVipState();
        setupListeners();
    }

    /**
     * 获取金额单位
     * Obtain amount units
     *
     * @return 元或空字符串 Yuan or empty string
     */
    private String getMoneyUnit() {
        // The unit is shown only when the current bean's name itself contains it, so an amount of
        // 30 becomes "30元" or plain "30".
        if (currentMoneyBean != null && currentMoneyBean.getName() != null && currentMoneyBean.getName().contains("元")) {
            return "元";
        }
        return "";
    }

    private void setTextColor(boolean isSelected) {
        // White text needs both selection and the feature switch; otherwise the two fixed grey
        // colours are restored, so deselecting always resets them.
        if (isSelected && FeatureSwitch.isEnabled()) {
            priceText.setTextColor(getResources().getColor(R.color.white));
            tipsText.setTextColor(getResources().getColor(R.color.white));
        } else {
            priceText.setTextColor(getResources().getColor(R.color.color_100_333333));
            tipsText.setTextColor(getResources().getColor(R.color.color_100_666666));
        }
    }

    /**
     * 显示自定义金额的充值弹窗
     * Display recharge popup for custom amount
     */
    public final void showCustomMoneyDialog() {
        // The dialog and its listener are created once and reused on later clicks.
        if (customMoneyDialog == null) {
            customMoneyDialog = new EditCustomMoneyDialog(getContext());
            customMoneyDialog.setOnMoneyConfirmListener(new EditCustomMoneyDialog.OnMoneyConfirmListener() {
                @Override
                public void onMoneyConfirmed(int money) {
                    // Zero returns before any change, so currentMoneyBean, the display and the
                    // presenter stay as they were.
                    if (money == 0) {
                        // 填入值为0时不处理
                        // Nothing to do when the input value is 0
                        return;
                    }
                    // 输入金额在列表中有对应类型的套餐时使用该套餐，否则按自定义金额显示
                    // Use the matching package if the list has one, otherwise show the custom amount
                    RechargeMoneyBean moneyBean = checkCustomMoney(money);
                    if (moneyBean != null) {
                        // A matching package replaces the shown data; otherwise the bean is
                        // rebuilt from its custom origin and carries the typed amount, which
                        // updateCustomMoneyText later displays.
                        currentMoneyBean = currentMoneyBean.copy(moneyBean);
                    } else {
                        currentMoneyBean = currentMoneyBean.copy(currentMoneyBean.getCustomOriginBean());
                        currentMoneyBean.setCustomMoney(money);
                    }
                    // 判断是否有无密码支付
                    currentMoneyBean.setNonSecretPay(currentMoneyBean.isNonSecretPayEnough(money));
                    bindData(currentMoneyBean, moneyIndex, prevMoneyBean, nextMoneyBean);
                    listUi.referenceSelectMoneyView(currentMoneyBean);//刷新数据
                    trackCustomMoney(money);
                }
            });
        }
        customMoneyDialog.show();
    }

    public final void initViews() {
        View moneyItemViewCustom = LayoutInflater.from(context).inflate(R.layout.view_recharge_money_itemview_custom, this);
        int height = 80;
        // The item has a fixed height of 80 dp and fills the parent's width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DimenUtils.dip2px(getContext(), height));
        setLayoutParams(layoutParams);
        containerLayout = this;
        priceText = moneyItemViewCustom.findViewById(R.id.textview_je);
        tipsText = moneyItemViewCustom.findViewById(R.id.textview_kd);
        limitTimeText = moneyItemViewCustom.findViewById(R.id.textview_limittime);
        couponTipText = moneyItemViewCustom.findViewById(R.id.textview_zs);
        giftTipText = moneyItemViewCustom.findViewById(R.id.viewjb);
        couponPriceText = moneyItemViewCustom.findViewById(R.id.tv_max_coupon_price);
    }

    /**
     * 更新自定义金额相关的显示文本
     * Display text related to updating custom amounts
     */
    public final void updateCustomMoneyText() {
        int customMoney = currentMoneyBean.getCustomMoney();
        // This only overrides the texts set from the bean's name when the bean is a custom type
        // with a nonzero amount; for example, 30 gives "30" plus unit and "3000" plus unitSuffix.
        if (currentMoneyBean.isCustomMoneyType() && customMoney != 0) {
            priceText.setText(customMoney + getMoneyUnit());
            tipsText.setText((customMoney * 100) + unitSuffix);
        }
    }

    /**
     * 清除自定义金额
     * Clear custom amounts
     */
    public final void resetCustomMoney() {
        currentMoneyBean.copy(currentMoneyBean.getCustomOriginBean());
        // Zeroing the amount makes updateCustomMoneyText leave the default name and tips in place
        // on the rebind below.
        currentMoneyBean.setCustomMoney(0);
        bindData(currentMoneyBean, moneyIndex, prevMoneyBean, nextMoneyBean);
    }

    /**
     * This reads currentMoneyBean through updateCustomMoneyText, so callers set it to moneyBean
     * first, as onBeanSelected does.
     */
    public final void bindData(RechargeMoneyBean moneyBean, int moneyIndex, RechargeMoneyBean prevMoneyBean, RechargeMoneyBean nextMoneyBean) {
        priceText.setText(moneyBean.getName());
        tipsText.setText(moneyBean.getTipsBL());
        // This runs after the plain name and tips are set, so a custom amount overwrites them.
        updateCustomMoneyText();

        if (!TextUtils.isEmpty(moneyBean.getTipsTR())) {
            giftTipText.setText(moneyBean.getTipsTR());
            if (giftTipText.getVisibility() != View.VISIBLE) {
                giftTipText.setVisibility(View.VISIBLE);
            }
        } else {
            if (giftTipText.getVisibility() != View.GONE) {
                giftTipText.setVisibility(View.GONE);
            }
        }
        // BR tips take priority over BR2 tips; the coupon line is hidden only when both are empty.
        if (!TextUtils.isEmpty(moneyBean.getTipsBR())) {
            couponTipText.setText(" 送" + moneyBean.getTipsBR());
            if (couponTipText.getVisibility() != View.VISIBLE) {
                couponTipText.setVisibility(View.VISIBLE);
            }
        } else if (!TextUtils.isEmpty(moneyBean.getTipsBR2())) {
            couponTipText.setText(" " + moneyBean.getTipsBR2());
            if (couponTipText.getVisibility() != View.VISIBLE) {
                couponTipText.setVisibility(View.VISIBLE);
            }

        } else {
            if (couponTipText.getVisibility() != View.GONE) {
                couponTipText.setVisibility(View.GONE);
            }
        }


        // These two fields are captured after the custom override, so they hold exactly the texts
        // on screen.
        moneyBean.pay_mxtitletips = tipsText.getText().toString();
        moneyBean.pay_mxpricetips = priceText.getText().toString();


        // This gives the seconds left until the bean's limit time, which is stored in epoch
        // seconds.
        long sub = moneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
        // A countdown runs only within a window of 0 to 864000 seconds (ten days); expired beans
        // and beans further away show none.
        if (sub > 0 && sub <= 24 * 60 * 60 * 10) {
            if (viewType == 0 && moneyBean.backgroudRes != 0) {
                containerLayout.setBackgroundResource(moneyBean.backgroudRes);
            }
            limitTimeText.startCountDown(sub);
            if (limitTimeText.getVisibility() != View.VISIBLE) {
                limitTimeText.setVisibility(View.VISIBLE);
            }
        } else {
            //没有限时
            setPadding(0, 0, 0, 0);
            limitTimeText.stopCountDown();
            boolean isOtherLimitTime;
            // Items are checked in pairs: index 2k looks at its next bean and 2k+1 at its previous
            // one.
            if (moneyIndex % 2 == 0) {
                if (nextMoneyBean != null) {
                    long nextSub = nextMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    isOtherLimitTime = nextSub > 0 && nextSub <= 24 * 60 * 60 * 10;
                } else {
                    isOtherLimitTime = false;
                }
            } else {
                if (prevMoneyBean != null) {
                    long preSub = prevMoneyBean.getLimit_time() - System.currentTimeMillis() / 1000;
                    isOtherLimitTime = preSub > 0 && preSub <= 24 * 60 * 60 * 10;
                } else {
                    isOtherLimitTime = false;
                }
            }
            // INVISIBLE keeps the countdown's space in the layout when the paired item shows one;
            // GONE removes the space.
            if (isOtherLimitTime) {
                if (limitTimeText.getVisibility() != INVISIBLE) {
                    limitTimeText.setVisibility(INVISIBLE);
                }
            } else {
                limitTimeText.setVisibility(GONE);
            }
            if (viewType == 0 && moneyBean.backgroudRes != 0) {
                containerLayout.setBackgroundResource(moneyBean.backgroudRes);
            }
        }
        if (viewType == 0) {
            containerLayout.setSelected(moneyBean.isSelected);
            setSelected(moneyBean.isSelected);
            limitTimeText.setSelected(moneyBean.isSelected);
            setTextColor(moneyBean.isSelected);
        }
        // The coupon price line is considered only when no countdown is visible, so the two never
        // show together.
        if (limitTimeText.getVisibility() != View.VISIBLE) {
            //避免出现金额和限时同时存在的情况
            if (listUi != null && listUi.showMoneyCouponTip() && moneyBean.matchCouponMaxPrice > 0) {
                couponPriceText.setVisibility(VISIBLE);
                StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder("用劵立减");
                strikeTextBuilder.appendSized("￥" + moneyBean.matchCouponMaxPrice, 12);
                couponPriceText.setText(strikeTextBuilder);
            } else {
                couponPriceText.setVisibility(GONE);
            }
        }
    }

    public final void trackCustomMoney(int customMoney) {
        HashMap<String, String> map = new HashMap<>();
        // The amount is logged as a decimal string; opening the dialog logs 0.
        map.put("price", customMoney + "");
        StatisticsManager.getInstance().logEvent("cz", "czdw", "", map, null);
    }

    /**
     * 读取会员相关的金额单位文字
     */
    public final void initVipState() {
        PreferenceStore.getInstance(context).getInt("dz.sp.is.vip", 0);
        unitSuffix = UserManager.getInstance().getVipUnitText();
    }

    /**
     * This is false when either bean is null; otherwise it compares type strings with
     * TextUtils.equals, so two null types count as equal.
     */
    public final boolean isSameType(RechargeMoneyBean preBean, RechargeMoneyBean currentBean) {

        if (preBean == null || currentBean == null) {
            return false;
        }
        return TextUtils.equals(preBean.type, currentBean.type);
    }

    /**
     * 检测输入的金额是否在列表中有对应类型的收费套餐
     * Check if the input amount has a corresponding type of charging package in the list
     *
     * @param money 输入的金额 Input amount
     * @return 套餐信息 package information
     */
    public final RechargeMoneyBean checkCustomMoney(int money) {
        RechargeMoneyBean rechargeMoneyBean = listUi.checkCustomMoneyExit(money);
        // A presenter match is ignored when it is a super VIP package, so such amounts fall back
        // to the custom-amount path.
        if (rechargeMoneyBean != null && !rechargeMoneyBean.isSuperVip()) {
            return rechargeMoneyBean;
        }
        return null;
    }

    @Override
    public void refreshSelectState(){
        if (containerLayout != null && currentMoneyBean != null) {
            setSelected(currentMoneyBean.isSelected);
            containerLayout.setSelected(currentMoneyBean.isSelected);
            if (limitTimeText != null && limitTimeText.getVisibility() == View.VISIBLE) {
                limitTimeText.setSelected(currentMoneyBean.isSelected);
            }
            setTextColor(currentMoneyBean.isSelected);
            // Deselecting drops any typed amount and rebinds the default texts through
            // resetCustomMoney.
            if (!currentMoneyBean.isSelected) {
                //如果未选中，清除自定义金额
                //If it is not selected, clear the custom amount
                resetCustomMoney();
            }
        }
    }

    @Override
    public void setListUI(BuyVipPresenter listUI) {
        this.listUi = listUI;
    }

    @Override
    public void onBeanSelected(RechargeMoneyBean moneyBean, int moneyIndex, RechargeMoneyBean prevMoneyBean, RechargeMoneyBean nextMoneyBean) {
        // 如果切换了类型，需要清空并更新至原始状态
        // If the type is switched, it needs to be cleared and updated to the original state
        if ((currentMoneyBean == null || isSameType(moneyBean, currentMoneyBean)) && moneyBean.isSelected) {

        } else {
            moneyBean.copy(moneyBean.getCustomOriginBean());
            moneyBean.setCustomMoney(0);
        }
        currentMoneyBean = moneyBean;
        this.moneyIndex = moneyIndex;
        this.prevMoneyBean = prevMoneyBean;
        this.nextMoneyBean = nextMoneyBean;
        bindData(moneyBean, moneyIndex, prevMoneyBean, nextMoneyBean);
    }

    public final void setupListeners() {
        //点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // lastClickTime is updated even for ignored clicks. For example, with taps at 0,
                // 150 and 300 ms, the last two are both ignored because each gap is only 150 ms.
                if (currentTime - lastClickTime > 200) {
                    if (viewType == 0) {
                        if (listUi != null) {
                            showCustomMoneyDialog();
                            trackCustomMoney(0);
                        }
                    } else {
                        if (currentMoneyBean != null) {
                            listUi.buttonRecharge(currentMoneyBean);
                        }
                    }
                }
                lastClickTime = currentTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        limitTimeText.setCountDownListener(new RechargeLimitTimeTextView.CountDownListener() {
            @Override
            public void onCountDownFinished() {
                // An expired countdown asks the presenter to remove the bean currently bound to
                // this view.
                listUi.removeMoneyBean(currentMoneyBean);
            }
        });
    }

}
