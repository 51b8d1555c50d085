/*
 * A dialog anchored to the bottom and as wide as the screen, offering to install the TTS plugin.
 * Close only dismisses it; install dismisses it and opens the plugin page with request code 1001.
 * The constructor sets the content, hides the navigation bar and re-applies full immersive flags
 * each time the system UI visibility changes. It then makes the window full-screen and sets its
 * width, gravity and animation.
 */
package com.tormedex.view.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aikan.R;
import com.tormedex.activity.person.PersonPluginActivity;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ScreenUtils;

public class DialogTtsPluginInstall extends AbsDialog implements View.OnClickListener {

    public DialogTtsPluginInstall(Context mContext) {
        super(mContext, R.style.dialog_normal);
        this.mContext = mContext;
        setContentView(R.layout.dialog_tts_plugin_install);
        Window window = getWindow(); // 获取对话框当前的参数值
        if (window != null) {
            final View decorView = window.getDecorView();
            // This hides only the navigation bar at first; the listener below applies the full
            // flag set whenever the bars come back.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    int uiOptions;
                    // From KitKat on, IMMERSIVE_STICKY hides bars again after a swipe shows them;
                    // older versions lack that flag, so LOW_PROFILE is used instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //HIDE_NAVIGATION:是隐藏虚拟按键(返回键，搜索键...)
                        //FULLSCREEN:是隐藏状态栏（信号栏，电量等...）
                        //IMMERSIVE_STICKY:是指不管你点哪里，都会保持原状态的代码，一般不用管
                        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        ;
                    } else {
                        uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LOW_PROFILE;
                    }
                    decorView.setSystemUiVisibility(uiOptions);
                }
            });

            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // Width is set to the full screen width so the bottom-aligned dialog spans edge to
            // edge.
            lp.width = ScreenUtils.getScreenWidth(mContext);
            window.setAttributes(lp); // 设置生效
            window.setGravity(Gravity.BOTTOM);  // 设置靠底部对齐
            window.setWindowAnimations(R.style.Dialog_quit_enter_exit);
        }
        setProperty(1, 1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        findViewById(R.id.imageView_close).setOnClickListener(this);
        findViewById(R.id.textView_install).setOnClickListener(this);
    }

    @Override
    public void initView() {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.imageView_close) {
            dismiss();

        } else if (i == R.id.textView_install) {
            dismiss();
            // mContext is cast to Activity, so the dialog must be created with an Activity; any
            // other Context throws ClassCastException here. The dialog is dismissed before the
            // plugin page opens.
            PersonPluginActivity.launch((Activity) mContext, "params_plugin_tts", 1001);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
