/*
 * Shows the teenager-mode screen: a notice built from the app's display name and the user's phone
 * number, plus one button labelled by whether the mode is on. initView looks up the views,
 * initData fills them and setListener wires the button, so the other two depend on the fields
 * initView sets. A click rereads the mode and opens the close screen when it is on, or the
 * password screen when it is off.
 */
package com.tormedex.fragment.teenager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.teenager.TeeInputPwdActivity;
import com.tormedex.activity.teenager.TeenagerCloseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import com.tormedex.fragment.main.AbsFragment;

public class TeeOpenCloseFragment extends AbsFragment {


    /**
     * Time in milliseconds of the last click that was acted on; it starts at 0, so the first click
     * always passes the 500 ms check.
     */
    public long lastClickTime = 0L;
    public TextView contentText;
    public Button modeButton;


    @Override
    public View inflate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tee_open, container, false);
    }

    @Override
    public void initData(View view) {

        String displayName = ScreenUtils.getDisplayName(getContext());
        String phone = UserManager.getInstance().getUserPhone();

        String contentStr = getString(R.string.tee_open_content);
        // The format string gets three arguments in order: the display name twice, then the phone
        // number.
        contentStr = String.format(contentStr, displayName, displayName, phone);
        contentText.setText(contentStr);

        boolean isTeeModeOpen = UserManager.getInstance().isTeenagerModeOn();

        int buttonText = isTeeModeOpen ? R.string.close_tee_mode : R.string.open_tee_mode;

        modeButton.setText(getString(buttonText));


    }

    @Override
    public void initView(View view) {

        contentText = view.findViewById(R.id.tv_content);
        modeButton = view.findViewById(R.id.button);

    }

    @Override
    public void setListener(View view) {
        modeButton.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                long mil = System.currentTimeMillis();

                // 500ms 内的重复点击不处理
                if (mil - lastClickTime > 500L) {

                    lastClickTime = mil;

                    // The mode is read again here instead of reusing the value from initData, so
                    // the screen opened follows the current state even if the button label is
                    // stale.
                    boolean isTeeModeOpen = UserManager.getInstance().isTeenagerModeOn();
                    if (isTeeModeOpen) {
                        // 去关闭青少年模式页面
                        TeenagerCloseActivity.launch(getContext());

                    } else {
                        // 去输入密码页面
                        TeeInputPwdActivity.launch(getContext());
                    }
                }
                // Runs on every click, including the ones dropped by the 500 ms check.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    @Override
    public String getTagName() {
        return "TeeOpenCloseFragment";
    }

}
