/*
 * Shows the step-exchange header: the award, the step count, the exchange rate, an arc progress
 * and an action button that has three states. updateProgress works out the state from the current
 * steps and the StepInfo, then calls updateButton. updateButton stores the state and the tip text,
 * and onClick later reads both. Set actId and the presenter before an exchange tap, because state
 * 2 uses actId and calls the presenter without a null check. A rule tap opens ruleUrl through the
 * presenter only when one is set.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.StepPresenter;

import com.aikan.R;
import com.tormedex.bean.StepInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;
import util.FontHelper;

import com.dz.platform.common.toast.ToastUtil;

public class StepTopView extends RelativeLayout implements View.OnClickListener {
    public StepPresenter presenter;
    public Context context;
    public TextView ruleView;
    public ArcProgress progressView;
    public TextView operButton;
    public TextView stepNumView;
    public TextView stepCountView;

    /**
     * Button state: 1 means today's challenge is done, 2 means an exchange is available, 3 means
     * more steps are needed. The default 0 makes an operate tap do nothing.
     */
    public int state;
    public TextView awardView;
    /**
     * Set only in state 3, and shown as a toast when the button is tapped in that state.
     */
    public String tipText;
    public float steps;
    public long lastClickTime;
    public String ruleUrl;
    public String actId;

    public StepTopView(Context context) {
        this(context, null);
    }

    public StepTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        initData();
        bindListeners();
    }

    public final void initData() {
    }

    public final void bindListeners() {
        ruleView.setOnClickListener(this);
        operButton.setOnClickListener(this);
    }

    /**
     * dis is read only in state 3 and linkInfo only in state 2. Any other state value is still
     * stored but leaves the button unchanged.
     */
    public final void updateButton(int state, StepInfo linkInfo, int dis) {
        this.state = state;

        if (state == 1) {
            operButton.setBackgroundResource(R.drawable.ic_step_button_03);
            operButton.setSelected(false);
            operButton.setText("已完成今日挑战");
        } else if (state == 2) {
            operButton.setBackgroundResource(R.drawable.ic_step_button_02);
            operButton.setSelected(false);
            operButton.setText("现在可以兑换" + linkInfo.voucher + "看点");
        } else if (state == 3) {
            operButton.setBackgroundResource(R.drawable.ic_step_button_01);
            operButton.setSelected(true);
            // The hint is kept for the toast on tap, while the button itself shows a shorter
            // wording of the same distance.
            tipText = dis + "步后才能领取看点哦~";
            operButton.setText("还差" + dis + "步可以换看点");
        }
    }

    public final void initView() {
        LayoutInflater inflate = LayoutInflater.from(context);
        View rootView = inflate.inflate(R.layout.view_steptop, this);
        operButton = (TextView) rootView.findViewById(R.id.textview_oper);
        ruleView = (TextView) rootView.findViewById(R.id.textview_rule);

        awardView = (TextView) rootView.findViewById(R.id.textview_getnum);
        FontHelper.setBold(awardView);

        progressView = (ArcProgress) rootView.findViewById(R.id.arcprogress);


        stepNumView = (TextView) rootView.findViewById(R.id.textview_stepnum);
        stepCountView = (TextView) rootView.findViewById(R.id.textview_stepcount);
    }

    /**
     * 更新步数进度
     * @param step     float
     * @param linkInfo StepInfo
     */
    public void updateProgress(float step, StepInfo linkInfo) {
        this.steps = step;

        // The empty string prefix turns the int fields into text; the step count is truncated
        // toward zero.
        awardView.setText("" + linkInfo.award);
        stepNumView.setText("" + (int) step);
        String stepcount = linkInfo.unit + "步=" + linkInfo.voucher + "看点";
        stepCountView.setText(stepcount);

        // The arc's maximum is the day's total, so a finished day shows a full arc.
        progressView.setMax(linkInfo.totalSteps);

        // No remaining exchanges means the challenge is finished, whatever the step count.
        if (linkInfo.remain <= 0) {
            progressView.setProgress(linkInfo.totalSteps);
            updateButton(1, linkInfo, 0);
        } else {

            // Steps already converted, equal to the number of exchanges made times the steps per
            // exchange, using integer division. For example, award 30, voucher 10 and unit 1000
            // give 3000. A voucher of 0 throws ArithmeticException here.
            int current = (linkInfo.award / linkInfo.voucher) * linkInfo.unit;

            progressView.setProgress(current);

            if (step <= current) {
                // At or below the converted count, the next exchange needs a full unit beyond it.
                // For example, step 2500, current 3000 and unit 1000 give dis 1500.
                int dis = (int) (current - step + linkInfo.unit);
                updateButton(3, linkInfo, dis);
            } else {
                int dis = (int) (step - current);
                // Extra steps short of one unit still need the remainder. For example, step 3400
                // and current 3000 leave 400, so 600 more are needed; step 4200 leaves 1200, so an
                // exchange is available.
                if (dis < linkInfo.unit) {
                    updateButton(3, linkInfo, linkInfo.unit - dis);
                } else {
                    updateButton(2, linkInfo, 0);
                }
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long mCurrent = System.currentTimeMillis();
        // Same 500 ms debounce as lastClickTime describes: a rapid second tap neither toasts nor
        // exchanges.
        if (mCurrent - lastClickTime > 500) {
            lastClickTime = mCurrent;
            int id = v.getId();

            if (id == R.id.textview_rule) {
                if (presenter != null) {
                    presenter.openRule(ruleUrl);
                }
            } else if (id == R.id.textview_oper) {
                if (state == 1) {
                    ToastUtil.show("已完成今日挑战，明日再战吧～");
                } else if (state == 2) {
                    // The analytics event is reported before the exchange request and carries
                    // actId and the device tracking info.
                    StatisticsManager.getInstance().reportEvent("step", "2", "step", "步行换看点", "0", actId, "", "0", actId, "步行换取看点", "0", "40", AppInfoProvider.getTrackInfo());
                    // The fractional step count is truncated toward zero before it is sent.
                    presenter.exchange(actId, (int) steps);
                } else if (state == 3) {
                    ToastUtil.show(tipText);
                }
            }
        }
        // Runs for every tap, including taps the debounce ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置actId rule
     * @param actId   String
     * @param ruleUrl String
     */
    public void setActId(String actId, String ruleUrl) {
        this.actId = actId;
        this.ruleUrl = ruleUrl;
    }

    /**
     * setStepPresenter
     * @param presenter StepPresenter
     */
    public void setStepPresenter(StepPresenter presenter) {
        this.presenter = presenter;
    }

}
