/*
 * Shows the regular VIP purchase page: balance, vouchers and a price list filled from the
 * serialized VipOpenListBeanInfo passed as arguments. VipPresenter calls back through VipView;
 * showPayInfo sets the total, the button label and what the button does for the chosen price.
 * While resumed, a RefreshHandler message asks the presenter to poll 5 s after each resume, and
 * onPause cancels it. Network errors show a default view whose button hides it and asks the
 * presenter to load again. Other links open the auto-renew agreement page and the VIP store.
 */
package com.tormedex.fragment;

import presenter.VipPresenter;

import contract.VipView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.fragment.main.AbsFragment;
import com.dz.lib.utils.ALog;
import com.tormedex.lib.utils.UrlUtils;
import com.tormedex.view.CustomerListView;
import com.tormedex.view.LanvivioDefaultView;
import com.tormedex.view.vip.VipTopView;
import com.iss.app.IssActivity;

import helper.UserManager;
import utils.CompanyInfoUtils;
import com.tormedex.utils.ScreenUtils;

import java.net.URLEncoder;

import adapter.VipAdapter;

public class OpenVipFragment extends AbsFragment implements VipView {

    /**
     * Read at the moment the pay button is clicked, not when showPayInfo ran, so toggling it after
     * the price is chosen still counts.
     */
    private CheckBox autoOpenCheckBox;
    private TextView autoDeadlineView;
    private TextView goVipStoreView;
    private VipAdapter vipAdapter;
    private VipPresenter presenter;
    private CustomerListView priceListView;
    private Button payButton;
    private TextView payTotalView;
    private TextView remainView;
    private TextView voucherView;
    /**
     * Filled only from the "vipinfo" argument; initData itself starts no request.
     */
    private VipOpenListBeanInfo vipInfo;
    private LanvivioDefaultView defaultView;

    private RelativeLayout progressLayout;

    /**
     * Created in initData and used by onResume and onPause, so initData must run before the first
     * resume.
     */
    private RefreshHandler refreshHandler;

    @Override
    public String getTagName() {
        return "OpenVipFragment";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vip, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first leaves at most one pending poll: a resume at 0 s followed by pause and
        // resume at 3 s drops the first message and polls once at 8 s.
        refreshHandler.removeMessages(0);
        refreshHandler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops a pending poll from firing while the page is not in the foreground.
        refreshHandler.removeMessages(0);
    }

    @Override
    protected void initView(View view) {
        VipTopView vipTopView = (VipTopView) view.findViewById(R.id.open_vip_top_view);
        priceListView = (CustomerListView) view.findViewById(R.id.listview_vip_price_list);
        remainView = (TextView) view.findViewById(R.id.tv_remian_sum);
        voucherView = (TextView) view.findViewById(R.id.tv_vouchers);
        payTotalView = (TextView) view.findViewById(R.id.tv_pay_sum);
        payButton = (Button) view.findViewById(R.id.bt_order);

        autoOpenCheckBox = (CheckBox) view.findViewById(R.id.cb_auto_open_vip);
        autoDeadlineView = (TextView) view.findViewById(R.id.tv_auto_deadline_auto_pay);
        goVipStoreView = (TextView) view.findViewById(R.id.tv_go_vip_store);

        defaultView = (LanvivioDefaultView) view.findViewById(R.id.defaultview_nonet);

        progressLayout = (RelativeLayout) view.findViewById(R.id.relative_progressBar);
    }

    @Override
    protected void initData(View view) {
        refreshHandler = new RefreshHandler();

        // Wrapping the text in u tags and passing it through Html.fromHtml underlines it so it
        // reads as a link.
        autoDeadlineView.setText(Html.fromHtml("<u>" + getResources().getString(R.string.open_vip_auto_pay) + "</u>"));

        vipAdapter = new VipAdapter(this);
        priceListView.setAdapter(vipAdapter);
        presenter = new VipPresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            vipInfo = (VipOpenListBeanInfo) bundle.getSerializable("vipinfo");
        }

