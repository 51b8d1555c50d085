/*
 * Shows one 90dp coupon row built from a left view and a right view plus use and used labels.
 * setData passes the bean and status to both halves, stores the coupon id, title and position, and
 * sets the clickable state and the status tag, text and code used in tracking. A tap on the coupon
 * area acts only while status is 1. It reports the event, then opens the recharge flow through
 * RechargeLauncher with the coupon id. When the hosting CouponActivity carries a push_id extra,
 * that id goes into the extra params. The constructor binds this listener once, after initView has
 * found couponLayout.
 */
package com.tormedex.view;

import track.RechargeConstants;
import stats.StatisticsManager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import presenter.RechargeLauncher;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.activity.person.CouponActivity;
import com.tormedex.bean.CouponBean;
import com.tormedex.bean.recharge.RechargeExtraParams;
import com.ixsavik.constant.RechargeAction;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.AppInfoProvider;

public class CommonCouponView extends LinearLayout {

    public Context context;
    public CommonCouponLeftView leftView;
    public CommonCouponRightView rightView;
    public LinearLayout couponLayout;
    public TextView useView;
    public TextView usedView;
    /**
     * Sent to tracking and to RechargeLauncher. It keeps its previous value when setData gets a
     * null bean.
     */
    public String couponId = "";
    public long lastClickTime = 0;
    /**
     * Only status 1 starts a recharge on tap. Statuses 2 and 3 show a fixed label in usedView, and
     * any other status only disables clicks.
     */
    public int status = 0;
    /**
     * These three tracking values are set by setData for statuses 1 to 3. Any other status keeps
     * the previous values.
     */
    public String statusTag = "";
    public String statusText = "";
    public String statusCode = "0";
    public int position;
    public String title;

    public CommonCouponView(Context context) {
        this(context, null);
    }

    public CommonCouponView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
        bindClick();
    }

    public final void bindClick() {
        couponLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime > 0 && status == 1) {
                    StatisticsManager.getInstance().reportEvent("mycoupon", "2", "mycoupon", "我的优惠券", "0", statusTag, statusText,
                            statusCode, couponId, title, position + "", "10", AppInfoProvider.getTrackInfo());

                    // Creates extra params only when a push id is found; otherwise null is passed.
                    RechargeExtraParams params = null;
                    String pushId = getPushId();
                    if (!TextUtils.isEmpty(pushId)) {
                        params = new RechargeExtraParams();
                        params.setPushId(pushId);
                    }
                    // Opens recharge with source RECHARGE_COUPON, the RECHARGE action ordinal and
                    // couponId. The remaining arguments are empty, null or 0.
                    RechargeLauncher.launch(
                            context,
                            null,
                            RechargeConstants.RECHARGE_COUPON,
                            "",
                            RechargeAction.RECHARGE.ordinal(),
                            null,
                            null,
                            null,
                            null,
                            couponId,
                            0,
                            0,
                            params);
                    StatisticsManager.getInstance().logEvent("mycoupon", "hb_use", couponId, null, "");
                }
                // Stored on every tap, whether or not the coupon was usable.
                lastClickTime = currentTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView(Context context) {
        // Sets a full-width row 90dp high.
        int MarginDp90000 = DimenUtils.dp2px(getContext(), 90);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MarginDp90000);
        setLayoutParams(layoutParams);
        View view = LayoutInflater.from(context).inflate(R.layout.view_coupon_list_item, this);
        leftView = view.findViewById(R.id.view_left_coupon);
        rightView = view.findViewById(R.id.rl_coupon_price);
        useView = view.findViewById(R.id.tv_coupon_use);
        usedView = view.findViewById(R.id.tv_coupon_used);
        couponLayout = view.findViewById(R.id.linearlayout_coupon);
    }

    /**
     * Reads push_id from the intent of the hosting CouponActivity. It returns "" when the context
     * is not a CouponActivity or has no intent, and null when the extra is absent. The caller
     * treats both as empty through TextUtils.isEmpty.
     */
    private String getPushId() {
        if (getContext() instanceof CouponActivity) {
            CouponActivity CouponActivity = (CouponActivity) getContext();
            Intent intent = CouponActivity.getIntent();
            if (intent != null) {
                return intent.getStringExtra("push_id");
            }
        }
        return "";
    }

    /**
     * Stores status and position even for a null bean, so a later tap uses the new status with the
     * old couponId.
     */
    public void setData(CouponBean bean, int status, int position) {
        this.status = status;
        this.position = position;
        if (bean != null) {
            leftView.setData(bean, status);
            rightView.setData(bean.price + "", status);
            couponId = bean.id;
            title = bean.title;
        }
        // Status 1 makes the area clickable, shows useView and sets tracking code 0.
        if (status == 1) {
            couponLayout.setClickable(true);
            useView.setVisibility(View.VISIBLE);
            statusText = "未使用";
            statusCode = "0";
            statusTag = "wsj";
        } else if (status == 2) {
            couponLayout.setClickable(false);
            useView.setVisibility(View.GONE);
            usedView.setVisibility(View.VISIBLE);
            usedView.setText("已使用");
            statusText = "已使用";
            statusCode = "1";
            statusTag = "ysj";
        } else if (status == 3) {
            couponLayout.setClickable(false);
            useView.setVisibility(View.GONE);
            usedView.setVisibility(View.VISIBLE);
            usedView.setText("已过期");
            statusText = "已过期";
            statusCode = "3";
            statusTag = "ygq";
        } else {
            couponLayout.setClickable(false);
        }
    }
}
