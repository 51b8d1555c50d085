/*
 * Shows the amount options of one recharge list entry on its own page and forwards the amount the
 * user confirms to a presenter. The caller supplies a RechargeListBean under the extra listBean.
 * initData titles the page with its name and fills RechargeSelectMoneyView with its money list, or
 * finishes when the extra or the intent is missing. A RechargeLauncher is built with this activity
 * as its BuyVipPresenter view, so the presenter calls back into the overrides below. Of those, the
 * ones with a body either close the page or hand a chosen amount to the presenter. initView must
 * run before initData, which uses both views.
 */
package com.tormedex.recharge.ui;

import presenter.BuyVipPresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import presenter.RechargeLauncher;
import presenter.RechargePresenterContract;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.bean.recharge.RechargeListBeanInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.recharge.RechargeSelectMoneyView;
import com.iss.app.IssActivity;

import java.util.HashMap;

/**
 * 充值多重页面
 *
 */
public class RechargeTwoPageActivity extends AbsSkinActivity implements BuyVipPresenter {

    public static final String TAG = "RechargeTwoPageActivity";
    private LanviVioCommonTitle title;
    private RechargeSelectMoneyView selectMoneyView;
    /**
     * Created in initData and null until then, so buttonRecharge depends on initData having run
     * first.
     */
    private RechargePresenterContract presenter;


    /**
     * launch
     *
     * @param activity activity
     * @param intent   intent
     */
    public static void launch(Activity activity, Intent intent) {
        // The caller-built intent is started as it is, so it must target this activity and carry
        // the listBean extra.
        activity.startActivity(intent);
        IssActivity.showActivity(activity);
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter exists before the money view is wired to this activity and before any load
        // starts.
        presenter = new RechargeLauncher(this);
        // Lets the money view call back into this activity, for example through buttonRecharge.
        selectMoneyView.setListUI(this);
        Intent intent = getIntent();
        // Both loads start before the listBean extra is checked, so they are issued even when the
        // page then finishes.
        presenter.loadConfig();
        presenter.loadVipInfo();
        if (intent != null) {
            RechargeListBean rechargeListBean = (RechargeListBean) intent.getSerializableExtra("listBean");
            if (rechargeListBean != null) {
                title.setTitle(rechargeListBean.getName());
                selectMoneyView.setMoneyList(rechargeListBean.getRechargeMoneyList());
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void intentToTwoLevelPage(RechargeListBean listBean) {

    }

    @Override
    public void initView() {
        super.initView();
        title = findViewById(R.id.commontitle);
        selectMoneyView = findViewById(R.id.rechargeselectmoney);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargetwolevel);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Back in the title closes the page without setting a result.
        title.setLeftClickListener(v -> finish());
    }

    @Override
    public void finishActivityNoAnim() {
        // Closes through the base class's finshNoSystemAnim instead of plain finish.
        finshNoSystemAnim();
    }

    @Override
    public void addFreeBookToShelf() {

    }

    @Override
    public void saveAutoOrderSetting() {

    }

    public void showTaskDialog(String beanCount, String jumpInfo, String needTaskAdVip, String rebateId, String veriCode, String special) {

    }

    @Override
    public void setLotteryTitle(String string) {

    }

    @Override
    public void setRequestDataSuccess() {

    }

    @Override
    public void setLotOrderViewInfos(String[] svipTitle) {

    }

    public void showWlView(String id, String type, String reference, String cashType, boolean isFault) {

    }

    @Override
    public void setLotteryOrderInfo(HashMap<String, String> orderDataMap) {

    }

    @Override
    public void lotteryFailed() {
        // A failed lottery closes the page.
        finish();
    }

    @Override
    public void setInfoViewStatus(int stage) {

    }

    @Override
    public void setRechargeList(RechargeListBeanInfo rechargeListBeanInfo) {

    }

    @Override
    public void referenceCouponView(RechargeMoneyBean rechargeMoneyBean) {

    }

    public void cancelCoupon() {

    }

    @Override
    public RechargeMoneyBean getSelectMoneyBean() {
        // No amount is tracked on this page, so callers always get null.
        return null;
    }

    @Override
    public String getSelectCouponId() {
        return "";
    }

    @Override
    public String getLogCouponStatus() {
        return "";
    }

    @Override
    public RechargeMoneyBean checkCustomMoneyExit(int money) {
        // Always returns null, so no custom amount is matched on this page.
        return null;
    }

    @Override
    public void referenceSelectMoneyView(RechargeMoneyBean rechargeMoneyBean) {

    }

    @Override
    public void referencePay() {

    }

    @Override
    public void buttonRecharge(RechargeMoneyBean currentMoneyBean) {
        // A null amount is ignored instead of being passed to the presenter.
        if (currentMoneyBean != null) {
            presenter.buttonRecharge(currentMoneyBean);
        }
    }

    @Override
    public void referenceSelectPaywayView(RechargeListBean listBean) {

    }

    @Override
    public void referenceSelectVip(RechargeMoneyBean rechargeMoneyBean) {

    }

    @Override
    public void setPayInfoSaveMoney(RechargeMoneyBean rechargeMoneyBean) {

    }

    @Override
    public String getSelectedPayWayId() {
        return null;
    }

    @Override
    public boolean showCouponTip() {
        return false;
    }

    @Override
    public boolean showMoneyCouponTip() {
        return false;
    }

    @Override
    public void setPackOrderInfoView(String couponScheme, String categoryTitle, String detailsScheme, String from) {

    }

    @Override
    public int getRechargeLotteryType() {
        return 0;
    }

    @Override
    public void setVipOpenTopInfo(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean) {

    }

    @Override
    public void removeMoneyBean(RechargeMoneyBean moneyBean) {

    }

    @Override
    public void setNetErrorShow() {

    }

    public void onMyBackPressed() {

    }

    @Override
    public void closedCurrentPage() {
        // closedCurrentPage and finishActivity both end the page with finish.
        finish();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public IssActivity getHostActivity() {
        // Returning this compiles because the page is itself an IssActivity subclass, giving the
        // presenter the hosting activity.
        return this;
    }

    public void setPayInfoViewData() {

    }
}
