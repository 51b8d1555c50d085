/*
 * Renders one coupon card from a CouponItem and turns taps on its status button into claim, use or
 * notice actions. setData stores the item and its list position, then bindItem fills the texts and
 * the daily claim progress. bindItem styles the button through setCouponStatus, which also routes
 * its taps to onClick. Status "0" starts a background claim request, and a successful result goes
 * to the registered CouponActionListener. Status "1" sends analytics and opens the recharge flow,
 * and status "2" shows a toast. The source ids used in reports are read from the hosting
 * ShareCouponsActivity during binding.
 */
package com.tormedex.functions.coupon.cell;

import track.RechargeConstants;
import helper.EventTracker;
import stats.StatisticsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import presenter.RechargeLauncher;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeExtraParams;
import com.tormedex.functions.coupon.bean.CouponItem;
import com.tormedex.functions.coupon.bean.GetCouponBean;
import com.tormedex.functions.coupon.ui.ShareCouponsActivity;
import com.ixsavik.constant.RechargeAction;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.dz.module.base.utils.DeviceInfoUtils;

import java.util.HashMap;

import io.reactivex.SingleEmitter;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;

import base.ViewBase;
import base.ViewInjector;

import binding.BindableView;

import io.reactivex.disposables.Disposable;

import com.dz.platform.common.toast.ToastUtil;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.BookProgressReporter;

public class CouponItemView extends FrameLayout implements ViewBase, BindableView<CouponItem> {
    public TextView couponTitle;
    public TextView couponDes;
    public TextView progressLayout;
    public TextView endTimeView;
    public TextView priceView;
    public TextView couponStatus;
    public ImageView statusIcon;
    public ViewGroup leftLayout;
    public ViewGroup progressLayout2;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * May be null; claims are still requested and toasted, but the callback and the success
     * tracking are then skipped.
     */
    public CouponActionListener actionListener;
    public CouponItem couponItem;
    /**
     * List index from setData; onUseClick reports it as a string.
     */
    public int position;
    /**
     * Time in milliseconds of the last tap on the status button, used for the 500 ms throttle in
     * onClick.
     */
    public long lastClickTime;

    /**
     * These stay empty unless bindItem runs inside a ShareCouponsActivity. They are passed to
     * analytics and to the recharge parameters.
     */
    public String sourcePage = "";
    public String sourceId = "";

    /**
     * Passed to trackEvent as the item_type value.
     */
    public String actionToUse = "to_use";
    public String actionToGet = "to_get";

    /**
     * Passed to trackEvent as the action value: "0" when the button is tapped, "1" after a
     * successful claim, "2" when the claim request fails.
     */
    public String actionCodeGet = "0";

    public String actionCodeUsed = "1";

    public String actionCodeFailed = "2";




    /**
     * Called on the main thread after the server accepts a claim, together with the bean and the
     * item that was claimed.
     */
    public interface CouponActionListener {
        void onCouponReceived(GetCouponBean bean, CouponItem couponItem);
    }

    public CouponItemView(@NonNull Context context) {
        super(context);
        ViewInjector.inject(this);
    }

