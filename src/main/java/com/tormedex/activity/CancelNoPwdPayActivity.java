/*
 * Shows a switch for Alipay password-free deduction, loads its current state and lets the user
 * turn it on or cancel it. Setup forces the switch off and asks the presenter for the open info,
 * and onOpenInfoResp stores the returned bean and syncs the switch and tip to it. Turning the
 * switch on starts an Alipay OpenAuthTask signed with the bean's data and sets isOpenAuth, so
 * onResume fetches the state again when the user returns. Turning it off opens a confirm dialog,
 * and confirming asks the presenter to cancel, after which onCancelResp syncs the switch and shows
 * a result toast.
 */
package com.tormedex.activity;

import view.CancelNoPwdPayView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.alipay.sdk.app.OpenAuthTask;
import com.tormedex.bean.NoPwdPayBean;
import com.tormedex.dialog.CancelNoPwdPayDialog;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.person.PersonSwitchView;
import com.tormedex.view.person.ToggleButton;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.CancelNoPwdPayPresenter;

import com.dz.platform.pay.base.util.PayAppInstallCache;
import com.tormedex.utils.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import com.dz.platform.common.toast.ToastUtil;

public class CancelNoPwdPayActivity extends IssActivity implements CancelNoPwdPayView {

    private LanviVioCommonTitle mCommonTitle;
    private PersonSwitchView switch_view;
    private TextView tv_tip;
    private CancelNoPwdPayPresenter mPresenter;
    private NoPwdPayBean noPwdPayBean;
    private boolean isOpenAuth;

    /**
     * Starts this screen from the caller, then passes the caller to IssActivity.showActivity.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CancelNoPwdPayActivity.class));
        IssActivity.showActivity(activity);
    }

    @Override
    public String getTagName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_no_pwd_pay);
    }

    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.commontitle);
        switch_view = findViewById(R.id.switch_view);
        tv_tip = findViewById(R.id.tv_tip);
    }

    @Override
    public void initData() {
        // The switch stays off until onOpenInfoResp reports the real state, and requestOpenInfo
        // needs mPresenter created on the line before it.
        switch_view.toggleOff();
        mPresenter = new CancelNoPwdPayPresenter(this);
        mPresenter.requestOpenInfo();
    }
    @Override
    public void setListener() {
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CancelNoPwdPayActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        switch_view.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggle(boolean on) {
                // The switch has already moved when this runs, so both paths must set it back if
                // the action fails or is refused.
                if (on) {
                    openNoPwdPay();
                } else {
                    showConfirmDialog();
                }
            }
        });
    }

    @Override
    public void onOpenInfoResp(NoPwdPayBean noPwdPayBean) {
        this.noPwdPayBean = noPwdPayBean;
        // An empty or null tip leaves the layout's own text in place.
        if (!TextUtils.isEmpty(noPwdPayBean.tip)) {
            tv_tip.setText(noPwdPayBean.tip);
        }
        changeSwitchStatus(noPwdPayBean);
    }

    private void changeSwitchStatus(NoPwdPayBean noPwdPayBean) {
        if (noPwdPayBean == null) {
            return;
        }
        if (noPwdPayBean.isOpen()) {
            switch_view.toggleOn();
        } else {
            switch_view.toggleOff();
        }
    }

    /**
     * Success is judged by the returned state: a bean still open means the cancel failed, even
     * though the request came back.
     */
    @Override
    public void onCancelResp(NoPwdPayBean noPwdPayBean) {
        this.noPwdPayBean = noPwdPayBean;
        changeSwitchStatus(noPwdPayBean);
        if (noPwdPayBean.isOpen()) {
            ToastUtil.show("解约失败");
        } else {
            ToastUtil.show("支付宝免密支付解约成功！");
        }
    }

    private void openNoPwdPay() {
        // Without the Alipay app the auth task cannot run, so the switch is reset off at once.
        if (!PayAppInstallCache.Companion.isAlipayInstalled(this)) {
            ToastUtil.show("支付宝未安装");
            switch_view.toggleOff();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // the switch may be toggled before the open info has arrived
        if (noPwdPayBean == null || noPwdPayBean.data == null) {
            ToastUtil.show("开通失败");
            switch_view.toggleOff();
            return;
        }
        String data = noPwdPayBean.data;
        // The signed request from the open info is handed to the SDK under the key sign_params.
        params.put("sign_params", data);
        String appId = ScreenUtils.getAlipayAppId(getContext());
        // A weak reference lets the SDK callback look up the activity without keeping it alive.
        final WeakReference<Activity> ctxRef = new WeakReference<>(this);
        OpenAuthTask task = new OpenAuthTask(this);
        // Set before execute so that returning from the auth flow triggers one refresh in
        // onResume.
        isOpenAuth = true;
        task.execute(
                appId, OpenAuthTask.BizType.Deduct,
                params,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int code, String result, Bundle extraData) {
                        Context context = ctxRef.get();
                    }
                }, false);
    }

    /**
     * Builds one "key=>value" line per key, or the text "null" for a null bundle.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only once after an auth launch and clears the flag, so ordinary resumes send
        // no request.
        if (isOpenAuth) {
            if (mPresenter != null) {
                mPresenter.requestOpenInfo();
            }
            isOpenAuth = false;
        }

    }

    public void showConfirmDialog() {
        CancelNoPwdPayDialog coinDialog = new CancelNoPwdPayDialog(getContext());
        coinDialog.setCallback(new CancelNoPwdPayDialog.LeftRightClickCallback() {
            @Override
            public void onLeftClick() {
                // Dismissing the dialog turns the switch back on, because the user's toggle had
                // already turned it off.
                switch_view.toggleOn();
            }

            @Override
            public void onRightClick() {
                // The switch stays off until onCancelResp sets it from the server's answer.
                mPresenter.cancelNoPwdPay();
            }
        });
        coinDialog.show();
    }
}
