/*
 * Shows a centered guide dialog for the teenager mode, 88% of the screen wide, with body text that
 * includes the app name and a second text holding two tappable policy links. initView must bind
 * both text views before initData fills them. The links are built by finding each bracketed
 * keyword in a string resource and adding color and link spans over it, with URLs taken from
 * UserManager. One button opens the teenager-mode activity and closes the dialog, and the other
 * two click targets only close it.
 */
package com.tormedex.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.activity.teenager.TeenagerOpenActivity;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.LinkSpan;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

/**
 * 青少年模式引导弹窗
 */
public class TeenagerGuideDialog extends AbsDialog {

    public TextView contentText;
    public TextView linksText;

    public TeenagerGuideDialog(Context context) {
        super(context, R.style.dialog_normal_dim_amount_7);
        setContentView(R.layout.dialog_teenager_guide);
        Window w = getWindow();
        if (w != null) {
            WindowManager.LayoutParams lp = w.getAttributes();
            double width = ScreenUtils.getScreenWidth(getContext());
            // Width is 88% of the screen, truncated to an int: for a 1080 px screen, 1080 * 0.88 =
            // 950.4, which gives 950 px.
            lp.width = (int) (width * 0.88);
            w.setAttributes(lp);
            w.setGravity(Gravity.CENTER_VERTICAL);
            w.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    /**
     * Only the first occurrence of the keyword gets spans, so the keyword must appear in text for
     * start to be a valid index. The span covers [start, end), where end is start plus the keyword
     * length.
     */
    public final void applyLinkSpan(SpannableString spannableString, String text, String keyword, String url) {
        int start = text.indexOf(keyword);
        int end = start + keyword.length();
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF418CF5"));
        // A fully transparent background span over the same range keeps the link from showing a
        // colored background.
        BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#00000000"));
        LinkSpan linkSpan = new LinkSpan(getContext(), keyword, url);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right before or after the keyword from
        // being styled or made clickable.
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(backgroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(linkSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void initData() {
        contentText.setText(String.format(mContext.getString(R.string.tee_guide_content), ScreenUtils.getAppName(getContext())));
        linksText.setText(buildLinkText(getContext().getString(R.string.tee_links2)));
        // Without LinkMovementMethod the TextView does not send taps to the LinkSpan, so the links
        // would be colored but could not be clicked.
        linksText.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the selection flash that LinkMovementMethod otherwise
        // draws over a tapped link.
        linksText.setHighlightColor(Color.parseColor("#00000000"));
    }

    @Override
    public void initView() {
        contentText = findViewById(R.id.tv_content);
        linksText = findViewById(R.id.tv_links);
    }


    /**
     * Both keywords are literal strings matched against the tee_links2 resource, so changing that
     * resource's wording around them breaks the spans.
     */
    public final CharSequence buildLinkText(String text) {
        UserManager userManager = UserManager.getInstance();
        SpannableString ss = new SpannableString(text);
        applyLinkSpan(ss, text, "《儿童个人信息保护规则》", userManager.getChildPrivacyRuleUrl());
        applyLinkSpan(ss, text, "《青少年文明公约》", userManager.getTeenagerConventionUrl());
        return ss;
    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_open_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The activity is launched before dismiss(), with the dialog's context.
                TeenagerOpenActivity.launch(getContext());
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The "got it" button and the cancel icon share one listener that only closes the dialog.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        findViewById(R.id.btn_got_it).setOnClickListener(onClickListener);
        findViewById(R.id.iv_cancel).setOnClickListener(onClickListener);
    }
}