    public CouponItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewInjector.inject(this);
    }

    public CouponItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewInjector.inject(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_share_coupons;
    }

    @Override
    public void setData(CouponItem data, int position) {
        // The item and position are kept so later clicks and getProgress can read them.
        this.couponItem = data;
        this.position = position;
        bindItem(data);
    }

    @Override
    public void initData() {
        // Re-binds only when setData has already stored an item.
        if (couponItem != null) {
            bindItem(couponItem);
        }
    }

    @Override
    public void initView() {
        // RecyclerView.LayoutParams lets the view be used directly as a list row: full width, with
        // height taken from the content.
        setLayoutParams(new RecyclerView.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        
        progressBar = findViewById(R.id.progressBar);
        couponTitle = findViewById(R.id.tv_coupon_title);
        couponDes = findViewById(R.id.tv_coupon_des);
        progressLayout = findViewById(R.id.tv_coupon_limit);
        endTimeView = findViewById(R.id.tv_end_time);
        priceView = findViewById(R.id.tv_price);
        TextView priceUnitView = findViewById(R.id.tv_price_unit);
        couponStatus = findViewById(R.id.tv_coupon_status);
        statusIcon = findViewById(R.id.iv_status);
        leftLayout = findViewById(R.id.rl_coupon_left);
        progressLayout2 = findViewById(R.id.ll_progress);
        progressText = findViewById(R.id.tv_progress);
    }

    @Override
    public void setClickListener() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the status button acts; taps on any other view are just reported to tracking.
        if (view == couponStatus) {
            // 限制按钮快速点击，防止重复请求
            long currentTime = System.currentTimeMillis();
            // Ignored taps still move lastClickTime. With taps at 1000, 1300 and 1700 ms, each gap
            // is under 500, so all but the first are ignored.
            if (currentTime - lastClickTime < 500) {
                lastClickTime = currentTime;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            lastClickTime = currentTime;

            if (couponItem != null) {
                // Status "3" and any other value match no case, so the tap does nothing here.
                switch (couponItem.status) {
                    case "0":
                        onGetClick();
                        break;
                    case "1":
                        onUseClick();
                        break;
                    case "2":
                        ToastUtil.show("券已抢光,请明日再来");
                        break;
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void bindItem(CouponItem data) {
        if (data == null) return;

        try {
            // 设置文本内容
            couponTitle.setText(data.title + "");
            couponDes.setText(data.des + "");
            progressLayout.setText(data.limit + "");
            endTimeView.setText(data.expireTime + "");
            priceView.setText(data.price + "");

            // Only unclaimed coupons ("0") show progress. INVISIBLE rather than GONE keeps the
            // row's space, so cards keep the same height.
            if (TextUtils.equals(data.status, "0")) {
                progressLayout2.setVisibility(View.VISIBLE);
                // 设置进度
                progressBar.setMax(data.daySendNum);
                progressBar.setProgress(data.isSuedNum);
                progressText.setText(getProgress());
            } else {
                progressLayout2.setVisibility(View.INVISIBLE);
            }

            // Styling runs last, after the texts, so the button reflects the current status.
            setCouponStatus(data);

        } catch (Exception e) {
            // Any exception during binding is printed and dropped, and the source ids below are
            // still read.
            e.printStackTrace();
        }
        if (getContext() instanceof ShareCouponsActivity) {
            ShareCouponsActivity context = (ShareCouponsActivity) getContext();
            if (context != null) {
                sourcePage = context.getSetId();
                sourceId = context.getGroupId();
            }
        }
    }

    private String getProgress() {
        // Float division avoids the integer result 0 for partial progress. For example, 30 claimed
        // of 40 gives 0.75 * 100 = 75, shown as 已抢75%. The cast truncates, so 2 of 3 shows 66.
        int progress = (int) ((float) couponItem.isSuedNum / couponItem.daySendNum * 100);
        return "已抢" + progress + "%";
    }

    /**
     * Each status sets the card background, the button text, its color and clickability, and the
     * status icon. Only "3" turns clicking off and skips setting the listener. Any unlisted status
     * leaves the previous styling in place, which matters when the view is reused for another
     * item.
     */
    private void setCouponStatus(CouponItem data) {
        switch (data.status) {
            case "0":
                leftLayout.setBackgroundResource(R.drawable.dz_share_coupons_right_orange);
                couponStatus.setClickable(true);
                couponStatus.setText("立即领取");
                couponStatus.setOnClickListener(this);
                couponStatus.setBackgroundResource(R.drawable.dz_share_coupons_btn_to_get_bg);
                couponStatus.setTextColor(getResources().getColor(R.color.white));
                statusIcon.setVisibility(View.GONE);
                break;
            case "1":
                leftLayout.setBackgroundResource(R.drawable.dz_share_coupons_right_white);
                couponStatus.setClickable(true);
                couponStatus.setText("立即使用");
                couponStatus.setOnClickListener(this);
                couponStatus.setBackgroundResource(R.drawable.dz_share_coupons_btn_to_use_bg);
                couponStatus.setTextColor(getResources().getColor(R.color.color_100_FF5308));
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.ic_coupon_status_has_get);
                break;
            case "3":
                leftLayout.setBackgroundResource(R.drawable.dz_share_coupons_right_white);
                couponStatus.setBackground(null);
                couponStatus.setText("已失效");
                couponStatus.setClickable(false);
                couponStatus.setBackgroundResource(R.drawable.dz_share_coupons_btn_tomorrow_invalid_bg);
                couponStatus.setTextColor(getResources().getColor(R.color.color_100_b2b6b7));
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.ic_coupon_status_invalid);
                break;
            case "2":
                leftLayout.setBackgroundResource(R.drawable.dz_share_coupons_right_orange);
                couponStatus.setBackground(null);
                couponStatus.setText("明日再来");
                couponStatus.setClickable(true);
                couponStatus.setOnClickListener(this);
                couponStatus.setBackgroundResource(R.drawable.dz_share_coupons_btn_tomorrow_bg);
                couponStatus.setTextColor(getResources().getColor(R.color.color_100_FF5308));
                statusIcon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Must be set for claim results to reach the host.
     */
    public void setActionListener(CouponActionListener listener) {
        this.actionListener = listener;
    }



    //优惠券点击埋点
    public final void trackEvent(String type, String action, String couponId, String countdownTime) {
        HashMap<String, String> extData = new HashMap<>();
        extData.put("item_type", type);
        extData.put("action", action);
        extData.put("item_id", couponId);
        extData.put("activity_id", countdownTime);
        StatisticsManager.getInstance().logEvent("event_share_coupons", extData, null);
    }



    public final void onUseClick() {
        // Price, limit and action text are read back from the views that bindItem filled, so this
        // relies on the item having been bound first.
        String price = priceView.getText().toString();
        String limitString = progressLayout.getText().toString();
        String couponId = couponItem.coupon_id;
        String action = couponStatus.getText().toString();
        String devid = DeviceInfoUtils.getDeviceId();
        // The position is sent as a string and the device id is included; sourcePage and sourceId
        // are empty unless the host is a ShareCouponsActivity.
        StatisticsManager.getInstance().reportEvent("share_coupons", "2",
                "share_coupons", "抢券中心", "0", price, limitString, "0",
                couponId, action,
                "" + position, "10", devid, sourcePage, sourceId);

        trackEvent(actionToUse,actionCodeGet,couponItem.coupon_id,couponItem.sclId);
        EventTracker.trackEvent("立即使用", couponItem.sclId, couponItem.coupon_id + "", sourcePage, sourceId);
        //立即使用，跳转到支付界面
        RechargeExtraParams rechargeExtraParams = new RechargeExtraParams(couponItem.coupon_id,couponItem.sclId,sourcePage,sourceId,couponItem.ccId);
        // Opens recharge with the coupon source constant, the ordinal of RechargeAction.RECHARGE
        // and the coupon's ccId; the remaining arguments are left empty or zero.
        RechargeLauncher.launch(getContext(), null, RechargeConstants.COUPON_RECHARGE_SOURCE, "", RechargeAction.RECHARGE.ordinal(),
                null, null, null, null, couponItem.ccId, 0, 0, rechargeExtraParams);
    }

    
    public final void onGetClick() {
        trackEvent(actionToGet,actionCodeGet,couponItem.coupon_id,couponItem.sclId);
        requestCoupon(couponItem);
    }

    /**
     * Runs getCoupon with the item's sclId and ccId on an io thread and handles the result on the
     * main thread. Taps are throttled only by onClick, so a direct call is not.
     */
    public final void requestCoupon(CouponItem couponItem) {
        Single.create(new SingleOnSubscribe<GetCouponBean>() {
                    @Override
                    public void subscribe(SingleEmitter<GetCouponBean> e) {
                        try {
                            String sclId = couponItem.sclId;
                            String couponId = couponItem.ccId;
                            // Any exception from this call goes to onError instead of escaping the
                            // background thread.
                            GetCouponBean bean = BookProgressReporter.getInstance().getCoupon(sclId, couponId);
                            e.onSuccess(bean);
                        } catch (Exception ex) {
                            e.onError(ex);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetCouponBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(GetCouponBean bean) {
                        // A claim counts as successful only when the bean is non-null, isSuccess()
                        // is true and status is 0. The server message is toasted in both branches.
                        if (bean != null && bean.isSuccess() && bean.status == 0) {
                            // 领取成功
                            if (actionListener != null) {
                                actionListener.onCouponReceived(bean, couponItem);
                                trackEvent(actionToGet,actionCodeUsed,couponItem.coupon_id,couponItem.sclId);
                                EventTracker.trackEvent("领取成功", couponItem.sclId, couponItem.coupon_id + "", sourcePage, sourceId);
                            }
                            ToastUtil.show(bean.msg);
                        } else {
                            // 显示失败信息
                            ToastUtil.show(bean.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // Shows a fixed retry message and records the failure with action code
                        // "2".
                        ToastUtil.show("领取失败,请重试！");
                        trackEvent(actionToGet,actionCodeFailed,couponItem.coupon_id,couponItem.sclId);
                    }
                });
    }

}
