/*
 * One row of the shelf side menu, made of a single title text bound from a ShelfStyleMenuAdapter
 * bean, with a fixed 48 dp height. The click handler chooses its action from the trimmed title
 * text itself: it compares the text with fixed labels and calls the matching MainPresenter action,
 * logging tracking events for some entries. The title is inflated before the listener is bound,
 * and bindItem must set a title before a tap can do anything. An empty title or an unmatched label
 * leads to no presenter call.
 */
package com.tormedex.view.shelf;

import com.tormedex.AppContextHolder;
import stats.StatisticsManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.MainPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.shelf.ShelfStyleMenuAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.EventTracker;
import util.FeatureSwitch;
import util.FontHelper;
import helper.UserManager;

import com.dz.platform.common.toast.ToastUtil;

public class ShelfMenuStyle1View extends LinearLayout {

    /**
     * 上下文对象
     */
    public Context context;

    public MainPresenter presenter;

    public TextView titleView;
    /**
     * Time of the last handled tap, read and written by the anonymous click listener to drop taps
     * within 500 ms. It starts at 0, so the first tap always passes.
     */
    public long lastClickTime = 0;

    public ShelfMenuStyle1View(Context context, MainPresenter presenter) {
        super(context);
        this.presenter = presenter;
        this.context = context;
        initViews();
        initData();
        bindClickListener();
    }


    public final void initViews() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_shelfmenu_style1, this);
        titleView = rootView.findViewById(R.id.textview_title);
        // If both style flags are on, the style 19 white color replaces the style 14 color. The
        // custom font is applied only when style 19 is off.
        if (FeatureSwitch.isStyle14()) {
            //菜单样式14
            titleView.setTextColor(getResources().getColor(R.color.color_100_4a4a4a));
        }
        if (FeatureSwitch.isStyle19()) {
            //菜单样式19
            titleView.setTextColor(getResources().getColor(R.color.white));
        } else {
            FontHelper.applyFont(titleView);
        }
    }

    public final void initData() {
    }

    public final void bindClickListener() {
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long current = System.currentTimeMillis();
                // Taps within 500 ms of the last handled one are not acted on, but they are still
                // tracked below.
                if ((current - lastClickTime) > 500) {
                    String titleText = titleView.getText().toString().trim();
                    // An empty or whitespace-only title returns before lastClickTime is updated,
                    // so it does not start a new 500 ms window.
                    if (TextUtils.isEmpty(titleText)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Matching uses the exact label text, so a title that differs in any character
                    // runs no action, although lastClickTime is still updated.
                    if ("我的账户".equals(titleText)) {
                        // 埋点
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_myaccount_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "wdzh", "", null, null);
                        presenter.openMyAccount();
                    } else if ("我的VIP".equals(titleText)) {
                        StatisticsManager.getInstance().logEvent("wd", "wdvip", "", null, null);
                        presenter.openMyVip();
                    } else if ("成长中心".equals(titleText)) {
                        // 埋点
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_rule_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "dj", "", null, null);
                        presenter.openGrowthCenter();
                    } else if ("签到|任务".equals(titleText)) {
                        // Free users get a toast instead of the sign-in task page. The toast text
                        // is AppContextHolder.adFreeTip when that is non-empty, otherwise the
                        // bundled string resource.
                        boolean freeUser = UserManager.getInstance(contextOf(ShelfMenuStyle1View.this)).isFreeUser();
                        if (freeUser) {
                            String freeUserTip = AppContextHolder.adFreeTip;
                            ToastUtil.show(TextUtils.isEmpty(freeUserTip) ? contextOf(ShelfMenuStyle1View.this).getString(R.string.str_ad_free_user_tip) : freeUserTip);
                        } else {
                            presenter.openSignTask();
                        }
                    } else if ("我的优惠券".equals(titleText)) {
                        presenter.openCoupons();
                    } else if ("我的消息".equals(titleText)) {
                        presenter.openMessages();
                    } else if ("阅读记录".equals(titleText)) {
                        // 埋点
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_cloudself_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "ysj", "", null, null);
                        presenter.openReadingRecord();
                    } else if ("礼品中心".equals(titleText)) {
                        presenter.openGiftCenter();
                    } else if ("账户与安全".equals(titleText)) {
                        // 埋点
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_accountsafe_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "zhaq", "", null, null);
                        presenter.openAccountSecurity();
                    } else if ("联系客服".equals(titleText)) {
                        // 埋点
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_contact_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "lxkf", "", null, null);
                        presenter.contactCustomerService();
                    } else if ("系统设置".equals(titleText)) {
                        // 埋点
                        EventTracker.onEvent(getContext(), "p_center_menu", "person_center_systemset_value", 1L);
                        StatisticsManager.getInstance().logEvent("wd", "xtsz", "", null, null);
                        presenter.openSystemSettings();
                    }
                    // Reached for any non-empty title, whether or not a label matched.
                    lastClickTime = current;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Static helper that the anonymous listener uses to reach the enclosing view's context field.
     */
    private static Context contextOf(ShelfMenuStyle1View shelfMenuStyle1View) {
        return shelfMenuStyle1View.context;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dp48 = DimenUtils.dip2px(context, 48);
        // Height is forced to exactly 48 dp in pixels, and the parent's width spec passes through.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp48, MeasureSpec.EXACTLY));
    }

    public void bindItem(ShelfStyleMenuAdapter.ShelfStyleMenuBean shelfStyleMenuBean) {
        titleView.setText(shelfStyleMenuBean.itemTitle);

        // Only style 14 shows a left icon, and mLeftResourcesId must then be a valid drawable id.
        // The bounds are set explicitly because setCompoundDrawables draws a drawable using
        // whatever bounds it already has.
        if (FeatureSwitch.isStyle14()) {
            //样式14,
            final Drawable drawable = context.getResources().getDrawable(shelfStyleMenuBean.mLeftResourcesId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleView.setCompoundDrawables(drawable, null, null, null);
        }
    }
}
