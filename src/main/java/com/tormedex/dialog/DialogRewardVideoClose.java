/*
 * Centered message dialog: showWithMessage sets the text, turns on a mask overlay in night mode
 * and shows the dialog. The action button and the close icon both only dismiss it, and back or an
 * outside tap also closes it. The constructor sets the window width, center gravity and a window
 * animation before setProperty.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.view.recharge.MaskView;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

import settings.ReaderSettings;

public class DialogRewardVideoClose extends AbsDialog {

    public TextView descView;
    public Button actionButton;
    public MaskView maskView;
    public ImageView closeImage;

    public DialogRewardVideoClose(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_reward_video_close);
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
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        descView = (TextView) findViewById(R.id.tv_des);
        actionButton = (Button) findViewById(R.id.button_click);
        maskView = (MaskView) findViewById(R.id.maskView);
        closeImage = (ImageView) findViewById(R.id.img_close);
    }

    /**
     * @param message message
     */
    public void showWithMessage(String message) {
        // Null views are skipped, but the dialog is shown in either case.
        if (null != descView) {
            descView.setText(message);
        }
        if (null != maskView) {
            // The mask is visible only while ReaderSettings reports night mode, read again on each
            // call.
            maskView.setVisibility(ReaderSettings.getInstance(getContext()).isNightMode() ? View.VISIBLE : View.GONE);
        }
        show();
    }

    @Override
    public void setListener() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
