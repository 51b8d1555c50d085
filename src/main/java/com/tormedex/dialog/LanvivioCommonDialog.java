/*
 * Shows a prompt with a tip text and left and right buttons. showWithListener sets the texts,
 * stores the callback and shows the dialog. A click on either button dismisses it and then tells
 * the callback which side was pressed. initView lets ScreenUtils adjust the root layout, using the
 * context kept by the constructor.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;

/**
 * LanvivioCommonDialog
 */
public class LanvivioCommonDialog extends AbsDialog implements View.OnClickListener {

    public Button rightButton;
    public Button leftButton;
    public TextView tipsView;
    /**
     * Replaced on each showWithListener call; it may be null, and then clicks only dismiss.
     */
    public ButtonClickListener listener;
    /**
     * Kept so that initView can pass it to ScreenUtils.adjustDialogLayout.
     */
    public Context context;

    /**
     * 构造方法
     *
     * @param context context
     */
    public LanvivioCommonDialog(Context context) {
        super(context, R.style.dialog_normal);
        this.context = context;
        setContentView(R.layout.dialog_common_with_button);
        this.setProperty();
    }

    @Override
    public void initData() {
        setCancelable(true);
        // The back key and outside taps cancel the dialog without calling either callback method.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        rightButton = (Button) findViewById(R.id.button_right);
        leftButton = (Button) findViewById(R.id.button_left);
        tipsView = (TextView) findViewById(R.id.textview_show_center_tips);
        findViewById(R.id.layout_root);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_root);
        ScreenUtils.adjustDialogLayout(context, layout);
    }

    /**
     * showWithListener
     *
     * @param tips          tips
     * @param rightText     rightText
     * @param leftText      leftText
     * @param clickListener clickListener
     */
    public void showWithListener(String tips, String rightText, String leftText, ButtonClickListener clickListener) {
        // Empty strings keep the current texts, so the values from an earlier call or from the
        // layout carry over.
        if (!TextUtils.isEmpty(tips)) {
            tipsView.setText(tips);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        this.listener = clickListener;
        show();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // The dialog is dismissed before the callback runs, for both buttons.
        dismiss();
        // Any other view id only dismisses the dialog and records the click.
        if (id == R.id.button_right) {
            if (listener != null) {
                listener.onRightClick();
            }
        } else if (id == R.id.button_left) {
            if (listener != null) {
                listener.onLeftClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setListener() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * ButtonClickListener
     */
    public interface ButtonClickListener {
        /**
         * onRightClick
         */
        void onRightClick();

        /**
         * onLeftClick
         */
        void onLeftClick();
    }
}
