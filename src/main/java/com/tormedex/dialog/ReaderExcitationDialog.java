/*
 * Explains the reading reward in a centred dialog that is 80% of the screen width, showing the
 * reward time and the rule text. The tapped "continue" view closes it. setRewardText writes
 * straight to the views, so it needs initView to have run first.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

/**
 * 阅读激励说明对话框
 */
public class ReaderExcitationDialog extends AbsDialog implements View.OnClickListener {
    public TextView rewardTimeView;
    public TextView rewardRulesView;
    public TextView continueView;

    /**
     * 构造方法
     *
     * @param context ctx
     */
    public ReaderExcitationDialog(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_reader_excitation_des);
        adjustWindowSize();
    }

    @Override
    public void initData() {
    }

    /**
     * 设置领取奖励文案
     *
     * @param rewardTime  领取奖励时间
     * @param rewardRules 领取奖励文案
     */
    public void setRewardText(String rewardTime, String rewardRules) {
        // Needs rewardTimeView and rewardRulesView from initView.
        rewardTimeView.setText(rewardTime);
        rewardRulesView.setText(rewardRules);
    }

    @Override
    public void initView() {
        rewardTimeView = findViewById(R.id.readTimeReward);
        rewardRulesView = findViewById(R.id.readRewardRules1);
        continueView = findViewById(R.id.continueReading);
    }

    public final void adjustWindowSize() {
        if (getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int width = ScreenUtils.getScreenWidth(getContext());
        // For example, a screen width of 1080 gives a width of 864, because the cast to int
        // truncates the product.
        lp.width = (int) (width * 0.8); //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; //高度
        lp.gravity = Gravity.CENTER;
        // Removing the decor padding lets the computed width apply to the content itself.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the continue view closes the dialog; any other click is just recorded.
        if (view.getId() == R.id.continueReading) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setListener() {
        continueView.setOnClickListener(this);
    }
}
