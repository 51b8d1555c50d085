/*
 * Shows the user's latest unpaid order and lets them pay it before a countdown runs out. initData
 * reads optional push fields from the launching intent and starts a load through a
 * LastUnPayPresenter, and the results arrive through the LastUnPayView callbacks
 * returnLastUnPayInfo and loadFail. A loaded order fills the price, points and payment-channel
 * views and starts a minutes-and-seconds timer; when the timer ends, the page opens the main
 * screen. An order with an empty id shows a toast instead, and the page closes two seconds later.
 * The pay button hands the stored order back to the presenter, and page views and accepted pay
 * clicks are both logged with the push fields.
 */
package com.tormedex.activity;

import stats.StatisticsManager;
import helper.EventTracker;

import contract.LastUnPayView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.LastUnPayPresenter;

import com.aikan.R;
import com.tormedex.bean.LastUnPayInfo;
import com.tormedex.view.LanviVioCommonTitle;
import com.tormedex.view.LanvivioDefaultView;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import com.tormedex.utils.BackgroundExecutor;
import com.dz.platform.common.toast.ToastUtil;

/**
 * 待支付订单页面
 */
public class LastUnPayActivity extends IssActivity implements LastUnPayView {
    private static final String TAG = "PushUnPayActivity";
    /**
     * The push fields start as empty strings, but initData overwrites them with whatever the
     * intent carries. A missing extra comes back as null, which is the case for every launch
     * through the one-argument launch.
     */
    private String pushId = "";
    private String pushType = "";
    private String pushTitle = "";
    private String pushContent = "";
    /**
     * Created for each loaded order in startCountDown. It is cancelled in onDestroy so that its
     * onFinish cannot open the main screen after this page has gone.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Opens the page without push extras, so logPv and logClick later send null push values.
     */
    public static void launch(Activity ctx) {
        ctx.startActivity(new Intent(ctx, LastUnPayActivity.class));
        IssActivity.showActivity(ctx);
    }

    /**
     * Opens the page for the push that led here, using the same four extra keys that initData
     * reads back.
     */
    public static void launch(Activity ctx, String pushId, String pushType, String pushTitle, String pushContent) {
        Intent intent = new Intent(ctx, LastUnPayActivity.class);
        intent.putExtra("push_id", pushId);
        intent.putExtra("push_type", pushType);
        intent.putExtra("push_title", pushTitle);
        intent.putExtra("push_content", pushContent);
        ctx.startActivity(intent);
        IssActivity.showActivity(ctx);
    }

    private LastUnPayPresenter mPresenter;

    private TextView btn_pay;
    private RelativeLayout relativeProgressbar;
    private LanvivioDefaultView defaultviewNonet;
    private TextView tv_minute;
    private TextView tv_second;
    private TextView tv_money;
    private TextView tv_value;
    private TextView tv_value2;
    private ImageView iv_pay_way;
    private TextView tv_pay_way_tip;
    private View view_empty;

    private LastUnPayInfo lastUnPayInfo;
    /**
     * Holds the time of the last accepted pay click, in epoch milliseconds. Its start value of
     * zero lets the first click through.
     */
    private long clickDelayTime = 0;

    /**
     * Builds the pay-click event from the four push fields. It sends the event to the statistics
     * manager under the last_order_pay action and also to EventTracker.
     */
    private void logClick() {
        HashMap<String, String> objectLinkedHashMap = new HashMap<>();
        objectLinkedHashMap.put("push_id", pushId);
        objectLinkedHashMap.put("push_type", pushType);
        objectLinkedHashMap.put("push_title", pushTitle);
        objectLinkedHashMap.put("push_content", pushContent);
        StatisticsManager.getInstance().logEvent("OrdersToBepaid", "last_order_pay", "", objectLinkedHashMap, null);
        EventTracker.logPushClick(pushId, pushType, pushTitle, pushContent);
    }

    /**
     * Page-view counterpart of logClick; it sends the same push fields with no action name.
     */
    private void logPv() {
        HashMap<String, String> objectLinkedHashMap = new HashMap<>();
        objectLinkedHashMap.put("push_id", pushId);
        objectLinkedHashMap.put("push_type", pushType);
        objectLinkedHashMap.put("push_title", pushTitle);
        objectLinkedHashMap.put("push_content", pushContent);
        StatisticsManager.getInstance().logEvent("OrdersToBepaid", objectLinkedHashMap, null);
        EventTracker.logPushPv(pushId, pushType, pushTitle, pushContent);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.color_100_F6F7F9;
    }

