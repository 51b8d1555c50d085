/*
 * Diagnostic screen with three rows. The network check runs in the background, reads the DNS
 * address and connectivity, logs an event and shows the result in a dialog. The fix row calls
 * NetFixHelper.fix and reports the outcome; after a success, dismissing the dialog closes the
 * screen. The test row sends two error reports. hasDestroy is set in onDestroy and read by the
 * posted callback, so a check that finishes after the screen is gone shows nothing.
 */
package com.tormedex.activity.test;

import netcheck.NetFixHelper;
import netcheck.NetDiagnosis;

import com.tormedex.AppContextHolder;

import com.tormedex.utils.BackgroundExecutor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aikan.R;
import com.tormedex.AbsSkinActivity;
import com.tormedex.dialog.DialogLoading;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.person.PersonCommonView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import dialog.ResultDialog;

import stats.StatisticsManager;

import report.ErrorReporter;

import com.dz.platform.common.toast.ToastUtil;

/**
 * user test
 */
public class UserTestActivity extends AbsSkinActivity implements View.OnClickListener {
    private LanviVioCommonTitle mCommonTitle;
    private PersonCommonView check_net;
    private PersonCommonView try_fix;
    private PersonCommonView test;
    /**
     * Set to true after super.onDestroy and never reset; only checkNet's posted callback reads it.
     */
    private boolean hasDestroy;

    public static void launch(Context context) {
        Intent intent = new Intent(context, UserTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getTagName() {
        // Uses the fully qualified class name as the tag.
        return UserTestActivity.class.getName();
    }

    @Override
    public void initView() {
        mCommonTitle = findViewById(R.id.commontitle);
        check_net = findViewById(R.id.check_net);
        try_fix = findViewById(R.id.try_fix);
        test = findViewById(R.id.test);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_test);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hasDestroy = true;
    }

    @Override
    public void setListener() {
        mCommonTitle.setLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        check_net.setOnClickListener(this);
        try_fix.setOnClickListener(this);
        test.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Dispatches by view identity; a tap on any other view is only tracked.
        if (v == check_net) {
            checkNet();
        } else if (v == try_fix) {
            tryFix();
        } else if (v == test) {
            doTest();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 检测网络连通
     */
    private void checkNet() {
        final DialogLoading dialogLoading = new DialogLoading(this);
        // The loading dialog can be cancelled, but the result dialog still appears later because
        // the callback checks only hasDestroy.
        dialogLoading.setCancelable(true);
        dialogLoading.show();
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The DNS lookup and the connectivity check run inside the executor task, not on
                // the thread that handled the click.
                NetDiagnosis instance = new NetDiagnosis();
                final String dnsAddress = instance.getDns(AppContextHolder.getContext());
                boolean flag = instance.isConnected();
                // The result text starts with a newline before the status label.
                final String s = "\n网络状态：" + (flag ? "连通正常" : "连通异常");
                HashMap<String, String> params = new HashMap<>();
                params.put("dns", dnsAddress);
                // netCode is "1" when connected and "0" otherwise; action "check" separates this
                // from the fix events.
                params.put("netCode", flag ? "1" : "0");
                params.put("action", "check");
                // Logged before the result is posted back, so the event is recorded even if the
                // screen is destroyed before the callback runs.
                StatisticsManager.getInstance().logEvent("event_check_net", params, null);
                // UI work goes back to the main thread. A destroyed activity's windows are already
                // gone, so the loading dialog is dismissed only after the hasDestroy check.
                BackgroundExecutor.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hasDestroy) {
                            return;
                        }
                        dialogLoading.dismiss();
                        new ResultDialog(getActivity()).showMessage(s);
                    }
                });
            }
        });


    }

    private void doTest() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key1", "value1");
        map.put("key2", "value2");
        // The first report carries a description and four extra parameters, two added one by one
        // and two from the map; the second sends the same error type with nothing added.
        ErrorReporter.create("recharge_error").setErrorDes("异常测试").addExtendParam("extend1", "param1").addExtendParam("extend2", "extends2").addExtendParams(map).report();
        ErrorReporter.create("recharge_error").report();
    }

    /**
     * 尝试修复
     */
    private void tryFix() {
        // fix is called directly in the click handler, so it runs on the thread that delivered the
        // click.
        if (NetFixHelper.fix()) {
            ResultDialog resultDialog = new ResultDialog(getActivity());
            // The dismiss listener is attached before the message is shown, so closing the success
            // dialog also finishes this screen.
            resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            resultDialog.showMessage("尝试修复已完成，请返回重试网络请求");
            HashMap<String, String> params = new HashMap<>();
            // The IP is read from NetFixHelper after a successful fix; both branches log
            // "event_check_net" and differ only in action, "fix" or "fixError".
            params.put("ip", NetFixHelper.getIp());
            params.put("action", "fix");
            StatisticsManager.getInstance().logEvent("event_check_net", params, null);
        } else {
            ToastUtil.show("修复失败,请稍后重试");
            HashMap<String, String> params = new HashMap<>();
            params.put("action", "fixError");
            StatisticsManager.getInstance().logEvent("event_check_net", params, null);
        }


    }
}
