/*
 * The bottom pay bar of the recharge page. It chooses between two layouts with
 * FeatureSwitch.isStyle18, and the clickable element follows that choice: the text view in style
 * 18, the surrounding layout otherwise. Its background depends on the "dz.sp.is.vip" preference.
 * setPriceData writes the button text and, outside style 18, the reward hint.
 * setRechargeClickListener then records that text with UserManager and attaches the caller's
 * listener.
 */
package com.tormedex.view.recharge;

import com.dz.business.migrate.utils.PreferenceStore;
import com.tormedex.AppContextHolder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.RechargePresenterContract;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.RechargeAwardInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.FeatureSwitch;
import helper.UserManager;

import java.text.DecimalFormat;

/**
 * Fixed at 64dp high with a white background. The view's own onClick only reports the tap for
 * analytics and is not registered by the shown code.
 */
public class RechargeOperView extends RelativeLayout implements View.OnClickListener {

    public Context context;

    public RelativeLayout rechargeLayout;
    public TextView commonRechargeView;
    public TextView rightsDesView;

    public RechargeOperView(Context context) {
        this(context, null);
    }

    public RechargeOperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first, because updateRechargeBackground in initData sets the
        // background on views that initView looks up.
        initView();
        initData();
        initExtras();
    }


    private int getLayoutRes() {
        if(FeatureSwitch.isStyle18()){
            return R.layout.view_rechargeoper_style18;
        }else {
            return R.layout.view_rechargeoper;
        }
    }
    public final void updateRechargeBackground() {
        // Only the value 1 selects the VIP background; 0, the default when the key is missing, and
        // any other value select the regular one.
        int isVip = PreferenceStore.getInstance(AppContextHolder.getAppContext()).getInt("dz.sp.is.vip", 0);

        if (isVip == 1) {//超级会员
            getRechargeView().setBackgroundResource(R.drawable.selector_now_chongzhi_vip);
        } else {    //普通用户
            getRechargeView().setBackgroundResource(R.drawable.selector_now_chongzhi_unvip);
        }
    }

    /**
     * Returns the element that gets both the background and the click listener, so both always
     * land on the same view for the active style.
     */
    private View getRechargeView(){
        if(FeatureSwitch.isStyle18()){
            return commonRechargeView;
        }else {
            return rechargeLayout;
        }
    }

    public final void initData() {
        updateRechargeBackground();

    }

    public final void initExtras() {
    }

    public final void initView() {
        setBackgroundColor(Color.WHITE);
        View rootView = LayoutInflater.from(context).inflate(getLayoutRes(), this);
        rechargeLayout = rootView.findViewById(R.id.relative_recharge);
        commonRechargeView = rootView.findViewById(R.id.textview_common_recharge);
        rightsDesView = rootView.findViewById(R.id.tv_rights_des);
    }

    /**
     * With a null bean it returns the plain pay-now text. Otherwise super-VIP beans use the
     * pay-now string and all others the recharge string, and in style 18 both get a parenthesised
     * suffix built from the price.
     */
    public String getPayButtonText(double price, RechargeMoneyBean moneyBean){
        String payStr = getContext().getResources().getString(R.string.str_pay_now);
        if(moneyBean == null ){
            return payStr;
        }
        String dkkd = "";
        if(FeatureSwitch.isStyle18()){
            // String.valueOf keeps Java's double formatting, so a price of 30 is inserted as
            // "30.0" rather than "30.00".
            dkkd = "(" + String.format(context.getString(R.string.str_vip_dkkd), String.valueOf(price))+")";
        }

        if(moneyBean.isSuperVip()){
            return getContext().getResources().getString(R.string.str_pay_now) + dkkd;
        }
        return getContext().getResources().getString(R.string.str_recharge_lk) + dkkd;
    }

    public void setPriceData(double price, RechargeMoneyBean moneyBean) {
        if(FeatureSwitch.isStyle18()){
            commonRechargeView.setText(getPayButtonText(price, moneyBean));
        }else {
            // Always two decimals: a price of 30 shows as "立即充值30.00元" and 12.5 as "立即充值12.50元".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            commonRechargeView.setText("立即充值"+decimalFormat.format(price)+"元");
        }


        if(rightsDesView != null){
            // In style 18 the reward hint is left as it is. Otherwise moneyBean is dereferenced
            // below, so a null bean is only allowed in style 18.
            if(FeatureSwitch.isStyle18()){
                return;
            }
            RechargeAwardInfo rechargeAwardInfo = moneyBean.rechargeAwardInfo;
            if(rechargeAwardInfo != null && !TextUtils.isEmpty(rechargeAwardInfo.giveDesc)){   // 赠送福利提示
                rightsDesView.setText(moneyBean.rechargeAwardInfo.giveDesc);
                rightsDesView.setVisibility(VISIBLE);
            }else{
                rightsDesView.setVisibility(GONE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(RechargePresenterContract presenter) {
    }


    public void setRechargeClickListener(OnClickListener listener) {
        // Records whatever text the button has at this moment, so setPriceData should run before
        // this call if the recorded text is to match the price.
        UserManager.getDefault().setRechargeButtonText(commonRechargeView.getText().toString());
        getRechargeView().setOnClickListener(listener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an exact 64dp height for the bar whatever the parent offers.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(DimenUtils.dip2px(context, 64), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