        // Without the argument the list stays empty until the presenter delivers data through
        // showVipInfo.
        if (vipInfo != null) {
            showVipInfo(vipInfo);
        }

    }

    @Override
    protected void setListener(View view) {
        autoDeadlineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentVip = new Intent(getActivity(), CenterDetailActivity.class);
                String onlineAgreeProtocol = "http://bookstore.example/protocol/vip_deadline_auto_pay.html";
                // Each parameter is URL-encoded as UTF-8 before being added; if any step throws,
                // the parameters already added stay and the rest are skipped, and the page still
                // opens.
                try {
                    onlineAgreeProtocol = UrlUtils.putParam(onlineAgreeProtocol, "appname", URLEncoder.encode(ScreenUtils.getAppName(mActivity), "utf-8"));
                    onlineAgreeProtocol = UrlUtils.putParam(onlineAgreeProtocol, "company", URLEncoder.encode(CompanyInfoUtils.getCompanyName(mActivity), "utf-8"));
                    onlineAgreeProtocol = UrlUtils.putParam(onlineAgreeProtocol, "companyl", URLEncoder.encode(CompanyInfoUtils.getCompanyLegalName(mActivity), "utf-8"));
                } catch (Exception e) {
                    ALog.printStackTrace(e);
                }
                intentVip.putExtra("url", onlineAgreeProtocol);
                intentVip.putExtra("notiTitle", "自动续费协议");
                startActivity(intentVip);
                IssActivity.showActivity(getActivity());
            }
        });

        goVipStoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store page with the fixed "6", an empty second value and the VIP store
                // title.
                CommonStorePageActivity
                        .launch(getActivity(),
                                "6"
                                , "", getString(R.string.str_vipstore));
            }
        });

        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before reloading so that a new failure can show it again through
                // showError.
                defaultView.setVisibility(View.GONE);
                presenter.loadData();
            }
        });

    }

    @Override
    public void showVipInfo(VipOpenListBeanInfo vipOpenListBeanInfo) {
        // Balance is drawn before the list, and the list is replaced whole by the new vipList.
        showBalance(vipOpenListBeanInfo);
        vipAdapter.setVipList(vipOpenListBeanInfo.vipList, true);
    }

    @Override
    public void updateSelection(int index) {
        vipAdapter.updateSelection(false, index);
    }

    @Override
    public void showPayInfo(final VipOpenListBeanInfo.VipOpenListBean vipOpenListBean,
                            final int typeAutoPay) {
        // The total and the remaining amount both use the user's VIP unit text: a payTotal of 30
        // with unit "X" gives "总价：30X".
        String sunit = UserManager.getInstance().getVipUnitText();
        String payTotal = "总价：" + vipOpenListBean.payTotal + sunit;
        payTotalView.setText(payTotal);

        // Action "3" means the balance is short: the button gets the recharge style and reads
        // "还需支付" plus remainPay and the unit; any other action gives the confirm style and "确定".
        boolean isGoRecharge = TextUtils.equals("3", vipOpenListBean.action) ? true : false;
        if (isGoRecharge) {
            payButton.setBackgroundResource(R.drawable.dz_recharge_go_recharge_selector);
        } else {
            payButton.setBackgroundResource(R.drawable.dz_recharge_confirm_selector);
        }
        payButton.setText(isGoRecharge ? "还需支付" + vipOpenListBean.remainPay + sunit : "确定");
        // The listener is replaced on every call, so the button always pays for the most recently
        // shown price.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAutoKf is checked first and wins over action; action "1" pays with the
                // checkbox state and false, action "3" with the checkbox state only, and any other
                // action makes the click do nothing.
                if (vipOpenListBean.isAutoKf()) {
                    presenter.payVip(vipOpenListBean);
                } else if (TextUtils.equals("1", vipOpenListBean.action)) {
                    presenter.payVip(vipOpenListBean,
                            autoOpenCheckBox.isChecked(), false);
                } else if (TextUtils.equals("3", vipOpenListBean.action)) {
                    presenter.payVip(vipOpenListBean, autoOpenCheckBox.isChecked());
                }
            }
        });

    }

    @Override
    public void showLoading() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void finishPage() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public Activity getHostActivity() {
        return getActivity() != null && !getActivity().isFinishing() ? getActivity() : null;
    }

    @Override
    public void onPayWaySelected(SuperPayWayBean superPayWayBean) {

    }

    @Override
    public void showError(String info) {
        // Only the default view changes are posted through runOnUiThread; the spinner is hidden
        // before they run.
        hideLoading();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the no-network image and a retry label, unlike the empty-state texts used
                // by the super-VIP page.
                defaultView.setImageviewMark(R.drawable.ic_default_nonet);
                defaultView.settextViewTitle(getActivity().getString(R.string.string_nonetconnect));
                defaultView.setTextviewOper(getActivity().getString(R.string.string_reference));
                defaultView.setOprateTypeState(0);
                defaultView.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The balance line is always set; the voucher line appears only when vouchers is above zero
     * and vUnit is non-empty, so 0 vouchers or a blank unit hides it.
     */
    private void showBalance(VipOpenListBeanInfo vipOpenListBeanInfo) {
        //余额显示
        StringBuilder sb = new StringBuilder();
        sb.append("看点余额：").append(vipOpenListBeanInfo.remain).append(" ").append(vipOpenListBeanInfo.rUnit);
        remainView.setText(sb);
        if (vipOpenListBeanInfo.vouchers > 0 && !TextUtils.isEmpty(vipOpenListBeanInfo.vUnit)) {
            StringBuilder sbb = new StringBuilder();
            sbb.append("代金券：").append(vipOpenListBeanInfo.vouchers).append(" ").append(vipOpenListBeanInfo.vUnit);
            voucherView.setText(sbb);
            voucherView.setVisibility(View.VISIBLE);
        } else {
            voucherView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean needUmengPv() {
        return false;
    }

    /**
     * Uses the looper of the thread that creates it in initData. It never re-posts itself, so each
     * resume yields at most one poll, and only while the presenter reports it is polling.
     */
    class RefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (presenter.isPolling()) {
                presenter.poll();
            }
        }
    }
}
