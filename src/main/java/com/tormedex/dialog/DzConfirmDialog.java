/*
 * Builds a confirm dialog from an inflated layout, with a title, a tip text, a close icon and one
 * button. The constructor inflates the content, may switch the window to the toast type, wires the
 * icon and the button to dismiss, and applies night colours. onCreate then installs the inflated
 * view. The setters return the dialog itself so calls can be chained, and they ignore empty text
 * so the layout defaults remain.
 */
package com.tormedex.dialog;

import com.tormedex.AppContextHolder;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.SystemUtils;

/**
 * 确认对话框
 */
public class DzConfirmDialog extends Dialog {
    public View contentView;
    public TextView tipsView;
    public LinearLayout rootLayout;
    /**
     * Assigned once in the constructor; the night-mode branch recolours it.
     */
    public final View lineView;
    public TextView titleView;
    public ImageView cancelView;
    public Button sendButton;

    /**
     * DzConfirmDialog
     *
     * @param context context
     */
    public DzConfirmDialog(Context context) {
        super(context, R.style.dialog_normal);
        // Inflated with no parent and kept until onCreate attaches it, so the setters can change
        // views before the dialog is shown.
        contentView = LayoutInflater.from(context).inflate(R.layout.a_dialog_common, null);
        // The window becomes TYPE_TOAST only when SystemUtils reports no restriction; otherwise it
        // keeps its default dialog type.
        if (!SystemUtils.isToastWindowRestricted()) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_TOAST);
        }

        tipsView = (TextView) contentView.findViewById(R.id.tv_tips);
        rootLayout = (LinearLayout) contentView.findViewById(R.id.layout_root);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        cancelView = (ImageView) contentView.findViewById(R.id.iv_cancel);
        sendButton = (Button) contentView.findViewById(R.id.btn_sendmessage);
        lineView = contentView.findViewById(R.id.view_line);
        RelativeLayout readRemindRl = (RelativeLayout) contentView.findViewById(R.id.rl_checkbox);
        CheckBox readRemindCheckBox = (CheckBox) contentView.findViewById(R.id.checkbox_read_remind);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Neither click runs a caller callback; a caller can react only through Dialog's
                // own dismiss handling.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Night mode is read once here, so a later mode switch does not restyle a dialog that
        // already exists.
        if (AppContextHolder.isNightMode()) {
            rootLayout.setBackgroundResource(R.drawable.a_dz_confirm_bg_night);
            tipsView.setTextColor(context.getResources().getColor(R.color.warnreminder_nightcolor));
            sendButton.setBackgroundColor(Color.GRAY);
            sendButton.setTextColor(context.getResources().getColor(R.color.enterorder_btn_nightcolor));
            lineView.setBackgroundColor(context.getResources().getColor(R.color.warnreminder_nightcolor));
        }

    }

    /**
     * setTitleText
     *
     * @param text text
     * @return DzConfirmDialog
     */
    public DzConfirmDialog setTitleText(String text) {
        // A null or empty title keeps the text from the layout or from an earlier call.
        if (!TextUtils.isEmpty(text)) {
            titleView.setText(text);
        }
        return this;
    }

    /**
     * setCancelableOption
     *
     * @param isCancelable isCancelable
     * @return DzConfirmDialog
     */
    public DzConfirmDialog setCancelableOption(boolean isCancelable) {
        this.setCancelable(isCancelable);
        return this;
    }

    /**
     * setCanceledOnTouchOutsideOption
     *
     * @param isCanceledOnTouchOutside isCanceledOnTouchOutside
     * @return DzConfirmDialog
     */
    public DzConfirmDialog setCanceledOnTouchOutsideOption(boolean isCanceledOnTouchOutside) {
        this.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
        return this;
    }

    /**
     * setButtonVisibility
     *
     * @param visibility visibility
     * @return DzConfirmDialog
     */
    public DzConfirmDialog setButtonVisibility(int visibility) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        sendButton.setVisibility(visibility);
        return this;
    }

    /**
     * setTipsText
     *
     * @param text text
     * @return DzConfirmDialog
     */
    public DzConfirmDialog setTipsText(String text) {
        // As with the title, empty tip text leaves the current text in place.
        if (!TextUtils.isEmpty(text)) {
            tipsView.setText(text);
        }

        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is a public field, so a caller can replace it before the dialog is created;
        // if it is null, no content view is set.
        if (contentView != null) {
            setContentView(contentView);
        }
    }


}
