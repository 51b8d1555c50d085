/*
 * Centered dialog whose showTips fills a title line and a description, then shows it. The button
 * and the close text both just dismiss it. initData sets nothing, so cancel behaviour comes from
 * the base dialog and the style. The constructor sets the window width from ScreenUtils, center
 * gravity and a window animation.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

public class DialogSuperVip extends AbsDialog {

    public TextView tipsView;
    public TextView descView;
    public Button button;
    public TextView closeView;

    public DialogSuperVip(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_super_vip);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = ScreenUtils.getDialogWidth(context);
            window.setAttributes(attrs);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        setProperty(1, 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tipsView = (TextView) findViewById(R.id.textview_show_tips);
        descView = (TextView) findViewById(R.id.tv_des);
        button = (Button) findViewById(R.id.button_click);
        closeView = (TextView) findViewById(R.id.tv_close);
    }

    /**
     * @param title title
     * @param desc  desc
     */
    public void showTips(String title, String desc) {
        // Null views are skipped, but the dialog is shown in either case.
        if (null != tipsView) {
            tipsView.setText(title);
        }
        if (null != descView) {
            descView.setText(desc);
        }
        show();
    }

    @Override
    public void setListener() {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