    @Override
    public void initView() {
        LanviVioCommonTitle title = (LanviVioCommonTitle) findViewById(R.id.title);
        tv_minute = (TextView) findViewById(R.id.tv_minute);
        tv_second = (TextView) findViewById(R.id.tv_second);
        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_value = (TextView) findViewById(R.id.tv_value);
        tv_value2 = (TextView) findViewById(R.id.tv_value2);
        iv_pay_way = (ImageView) findViewById(R.id.iv_pay_way);
        tv_pay_way_tip = (TextView) findViewById(R.id.tv_pay_way_tip);
        btn_pay = (TextView) findViewById(R.id.btn_pay);
        defaultviewNonet = (LanvivioDefaultView) findViewById(R.id.defaultview_nonet);
        relativeProgressbar = (RelativeLayout) findViewById(R.id.relative_progressBar);
        view_empty = findViewById(R.id.view_empty);
        title.setBackgroundColor(getResources().getColor(R.color.color_100_F6F7F9));
        title.setLeftClickListener(this::onBackClick);
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        // Closes the page first and then reports the click to the analytics helper, as every click
        // handler here does.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initData() {
        if (null != getIntent()) {
            pushId = getIntent().getStringExtra("push_id");
            pushType = getIntent().getStringExtra("push_type");
            pushTitle = getIntent().getStringExtra("push_title");
            pushContent = getIntent().getStringExtra("push_content");
        }
        // Each page builds its own presenter with itself as the view; onDestroy calls destroy on
        // it.
        mPresenter = new LastUnPayPresenter(this);
        mPresenter.loadData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout whose views initView looks up by id.
        setContentView(R.layout.ac_last_un_pay);
        logPv();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These null checks cover a page destroyed before initData ran or before any order
        // arrived.
        if (null != mPresenter) {
            mPresenter.destroy();
        }
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    public void setListener() {
        defaultviewNonet.setOperClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Retry hides the no-network view before reloading, so that a second failure can
                // show it again through loadFail.
                defaultviewNonet.setVisibility(View.GONE);
                mPresenter.loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // With no order loaded yet, the click is only tracked and nothing is sent to the
                // presenter.
                if (lastUnPayInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                long current = System.currentTimeMillis();
                // Debounce: after an accepted click at 10000 ms, a click at 10300 ms is ignored
                // because 300 < 500. Ignored clicks do not move clickDelayTime, so a click at
                // 10600 ms passes.
                if (current - clickDelayTime < 500) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                clickDelayTime = current;
                mPresenter.pay(lastUnPayInfo);
                logClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void loadFail() {
        // On failure the spinner is replaced by the no-network view, whose retry button is wired
        // in setListener.
        dismissLoading();
        defaultviewNonet.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnLastUnPayInfo(LastUnPayInfo data) {
        // The order is stored before branching because startCountDown reads its countdown from
        // this field and the pay button sends it to the presenter.
        lastUnPayInfo = data;
        // An empty id means there is no pending order; TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(data.id)) {
            showEmptyView();
        } else {
            tv_money.setText(data.price);
            tv_value.setText(data.watchPoint + "看点");
            // The bonus line appears only for a nonzero award amount and is hidden otherwise.
            if (data.awardAmount != 0) {
                tv_value2.setVisibility(View.VISIBLE);
                tv_value2.setText("赠送" + data.awardAmount + "看点");
            } else {
                tv_value2.setVisibility(View.GONE);
            }
            // The label starts with the price, and a channel word plus its icon is chosen when
            // type contains "ALIPAY" or "WECHAT". The "ALIPAY" check runs first, so a type
            // containing both gets the first branch.
            String tip = "支付 ￥" + data.price;
            if (data.type.contains("ALIPAY")) {
                tip = "支付宝" + tip;
                iv_pay_way.setImageResource(R.drawable.ic_pay_ali);
            } else if (data.type.contains("WECHAT")) {
                tip = "微信" + tip;
                iv_pay_way.setImageResource(R.drawable.ic_pay_wechat);
            } else {
                // Any other type hides the icon and leaves the label without a channel word.
                iv_pay_way.setVisibility(View.GONE);
            }
            tv_pay_way_tip.setText(tip);

            // The timer runs only for a real order, so the empty-order path never goes to the main
            // screen.
            startCountDown();
        }
    }

    private void showEmptyView() {
        // Shows the empty view and a toast, then finishes the page 2000 ms later through the
        // background executor.
        view_empty.setVisibility(View.VISIBLE);
        ToastUtil.show("未查询到订单");
        BackgroundExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }

    private void startCountDown() {
        int countDown = lastUnPayInfo.countDown;
        // The order's countdown is in seconds and is turned into milliseconds, with a tick every
        // second. For example, countDown 90 gives a 90000 ms timer whose first tick shows 01:30.
        mCountDownTimer = new CountDownTimer(countDown * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Example: 125400 ms left gives 125 seconds, which is 2 minutes and 5 seconds,
                // shown as "02" and "05". Minutes are not capped, so 6000 seconds reads 100:00.
                long allSecond = millisUntilFinished / 1000;         // 秒
                long minute = allSecond / 60;
                long second = allSecond % 60;
                String minuteStr = minute + "";
                String secondStr = second + "";
                if (minute < 10) {
                    minuteStr = "0" + minuteStr;
                }
                if (second < 10) {
                    secondStr = "0" + secondStr;
                }
                tv_minute.setText(minuteStr);
                tv_second.setText(secondStr);
            }

            public void onFinish() {
                // When time runs out, the page opens the main activity and closes itself without a
                // transition.
                Intent intent = new Intent(LastUnPayActivity.this, com.dz.business.main.ui.MainActivity.class);
                startActivity(intent);
                finishNoAnim();
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void showLoading() {
        // The visibility is changed only when it differs from the wanted state; dismissLoading
        // mirrors this.
        if (relativeProgressbar.getVisibility() == View.GONE) {
            relativeProgressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        if (relativeProgressbar.getVisibility() == View.VISIBLE) {
            relativeProgressbar.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }
}
