/*
 * A loading dialog that can show an optional message. It is not cancelable and uses the MyDialog
 * style with no frame. Pressing back closes the host screen or its top fragment rather than just
 * the dialog.
 */
package com.dz.module.common.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dz.module.common.R;
import com.dz.module.common.base.FragmentContainerActivity;
import com.dz.module.common.databinding.LoadingBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * loading提示框
 */

public class LoadingDialogFragment extends BaseDialogFragment<LoadingBinding> {
    private String msg;

    @Override
    public void loadView() {
        setUiContentView(R.layout.loading);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // A null or empty message hides the text view, so the dialog shows the indicator alone.
        if (!TextUtils.isEmpty(msg)) {
            mContentViewBinding.tvMsg.setVisibility(View.VISIBLE);
            mContentViewBinding.tvMsg.setText(msg);
        } else {
            mContentViewBinding.tvMsg.setVisibility(View.GONE);
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getTheme() {
        return R.style.MyDialog;
    }

    /**
     * Only read in initView, so call this before the view is built.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public void onBackPress() {
        super.onBackPress();
        Activity fragmentActivity = this.fragmentActivity;
        // A container activity finishes just its last stacked fragment; any other activity is
        // finished outright.
        if (fragmentActivity instanceof FragmentContainerActivity) {
            ((FragmentContainerActivity) (fragmentActivity)).getLastStackFragment().finish();
        } else {
            fragmentActivity.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.MyDialog);
        // Blocks the dialog's own dismissal on back or outside touch; back is handled in
        // onBackPress instead.
        setCancelable(false);
    }
}
