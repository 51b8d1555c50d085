/*
 * A full-screen retention popup that shows a remote banner image with a close button. setData
 * stores the product and tracking context, loads the image and reports an exposure to two
 * analytics systems. A tap on the banner reports a click, opens the product page and hides the
 * popup, while a tap on the close button only hides it. Both paths restore a white system bar with
 * dark icons when an ImmersionBar was supplied through setImmersionBar.
 */
package com.tormedex.view.recharge.wlview;

import helper.EventTracker;
import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aikan.R;
import com.tormedex.view.AdapterImageView;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.AppInfoProvider;
import helper.BarUtils;
import util.ImageLoader2;

import navigation.Navigator;

public class RechargeWlUrlView extends RelativeLayout implements View.OnClickListener {

    public AdapterImageView bannerImage;

    public ImageView closeButton;

    public Context context;

    /**
     * Time of the last accepted click in milliseconds. It starts at 0, so the first tap always
     * passes the 500 ms check.
     */
    public long lastClickTime = 0L;
    public String source;
    /**
     * 位置
     */
    public String position;
    /**
     * 模块名
     */
    public String moduleName;

    public String productId;

    public String moduleId;

    public ImmersionBar immersionBar;

    public RechargeWlUrlView(Context context) {
        this(context, null);
    }

    public RechargeWlUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initData();
        initListeners();
    }

    public final void initListeners() {
        // Registering the container itself makes the whole backdrop clickable, so taps outside the
        // banner are consumed in the default branch instead of reaching views underneath; such
        // taps still reset the debounce timer.
        this.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public final void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_rechargewlurl, this);
        bannerImage = inflate.findViewById(R.id.imageview);
        closeButton = inflate.findViewById(R.id.imageview_closed);
    }

    public final void initData() {
    }

    /**
     * 加载弹窗图片并上报曝光
     */
    public void setData(String banner, String productId, String source, String position, String moduleName, String moduleId) {
        // onClick's tracking reads these fields, so setData should run before the user can tap;
        // until then they are null.
        this.source = source;
        this.position = position;
        this.moduleName = moduleName;
        this.productId = productId;
        this.moduleId = moduleId;
        ImageLoader2.getInstance().loadImage(context, bannerImage, banner);

        // Only the second argument differs from the banner-click report in onClick, "1" here and
        // "2" there; all other values match.
        StatisticsManager.getInstance().trackPayEvent("cz",
                "1",
                "cz",
                "充值列表",
                "0",
                "czwltc",
                "style1",
                "0",
                productId,
                "充值挽留弹窗",
                "",
                "1",
                AppInfoProvider.getAppChannel(),
                position,
                moduleName);

        EventTracker.trackEvent("曝光",
                "充值挽留弹窗",
                source,
                moduleId,
                moduleId,
                "",
                "",
                "充值列表",
                position,
                moduleName);


    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Debounce: a tap within 500 ms of the last accepted one is dropped without moving
        // lastClickTime, but it is still reported to the Sensors auto-tracker, as every path
        // through this method is, exactly once.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.imageview:
                StatisticsManager.getInstance().trackPayEvent("cz",
                        "2",
                        "cz",
                        "充值列表",
                        "0",
                        "czwltc",
                        "style1",
                        "0",
                        productId,
                        "充值挽留弹窗",
                        "",
                        "1",
                        AppInfoProvider.getAppChannel(),
                        position,
                        moduleName);

                EventTracker.trackPage("充值列表 充值挽留弹窗");

                // Opens the page for the stored productId with an empty second argument; the popup
                // hides later in the same tap.
                Navigator.getInstance().openProductPage(context, productId, "");

                EventTracker.trackEvent("点击",
                        "充值挽留弹窗",
                        source,
                        moduleId,
                        moduleId,
                        "",
                        "",
                        "充值列表",
                        position,
                        moduleName);
                // Switches the bar back to opaque white with dark icons before hiding; without an
                // ImmersionBar the system bars are left as they are.
                if (immersionBar != null) {
                    BarUtils.setBarColor (immersionBar, R.color.color_100_ffffff);
                    BarUtils.setDarkFont (immersionBar, true);
                }
                setVisibility(GONE);
                break;
            case R.id.imageview_closed:
                // The close path does the same bar restoration and hide as the banner path, with
                // no tracking.
                if (immersionBar != null) {
                    BarUtils.setBarColor (immersionBar, R.color.color_100_ffffff);
                    BarUtils.setDarkFont (immersionBar, true);
                }
                setVisibility(GONE);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Optional; if it is never set, closing the popup leaves the system bars unchanged.
     */
    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }
}
