/*
 * Shows a collapsible list of VIP offers tied to a recharge amount and computes how much the user
 * saves. Clicking the title toggles the list for logged-in users and tells the BuyVipPresenter to
 * refresh its selection. The list's visibility is the one piece of state that decides the save
 * label's wording, the saving returned by getSaveMoney and whether getSelectVip returns an item.
 * setData must run before the title is clicked, since toggling recomputes the saving from
 * moneyBean.
 */
package com.tormedex.view.recharge.buyvip;

import com.dz.business.migrate.utils.PreferenceStore;
import utils.UrlUtils;

import presenter.BuyVipPresenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BuyVipAdapter;

import com.aikan.R;
import com.tormedex.activity.LoginActivity;
import com.tormedex.bean.recharge.RechargeBuyVipInfo;
import com.tormedex.bean.recharge.RechargeMoneyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

import java.math.BigDecimal;
import java.util.List;

public class RechargeBuyVipView extends ConstraintLayout {
    public RecyclerView recyclerView;
    public BuyVipAdapter adapter;
    public TextView titleText;
    public TextView saveText;
    public ImageView checkIcon;

    public List<RechargeBuyVipInfo> vipList;
    public Context context;
    public RechargeMoneyBean moneyBean;
    public BuyVipPresenter listPresenter;
    public double saveMoney;

    public RechargeBuyVipView(Context context) {
        this(context, null);
    }

    public RechargeBuyVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This order matters because initData and setListener use recyclerView and titleText,
        // which initView assigns.
        initView();
        initData();
        setListener();
    }

    public final void initView() {
        View root = LayoutInflater.from(context).inflate(R.layout.view_recharge_list_buy_vip, this);
        titleText = (TextView) root.findViewById(R.id.tv_recharge_buy_vip_title);
        saveText = (TextView) root.findViewById(R.id.tv_recharge_buy_vip_save);
        checkIcon = (ImageView) root.findViewById(R.id.iv_recharge_buy_vip_check);
        recyclerView = (RecyclerView) root.findViewById(R.id.rv_recharge_buy_vip);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final void initData() {
        adapter = new BuyVipAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The presenter may arrive after construction, so it is passed on to the adapter and also kept
     * for the title click handler.
     */
    public void setListUI(BuyVipPresenter listPresenter) {
        this.listPresenter = listPresenter;
        if (adapter != null) {
            adapter.setPresenter(listPresenter);
        }
    }

    public final void setListener() {
        titleText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                UserManager wi = UserManager.getInstance();
                // A user who is not logged in goes to LoginActivity, and the list is not
                // toggled.
                if (!wi.isLogin()) {
                    LoginActivity.launch(getContext());
                } else {
                    // The list is flipped first, so the label recomputed inside setVipListVisible
                    // already reflects the new state before the presenter is notified.
                    setVipListVisible(!isListShown());
                    if (listPresenter != null) {
                        listPresenter.referenceSelectVip(moneyBean);
                    }
                }
                // Tracking runs on both branches, including the login redirect.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setData(RechargeMoneyBean moneyBean, List<RechargeBuyVipInfo> list) {
        this.moneyBean = moneyBean;
        this.vipList = list;
        // The saving is recomputed before the items change, so moneyBean must be non-null here
        // even when list is null.
        setSaveMoney(moneyBean);
        if (list == null) {
            adapter.clearItems();
        } else {
            adapter.addItems(list);
        }
    }

    public RechargeMoneyBean getMoneyBean() {
        return moneyBean;
    }

    /**
     * For example, with the list collapsed and version 0 this gives 0.0 even if saveMoney is 5.0,
     * while with version 1 the stored 5.0 is returned either way.
     */
    public double getSaveMoney() {
        // With vip version 1 the saving counts even when the list is collapsed
        int versionType = PreferenceStore.getInstance().getInt("dz_vip_version", 0);
        boolean isNewVipList = versionType == 1;

        if (isListShown() || isNewVipList) {
            return saveMoney;
        } else {
            return 0.0;
        }
    }

    /**
     * A collapsed list reports no selection and returns null, whatever the adapter holds.
     */
    public RechargeBuyVipInfo getSelectVip() {
        if (isListShown()) {
            return adapter.getSelectedItem();
        } else {
            return null;
        }
    }

    public void setVipListVisible(boolean show) {
        recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        checkIcon.setSelected(show);
        setSaveMoney(moneyBean);
    }

    /**
     * The saving is payMoney minus jgVipPrice, computed only when both are non-zero and jgVipPrice
     * is not NaN. BigDecimal.valueOf goes through the decimal string form, so 0.3 minus 0.1 gives
     * 0.2 rather than the double result 0.19999999999999998.
     */
    public void setSaveMoney(RechargeMoneyBean moneyBean) {
        this.moneyBean = moneyBean;

        saveMoney = 0;
        if (moneyBean.payMoney != 0 && moneyBean.jgVipPrice != 0
                && !Double.isNaN(moneyBean.jgVipPrice)) {
            saveMoney = BigDecimal.valueOf(moneyBean.payMoney).subtract(BigDecimal.valueOf(
                    moneyBean.jgVipPrice)).doubleValue();
        }
        // A zero or negative saving, such as when jgVipPrice is above payMoney, hides the label.
        saveText.setVisibility(saveMoney <= 0 ? GONE : VISIBLE);
        // An expanded list reads as already saved (已省), a collapsed one as could save (可省).
        if (isListShown()) {
            saveText.setText(String.format("已省%s元", UrlUtils.format(saveMoney)));
        } else {
            saveText.setText(String.format("可省%s元", UrlUtils.format(saveMoney)));
        }
    }

    public boolean isListShown() {
        return recyclerView.getVisibility() == VISIBLE;
    }
}
