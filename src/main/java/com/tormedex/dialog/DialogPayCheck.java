/*
 * Payment check dialog set up by chaining calls: setMessage, setTips and setOkButton each fill a
 * view and return the dialog. The message and tip stay hidden unless their setter is called.
 * setListener wires the close icon to dismiss the dialog; the ok button gets a click handler only
 * through setOkButton.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogPayCheck extends AbsDialog implements View.OnClickListener {
    public ImageView closeImage;
    public TextView messageView;
    public TextView tipsView;
    public Button okButton;

    public DialogPayCheck(Context context) {
        super(context, R.style.dialog_menu);
        setContentView(R.layout.dialog_pay_check);
        setProperty(1, 1);
    }

    @Override
    public void initData() {
        // An outside tap closes it; back behaviour is left to the dialog defaults.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void initView() {
        closeImage= (ImageView) findViewById(R.id.imageView_close);
        TextView title = (TextView) findViewById(R.id.textview_title);
        messageView = (TextView) findViewById(R.id.textview_msg);
        tipsView = (TextView) findViewById(R.id.textview_ps);
        okButton = (Button) findViewById(R.id.button_ok);

        // GONE by default, so an unset message or tip takes no space.
        messageView.setVisibility(View.GONE);
        tipsView.setVisibility(View.GONE);
    }

    @Override
    public void setListener() {
        closeImage.setOnClickListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        int i = view.getId();
        // Only the close icon is routed here; any other id is just tracked.
        if (i == R.id.imageView_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * setMessage
     *
     * @param msg msg
     * @return DialogPayCheck
     */
    public DialogPayCheck setMessage(String msg) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(msg);
        return this;
    }

    /**
     * setTips
     *
     * @param msg
     * @return DialogPayCheck
     */
    public DialogPayCheck setTips(String msg) {
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setText(msg);
        return this;
    }

    /**
     * setOkButton
     *
     * @param buttonName  buttonName
     * @param clickLisenr clickLisenr
     * @return DialogPayCheck
     */
    public DialogPayCheck setOkButton(String buttonName, final View.OnClickListener clickLisenr) {
        // An empty name falls back to "确定".
        if ("".equals(buttonName)) {
            okButton.setText("确定");
        } else {
            okButton.setText(buttonName);
        }
        // Without a listener only the text changes, and any earlier handler stays attached.
        if (clickLisenr == null) {
            return this;
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The ok handler does not dismiss the dialog; the passed listener must do that if
                // it is wanted.
                clickLisenr.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }
}
