/*
 * Shows the super-VIP purchase page from a SuperVipBean passed in the fragment arguments, with no
 * network load of its own. initView finds the views, then initData builds the presenter and both
 * adapters and calls loadVipData to fill them, so the views must exist first. The pay-way
 * RecyclerView and the price list are both handed the fragment as their VipView, and
 * onPayWaySelected and updateSelection are the callbacks that move a pick into the adapters. The
 * order button sends the selected price to VipPresenter.payVip. Missing or empty data switches to
 * an empty-state view whose button leaves for the store.
 */
package com.tormedex.fragment;

import presenter.VipPresenter;

import contract.VipView;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.SuperMoneyBean;
import com.tormedex.bean.SuperPayWayBean;
import com.tormedex.bean.SuperVipBean;
import com.tormedex.bean.VipOpenListBeanInfo;
import com.tormedex.event.EventBusUtils;
import com.tormedex.fragment.main.AbsFragment;
import com.dz.lib.utils.ALog;
import com.tormedex.view.CustomerListView;
import com.tormedex.view.LanvivioDefaultView;

import java.util.List;

import adapter.PayWayAdapter;
import dialog.RuleDialog;
import util.ImageLoader2;
import adapter.MoneyAdapter;

/**
 * 超级VIP开通
 *
 */
public class OpenSuperVipFragment extends AbsFragment implements VipView {

    /**
     * Empty-state overlay, set up and shown only by showError.
     */
    private LanvivioDefaultView defaultView;

    private TextView goVipStoreView;

    private CustomerListView priceListView;
    private MoneyAdapter moneyAdapter;

    private Button orderButton;
    private RecyclerView recyclerView;
    private PayWayAdapter payWayAdapter;
    private ImageView superImageView;

    private VipPresenter presenter;
    /**
     * Set only by loadVipData from the "svipinfo" argument; while it stays null the rule link does
     * nothing.
     */
    private SuperVipBean superVipBean;

    @Override
    public String getTagName() {
        return "OpenSuperVipFragment";
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_super_vip, container, false);
    }

    @Override
    protected void initView(View view) {
        priceListView = (CustomerListView) view.findViewById(R.id.listview_vip_price_list);
        orderButton = (Button) view.findViewById(R.id.bt_order);
        superImageView = (ImageView) view.findViewById(R.id.img_super_top);
        goVipStoreView = (TextView) view.findViewById(R.id.tv_go_vip_store);

        recyclerView = (RecyclerView) view.findViewById(R.id.rcy_pay_way);

        defaultView = (LanvivioDefaultView) view.findViewById(R.id.defaultview_nonet);

        // A RecyclerView lays out no items without a layout manager, so this must be set before
        // the pay-way adapter can show anything.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData(View view) {
        // Presenter and adapters are created before loadVipData, because that method writes
        // straight into both adapters.
        presenter = new VipPresenter(this);

        moneyAdapter = new MoneyAdapter(this);
        priceListView.setAdapter(moneyAdapter);


        payWayAdapter = new PayWayAdapter(this);
        recyclerView.setAdapter(payWayAdapter);

        loadVipData();
    }

    @Override
    protected void setListener(View view) {
        goVipStoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (superVipBean != null) {
                    new RuleDialog(getHostActivity()).show(superVipBean.getSuperVipRule(), "什么是超级VIP？");
                }
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null means no price row is selected yet; the click is then ignored and no
                // payment starts.
                SuperMoneyBean superMoneyBean = moneyAdapter.getSelectedMoney();
                if (superMoneyBean != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(superMoneyBean.getId()).append(" ::: ");
                    builder.append(superMoneyBean.getName()).append(" ::: ");
                    builder.append(superMoneyBean.getDeadline()).append(" ::: ");
                    builder.append(superMoneyBean.getType());
                    // Logs id, name, deadline and type joined by " ::: ", e.g. "12 ::: Year :::
                    // 365 ::: 1".
                    ALog.debug(builder);
                    presenter.payVip(superMoneyBean);
                }
            }
        });
    }

    /**
     * Both a missing bean and an empty or null pay-way list lead to showError. The top image is
     * still loaded whenever the bean exists, even if its list is empty.
     */
    private void loadVipData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            superVipBean = (SuperVipBean) bundle.getSerializable("svipinfo");
        }
        if (superVipBean == null) {
            showError("");
        } else {
            List<SuperPayWayBean> superPayWayBeanList = superVipBean.getVipList();
            if (superPayWayBeanList != null && superPayWayBeanList.size() > 0) {
                // At start only the first pay way's prices are listed; showMoneyList passes the
                // two flags the other way round when the user switches pay way.
                moneyAdapter.setMoneyList(superPayWayBeanList.get(0).getMoneyList(), false, true);
                payWayAdapter.setPayWayList(superPayWayBeanList);
            } else {
                showError("");
            }

            ImageLoader2.getInstance().loadImage(getActivity(), superImageView,
                    superVipBean.getSuperVipImg(), R.drawable.ic_discover_net_bk);
        }
    }

    @Override
    public void showVipInfo(VipOpenListBeanInfo vipOpenListBeanInfo) {

    }

    @Override
    public void updateSelection(int index) {
        moneyAdapter.updateSelection(false, index);
    }

    @Override
    public void showPayInfo(VipOpenListBeanInfo.VipOpenListBean vipOpenListBean, int vip_autokt_type) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void finishPage() {
        // getActivity is null once the fragment is detached, and finishing twice is skipped, so
        // this is a no-op in both cases.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public Activity getHostActivity() {
        // Returns null when detached or already finishing, so callers get no host in those states.
        return getActivity() != null && !getActivity().isFinishing() ? getActivity() : null;
    }

    @Override
    public void onPayWaySelected(SuperPayWayBean bean) {
        payWayAdapter.setSelected(bean);
        showMoneyList(bean);
    }

    private void showMoneyList(SuperPayWayBean superPayWayBean) {
        List<SuperMoneyBean> superMoneyBeanList = superPayWayBean.getMoneyList();
        moneyAdapter.setMoneyList(superMoneyBeanList, true, false);
    }

    @Override
    public void showError(String info) {
        // The info text is ignored; the view always shows the fixed empty-state image, title and
        // store button.
        defaultView.setImageviewMark(R.drawable.ic_default_empty);
        defaultView.settextViewTitle(getActivity().getString(R.string.string_vip_empty));
        defaultView.setTextviewOper(getActivity().getString(R.string.str_go_store));
        defaultView.setOprateTypeState(0);
        defaultView.setVisibility(View.VISIBLE);
        defaultView.setOperClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bd = new Bundle();
                bd.putString("event_bookstore_type", "store");
                // Posts event 30025 with the "store" type under the tag "MainShelfPresenterImpl",
                // then closes this page.
                EventBusUtils.sendMessage(30025, "MainShelfPresenterImpl", bd);
                finishPage();
            }
        });
    }
}
