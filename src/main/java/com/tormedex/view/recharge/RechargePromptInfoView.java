/*
 * Shows the recharge notes: a support line with the user's ID, an optional configured tip,
 * agreement text with tappable links, an auto-renew note, and service hours with a contact number.
 * The constructor reads promptMode from XML before inflating, so initView can hide the arrow and
 * apply views and show the prompt block. initData then fills every text through bindTexts.
 * Agreement titles in the text get colored AgreementSpan links; tapping one builds the matching
 * URL from UserManager with app and company parameters and opens it through CenterDetailActivity.
 * The class's own onClick only records analytics, and nothing here registers it.
 */
package com.tormedex.view.recharge;

import tools.UrlUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tormedex.AppContextHolder;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.CenterDetailActivity;
import com.tormedex.recharge.ui.RechargeListActivity;
import com.iss.app.IssActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.CompanyInfo;
import util.StrikeTextBuilder;
import helper.UserManager;

import java.net.URLEncoder;

/**
 * 充值提示信息
 *
 */
public class RechargePromptInfoView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public TextView supportView;
    public TextView tipView;
    /**
     * 用户协议 + 隐私政策 + 自动续费协议
     */
    public TextView agreementView;
    /**
     * 自动续费协议
     */
    public TextView autoRenewView;
    /**
     * 服务时间
     */
    public TextView noticeView;

    public LinearLayout promptLayout;
    public ImageView arrowView;
    public TextView applyView;
    /**
     * Each title is both shown in the text and used as the key that applyLinkSpan searches for and
     * AgreementSpan compares against, so changing a string changes both the label and the link
     * target.
     */
    public String userAgreement = "《用户协议》";
    public String privacyPolicy = "《隐私政策》";
    public String autoRenewAgreement = "《自动续费协议》";
    /**
     * Set from XML in the constructor; when true, initView hides the arrow and apply views and
     * forces the prompt layout to be visible.
     */
    public boolean promptMode = false;

    public RechargePromptInfoView(Context context) {
        this(context, null);
    }

    public RechargePromptInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, com.ishugui.R.styleable.RechargePromptInfoView, 0, 0);
        // Index 0 of the RechargePromptInfoView styleable, defaulting to false when the attribute
        // is absent; the TypedArray is recycled right away because only this value is read.
        promptMode = a.getBoolean(0, false);
        a.recycle();
        // promptMode must be read before this call because initView branches on it.
        initView();
        initData();
        initEvents();
    }

    /**
     * 视图
     */
    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_recharge_info, this);
        int padding = DimenUtils.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);

        supportView = (TextView) view.findViewById(R.id.textview_info3);
        tipView = (TextView) view.findViewById(R.id.textview_info5);
        agreementView = (TextView) view.findViewById(R.id.textview_info7);
        autoRenewView = (TextView) view.findViewById(R.id.textview_info8);
        noticeView = (TextView) view.findViewById(R.id.textview_info9);
        promptLayout = (LinearLayout) view.findViewById(R.id.linearlayout_prompt);
        arrowView = (ImageView) view.findViewById(R.id.imageview_jt);
        applyView = (TextView) view.findViewById(R.id.textview_sq);
        RelativeLayout title = (RelativeLayout) view.findViewById(R.id.relative_rechargeinfo);

        if (promptMode) {
            // Each visibility is changed only when it differs from the target state.
            if (arrowView.getVisibility() != View.GONE) {
                arrowView.setVisibility(View.GONE);
            }
            if (applyView.getVisibility() != View.GONE) {
                applyView.setVisibility(View.GONE);
            }
            if (promptLayout.getVisibility() != View.VISIBLE) {
                promptLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 数据
     */
    public final void initData() {
        bindTexts();
    }

    public final void bindTexts() {
        // The same color highlights the user ID here and the service number at the end.
        int color = getResources().getColor(R.color.dz_recharge_color_ff7775ca);

        StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder("3.若是充值后看点长时间无变化，请记录您的用户ID：");
        strikeTextBuilder.appendColored(UserManager.getInstance(context).getUserId(), color);
        strikeTextBuilder.append("后致电客服");
        supportView.setText(strikeTextBuilder);
        // When the config value is null or empty, the tip line keeps whatever text the layout
        // supplies.
        String txt = UserManager.getInstance(context).getConfig("sp.dz.recharge.tip.info");
        if (!TextUtils.isEmpty(txt)) {
            tipView.setText("5." + txt);
        }

        // Each of the three titles occurs once in this text, so each gets exactly one link span.
        String agreementInfo = "7. 点击充值即表示您已阅读并同意" + userAgreement + "和" + privacyPolicy + "和" + autoRenewAgreement;
        CharSequence agreementContent = buildAllLinksSpannable(agreementInfo);
        agreementView.setText(agreementContent);
        // LinkMovementMethod lets the TextView pass touches to the ClickableSpans; without it the
        // links are drawn but taps do nothing.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        String autoRenewInfo = "8. 如果您开通了自动续订服务，将在每个月到期前1天自动从支付宝中扣除相应费用，您可以随时到支付宝客户端中进行解约，解约后将不再自动扣费。具体规则请您仔细阅读" + autoRenewAgreement;
        autoRenewView.setText(buildAutoRenewSpannable(autoRenewInfo));
        autoRenewView.setMovementMethod(LinkMovementMethod.getInstance());
        String serviceTime = UserManager.getInstance().getServiceTime();
        String serviceNumber = UserManager.getInstance().getServiceNumber();
        // Clears the builder from the support line and reuses it to assemble "9.", the service
        // time, a space, and the colored service number.
        strikeTextBuilder.clear();
        strikeTextBuilder.append("9." + serviceTime + " ");
        strikeTextBuilder.appendColored(serviceNumber, color);
        noticeView.setText(strikeTextBuilder);
    }

    /**
     * 构建所有协议（用户协议 + 隐私政策 + 自动续费协议）
     */
    public final CharSequence buildAllLinksSpannable(String content) {
        SpannableString spannableString = new SpannableString(content);
        applyLinkSpan(spannableString, content, userAgreement);
        applyLinkSpan(spannableString, content, privacyPolicy);
        applyLinkSpan(spannableString, content, autoRenewAgreement);
        return spannableString;
    }

    public final CharSequence buildAutoRenewSpannable(String content) {
        SpannableString spannableString = new SpannableString(content);
        applyLinkSpan(spannableString, content, autoRenewAgreement);
        return spannableString;
    }

    public final void applyLinkSpan(SpannableString spannableString, String content, String keyword) {
        // Only the first occurrence of keyword is spanned, and keyword must occur in content:
        // otherwise indexOf returns -1, which setSpan rejects with an exception.
        int index = content.indexOf(keyword);
        int keywordLength = keyword.length();
        // Three spans cover the same range: a fixed link color, a background color, and the
        // AgreementSpan that handles the tap.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#8CB6F4"));
        BackgroundColorSpan bgSpan = new BackgroundColorSpan(Color.parseColor("#00000000"));
        AgreementSpan agreementSpan = new AgreementSpan(keyword);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing onto text inserted at either edge.
        spannableString.setSpan(colorSpan, index, index + keywordLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(bgSpan, index, index + keywordLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementSpan, index, index + keywordLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void initEvents() {

    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only records the click for analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An inner class so that it can read the outer view's title fields and context.
     */
    public class AgreementSpan extends ClickableSpan {
        public String linkText;

        public AgreementSpan(String text) {
            linkText = text;
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            // 加载用户协议
            if (TextUtils.equals(userAgreement, linkText)) {
                // Each branch follows the same steps: fetch the base URL from UserManager, append
                // URL-encoded appname, company and companyl plus the current time in ms, then open
                // the URL with the matching title.
                String url = UserManager.getInstance(context).getUserAgreementUrl();
                try {
                    url = UrlUtils.appendParam(url, "appname",
                            URLEncoder.encode(AppContextHolder.getAppName(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "company",
                            URLEncoder.encode(CompanyInfo.getCompany(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "companyl",
                            URLEncoder.encode(CompanyInfo.getCompanyLegal(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "time",
                            System.currentTimeMillis() + "");
                } catch (Exception e) {
                    // If encoding or appending throws, the error is logged and the URL built so
                    // far is still opened, possibly without some of the parameters.
                    ALog.Thh(e);
                }
                CenterDetailActivity.show(context, url, "用户协议", RechargeListActivity.class.getName());
                IssActivity.showActivity(context);
            }
            // 加载隐私政策
            else if (TextUtils.equals(privacyPolicy, linkText)) {
                String url = UserManager.getInstance(context).getPrivacyPolicyUrl();
                try {
                    url = UrlUtils.appendParam(url, "appname",
                            URLEncoder.encode(AppContextHolder.getAppName(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "company",
                            URLEncoder.encode(CompanyInfo.getCompany(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "companyl",
                            URLEncoder.encode(CompanyInfo.getCompanyLegal(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "time",
                            System.currentTimeMillis() + "");
                } catch (Exception e) {
                    ALog.Thh(e);
                }
                CenterDetailActivity.show(context, url, "隐私政策", RechargeListActivity.class.getName());
                IssActivity.showActivity(context);
            }
            // 加载自动续费协议
            else if (TextUtils.equals(autoRenewAgreement, linkText)) {
                String url = UserManager.getInstance(context).getAutoRenewUrl();
                try {
                    url = UrlUtils.appendParam(url, "appname",
                            URLEncoder.encode(AppContextHolder.getAppName(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "company",
                            URLEncoder.encode(CompanyInfo.getCompany(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "companyl",
                            URLEncoder.encode(CompanyInfo.getCompanyLegal(context), "utf-8"));
                    url = UrlUtils.appendParam(url, "time",
                            System.currentTimeMillis() + "");
                } catch (Exception e) {
                    ALog.Thh(e);
                }
                CenterDetailActivity.show(context, url, "自动续费协议", RechargeListActivity.class.getName());
                IssActivity.showActivity(context);
            }
            // Analytics is recorded after whichever branch ran.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        }

        /**
         * 去掉链接下划线
         * @param ds TextPaint
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so ClickableSpan's default link color and underline are
            // skipped; the color comes from the ForegroundColorSpan set in applyLinkSpan.
            ds.setUnderlineText(false);
        }
    }
}
