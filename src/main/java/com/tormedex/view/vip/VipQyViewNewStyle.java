/*
 * A four-column grid of entries backed by VipQyAdapter, shown above an agreement checkbox and a
 * tappable agreement text. Callers supply entries through setItems, the presenter through
 * setVipPresenter, and read the checkbox through isAgreementChecked. Tapping the agreement text
 * builds the agreement URL with app, company and time query values and opens it in
 * CenterDetailActivity.
 */
package com.tormedex.view.vip;

import com.tormedex.AppContextHolder;

import net.UrlUtils;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.VipPresenter;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.bean.VipQyInfo;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AppCompany;
import helper.UserManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class VipQyViewNewStyle extends LinearLayout implements View.OnClickListener {

    public Context context;

    public RecyclerView recyclerView;
    public VipQyAdapter adapter;
    public CheckBox agreementCheckBox;
    public TextView agreementView;

    public VipQyViewNewStyle(Context context) {
        this(context, null);
    }

    public VipQyViewNewStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        initListeners();
    }

    public final void initListeners() {

    }

    public final void initData() {
    }

    public boolean isAgreementChecked() {
        return agreementCheckBox.isChecked();
    }

    public final void initView() {
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_vip_qy_newstyle, this);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        // With four columns, the at most eight entries that setItems keeps fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new VipQyAdapter(context);
        recyclerView.setAdapter(adapter);

        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        agreementView = (TextView) findViewById(R.id.tv_vip_agreement);

        agreementView.setOnClickListener(this);
    }


    public void setVipPresenter(VipPresenter vipPresenter) {
        if (adapter != null) {
            adapter.setPresenter(vipPresenter);
        }
    }

    public void setItems(ArrayList<VipQyInfo> list) {
        if (list != null && list.size() >= 0) {
            // Caps the list at eight entries: a list of 10 becomes a view of its first 8, and a
            // list of 5 is passed on unchanged. subList returns a view of the original list, but
            // addItems copies the elements into the adapter's own list.
            List<VipQyInfo> listTemp = list.size() >= 8 ? list.subList(0, 8) : list;
            adapter.addItems(listTemp);
        }

    }

    public final void openAgreement(){
        Intent intent = new Intent(context, CenterDetailActivity.class);
        String url = UserManager.getInstance(context).getVipAgreementUrl();
        try {
            // Each value is URL-encoded as UTF-8 before putUrlValue adds it; the time value is the
            // current milliseconds, so each open produces a different URL.
            url = UrlUtils.putUrlValue(url, "appname", URLEncoder.encode(AppContextHolder.getAppName(context), "utf-8"));
            url = UrlUtils.putUrlValue(url, "company", URLEncoder.encode(AppCompany.getCompany(context), "utf-8"));
            url = UrlUtils.putUrlValue(url, "companyl", URLEncoder.encode(AppCompany.getCompanyLong(context), "utf-8"));
            url = UrlUtils.putUrlValue(url, "time", "" + System.currentTimeMillis());
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        intent.putExtra("url", url);
        intent.putExtra("notiTitle", "vip会员协议");
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v ==agreementView ){
            openAgreement();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
