/*
 * Centered dialog telling the user their benefits were opened: setRightsResult copies a result's
 * title and expiry text into the views. The close icon and the main button both just dismiss it.
 * The constructor sets the window width from ScreenUtils, center gravity and a window animation
 * style.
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
import com.tormedex.bean.VipCheckBean;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import util.FontHelper;

/**
 * @see com.iss.app.AbsDialog
 */
public class DialogOpenRightsSuccess extends AbsDialog {

    public Button button;
    public TextView descView;
    public TextView titleView;
    public ImageView closeImage;

    public DialogOpenRightsSuccess(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_open_rights_success);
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
        // Back closes the dialog; an outside tap does not.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView() {
        closeImage = (ImageView) findViewById(R.id.img_close);
        titleView = (TextView) findViewById(R.id.tv_title);
        descView = (TextView) findViewById(R.id.tv_des);
        button = (Button) findViewById(R.id.button_click);
        // Only the title gets the custom font.
        FontHelper.applyFont(titleView);
    }

    /**
     * 设置开通权益后的提示信息
     *
     * @param rights rights
     */
    public void setRightsResult(VipCheckBean.RightsOpenResultBean rights) {
        // A null result leaves the previous texts in place; null views are skipped in case
        // initView has not run yet.
        if (null == rights) {
            return;
        }
        if (null != titleView) {
            titleView.setText(rights.getTitle());
        }
        if (null != descView) {
            descView.setText(rights.getExpireDesc());
        }
    }

    @Override
    public void setListener() {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
