/*
 * Renders one privacy-settings row whose title, description and divider come from XML attributes.
 * Tapping the arrow or the status text opens the system app-details screen for this package.
 * Tapping anywhere else on the row opens CenterDetailActivity with a privacy-policy URL that
 * carries the app name, company names and current time as query parameters. The host reports the
 * permission state through setOperTextStatus, which switches the status text and its selected
 * state.
 */
package com.tormedex.view.person;

import com.tormedex.AppContextHolder;

import com.tormedex.lib.utils.UrlUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.activity.CenterDetailActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.ScreenUtils;
import utils.CompanyInfoUtils;
import helper.UserManager;

import java.net.URLEncoder;

import com.dz.platform.common.toast.ToastUtil;

/**
 * 隐私设置view
 */
public class PersonYsView extends RelativeLayout implements View.OnClickListener {

    public TextView titleView;
    public TextView operTextView;

    public TextView descView;

    /**
     * Shared by all taps in onClick to ignore repeats within 500 ms.
     */
    public long lastClickTime = 0;
    public Context context;
    public View lineView;

    public PersonYsView(Context context) {
        this(context, null);
    }

    public final void openAppSettings() {
        // The "package:" URI names this app, so the details screen that opens is this app's own
        // entry in system settings.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
        context.startActivity(intent);
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_personys, this);
        operTextView = inflate.findViewById(R.id.textview_oper);
        titleView = inflate.findViewById(R.id.textview_title);
        descView = inflate.findViewById(R.id.textview_desc);
        lineView = inflate.findViewById(R.id.imageview_line);
        View arrowView = inflate.findViewById(R.id.imageview_jiantou);
        // The row itself and both child views share this listener; onClick uses the view ID to
        // choose between app settings and the privacy page.
        arrowView.setOnClickListener(this);
        operTextView.setOnClickListener(this);
        this.setOnClickListener(this);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // The one-argument constructor passes null, which leaves the title, description and
        // divider as the layout defines them.
        if (attrs == null) {
            return;
        }
        // load styledAttrs
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, com.ishugui.R.styleable.PersonYsView, 0, 0);
        if (styledAttrs == null) {
            return;
        }
        // Title
        String title = styledAttrs.getString(com.ishugui.R.styleable.PersonYsView_pys_title);
        titleView.setText(title);

        // content
        String content = styledAttrs.getString(com.ishugui.R.styleable.PersonYsView_pys_content);
        descView.setText(content);

        // line
        boolean isLine = styledAttrs.getBoolean(com.ishugui.R.styleable.PersonYsView_pys_isLine, true);
        if (isLine) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }

        // Recycled only after every value has been read; reading from the array after this would
        // be invalid.
        styledAttrs.recycle();
    }

    public final void initExtra() {
    }

    public final void openPrivacyPage() {
        Context context = this.context;
        // A null context leaves the tap without any effect.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CenterDetailActivity.class);
        String appPrivacyUrl = UserManager.getInstance(AppContextHolder.getContext()).getPrivacyUrl();
        // If building any parameter throws, the stack trace is logged and the URL is sent with
        // only the parameters added before the failure.
        try {
            String appName = ScreenUtils.getAppName(context);
            appPrivacyUrl = UrlUtils.putParam(appPrivacyUrl, "appname", appName);
            String company = CompanyInfoUtils.getCompanyName(context);
            appPrivacyUrl = UrlUtils.putParam(appPrivacyUrl, "company", company);
            String companyl = CompanyInfoUtils.getCompanyLegalName(context);
            appPrivacyUrl = UrlUtils.putParam(appPrivacyUrl, "companyl", companyl);
            // The current time in milliseconds is added as the "time" parameter on each open.
            long time = System.currentTimeMillis();
            appPrivacyUrl = UrlUtils.putParam(appPrivacyUrl, "time", time + "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        intent.putExtra("url", appPrivacyUrl);
        intent.putExtra("notiTitle", "隐私策略");
        context.startActivity(intent);
        IssActivity.showActivity(context);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime >= 500) {
            int i = v.getId();
            // The settings branch returns before lastClickTime is updated, so these taps do not
            // start a new 500 ms window; a failed launch shows a toast instead of propagating.
            if (i == R.id.imageview_jiantou || i == R.id.textview_oper) {
                // 权限
                try {
                    openAppSettings();
                } catch (Exception e) {
                    ToastUtil.show("跳转权限页面失败，请稍候重试");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                openPrivacyPage();
            }
            lastClickTime = currentTimeMillis;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The selected state lets the status text's selector style tell the enabled and disabled looks
     * apart.
     */
    public void setOperTextStatus(boolean isON) {
        if (isON) {
            operTextView.setText("已开启");
            operTextView.setSelected(true);
        } else {
            operTextView.setText("未开启");
            operTextView.setSelected(false);
        }
    }

    public PersonYsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        // applyAttributes sets text on the views that initView assigns, so initView must run
        // first.
        applyAttributes(attrs);
        initExtra();
    }
}
