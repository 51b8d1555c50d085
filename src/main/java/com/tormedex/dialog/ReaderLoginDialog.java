/*
 * Asks the reader to log in, using a dialog that cannot be cancelled and that shows an award text
 * read from PreferenceStore. Tapping login starts the login route and logs a click event. The
 * cancel icon logs a cancel event. Either tap then dismisses the dialog. The second constructor
 * also stores a source and a target string.
 */
package com.tormedex.dialog;

import com.dz.business.migrate.utils.PreferenceStore;
import com.dz.business.base.personal.PersonalMR;
import stats.StatisticsManager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.UserManager;

import java.util.HashMap;

/**
 * 阅读器登陆的对话框
 */
public class ReaderLoginDialog extends AbsDialog implements View.OnClickListener {
    public ImageView cancelView;
    public TextView countView;
    public TextView loginView;
    public String loginSource;
    public String loginTarget;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ReaderLoginDialog(Context context) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_reader_login);
        adjustWindow();
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param source  来源
     * @param target  跳转
     */
    public ReaderLoginDialog(Context context, String source, String target) {
        super(context, R.style.dialog_normal);
        setContentView(R.layout.dialog_reader_login);
        this.loginSource = source;
        this.loginTarget = target;
        adjustWindow();
    }

    @Override
    public void initData() {
        // The back key and outside taps do nothing, so the login and cancel views are the only
        // ways to close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Shows the text stored under the key "dz.login.phone.award", concatenated with an empty
        // string.
        countView.setText(PreferenceStore.getInstance(getContext()).getString("dz.login.phone.award") + "");
    }

    public final void adjustWindow() {
        android.view.Window dialogWindow = this.getWindow();
        if (null == dialogWindow) {
            return;
        }
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is sized by its layout in both directions and centred, and the decor padding
        // is cleared so no extra margin is added.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);

    }

    @Override
    public void initView() {
        cancelView = findViewById(R.id.iv_cancel);
        countView = findViewById(R.id.tv_count);
        loginView = findViewById(R.id.tv_login);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            // The login route starts before the click is logged.
            PersonalMR.Companion.get().login().start();
            reportLoginClick();
        } else if (id == R.id.iv_cancel) {
            reportDialogCancel();
        }
        // The dialog is dismissed after either branch, and also for any other view id.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void setListener() {
        cancelView.setOnClickListener(this);
        loginView.setOnClickListener(this);

    }


    /**
     * Both report methods log the event "reader_login_tip"; only the "type" value tells a login
     * click from a cancel.
     */
    public final void reportLoginClick() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "click_login");
        StatisticsManager.getInstance().logEvent("reader_login_tip", param, "");
    }

    public final void reportDialogCancel() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "dialog_cancel");
        StatisticsManager.getInstance().logEvent("reader_login_tip", param, "");
    }
}
