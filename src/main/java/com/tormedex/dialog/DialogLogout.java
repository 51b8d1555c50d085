/*
 * Confirmation dialog for account cancellation, with two modes chosen by type. Mode 1, the
 * default, keeps the inflated layout, and its confirm button opens LogoutGiveUpActivity with the
 * userId. Mode 2 reports that the account was cancelled and offers a single confirm2 button.
 * onCreate sets the layout, makes the dialog closable only through its buttons, then finds the
 * views and attaches click handlers, in that order.
 */
package com.tormedex.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.LogoutGiveUpActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogLogout extends AlertDialog {

    private Button cancel;
    private Button confirm;
    private Button confirm2;
    private Activity mActivity;
    /**
     * Sent as the "userId" extra on confirm; stays null when either of the other constructors is
     * used.
     */
    private String userId;
    private LinearLayout layout1;
    private TextView content;
    private TextView title;
    // type=1注销提示   type=2注销成功
    private int type = 1;

    /**
     * The context must be an Activity, since every constructor casts it and the cast throws
     * otherwise.
     */
    public DialogLogout(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public DialogLogout(Context context, String userId) {
        super(context);
        mActivity = (Activity) context;
        this.userId = userId;

    }

    public DialogLogout(Context context, int type) {
        super(context);
        mActivity = (Activity) context;
        this.type = type;
    }

    private void init() {
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        cancel = (Button) findViewById(R.id.cancel);
        confirm = (Button) findViewById(R.id.confirm);
        confirm2 = (Button) findViewById(R.id.confirm2);
        layout1 = (LinearLayout) findViewById(R.id.tv_bottom);

        // Mode 2 hides the tv_bottom row, shows confirm2 and replaces the title and body text; any
        // other type keeps the texts from the layout.
        if (type == 2) {
            layout1.setVisibility(View.GONE);
            confirm2.setVisibility(View.VISIBLE);
            title.setText("帐号注销成功");
            content.setText("您的帐号已成功注销,请重新登录");
        }


    }

    private void setClick() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Starts the next screen before dismissing, using the Activity captured in the
                // constructor.
                Intent intent = new Intent(mActivity, LogoutGiveUpActivity.class);
                intent.putExtra("userId", userId);
                mActivity.startActivity(intent);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirm2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logout);
        // Neither back nor an outside tap closes it, so the user must press one of the buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // init needs setContentView to have run first, and setClick needs the buttons that init
        // looks up.
        init();
        setClick();
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }
}
