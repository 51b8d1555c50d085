/*
 * Shows a 48dp-high, full-width list row for a recharge promotion, with a title, message, close
 * icon and logo. The constructor inflates the layout through init. setData fills the row from a
 * CellRechargeBean, logs a show event and calls bindListeners. A row click, throttled by
 * lastClickTime, reports the click, and for non-recharge beans it posts EventBus message 10017.
 * The close icon posts the same message every time. setBottomMargin changes the RecyclerView
 * margins and logs an event tagged with from.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.CellRechargeBean;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import utils.CellTrackHelper;
import util.ImageLoader2;

import java.util.HashMap;

public class CommonCellView extends RelativeLayout {

    public TextView titleView;
    public TextView messageView;
    public ImageView closeView;
    public SelectableRoundedImageView logoView;
    public CellRechargeBean rechargeBean;
    public Context context;
    /**
     * Time in ms of the last accepted row click. It starts at 0, so the first click always passes
     * the 2000 ms check.
     */
    public long lastClickTime = 0;
    public String pushId;
    /**
     * Source tag. The value "fllb" maps to track type cell_fllb and any other value maps to
     * cell_sslb. setData replaces it.
     */
    public String from = "0";

    public CommonCellView(Context context, String from) {
        super(context);
        this.context = context;
        this.from = from;
        init();
    }

    public final void initView() {
        // Converts the 48dp row height and 15dp side margins to pixels. The top and bottom margins
        // start at 0.
        int MarginDp000 = DimenUtils.dp2px(getContext(), 48);
        int MarginDp15 = DimenUtils.dp2px(getContext(), 15);
        // Uses RecyclerView.LayoutParams because setBottomMargin later casts getLayoutParams back
        // to this type.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, MarginDp000);
        layoutParams.setMargins(MarginDp15, 0, MarginDp15, 0);
        setLayoutParams(layoutParams);
        View view = LayoutInflater.from(context).inflate(R.layout.view_common_sell, this);
        titleView = view.findViewById(R.id.tv_sell_title);
        messageView = view.findViewById(R.id.tv_sell_message);
        closeView = view.findViewById(R.id.img_sell_close);
        logoView = view.findViewById(R.id.img_sell_logo);
        // Loads an empty URL so the push placeholder shows until setData loads the real image.
        ImageLoader2.getInstance().loadImage(context, logoView, "", R.drawable.push);
    }

    /**
     * Sets both the top and bottom margins from dp values and keeps the side margins, then logs
     * the lbcellzs event with from. It needs the RecyclerView.LayoutParams set in initView for the
     * cast to succeed.
     */
    public void setBottomMargin(int topDp, int bottomDp) {
        int top = DimenUtils.dp2px(getContext(), topDp);
        int bottom = DimenUtils.dp2px(getContext(), bottomDp);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) getLayoutParams();
        params.topMargin = top;
        params.bottomMargin = bottom;
        setLayoutParams(params);
        HashMap<String, String> params1 = new HashMap<>();
        params1.put("from", from);
        StatisticsManager.getInstance().logEvent("lbcellzs", params1, "");
    }

    public final void init() {
        initView();
    }

    public final void bindListeners() {
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Posts 10017 with null arguments, with no throttle and no bean check.
                EventBusUtils.sendMessage(10017, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Before setData supplies a bean, a row click only gets the Sensors tracking.
                if (rechargeBean != null) {
                    long currTime = System.currentTimeMillis();
                    // ignore repeated clicks within 2 seconds
                    if (currTime - lastClickTime > 2000) {
                        // Example: from "fllb" gives cell_fllb, and the default "0" gives
                        // cell_sslb.
                        String type = from.equals("fllb") ? "cell_fllb" : "cell_sslb";
                        // Casts context to Activity, so the view must be built with an Activity
                        // context.
                        CellTrackHelper.onCellClick((Activity) context, "lbcell", pushId, type, "CommomCell", rechargeBean);
                        StatisticsManager.getInstance().logEvent("lbcell", type, rechargeBean.getType() + "", null, null);
                        // Updated only on accepted clicks, so the 2 s window counts from the last
                        // handled click.
                        lastClickTime = currTime;
                        if (!rechargeBean.isRechargeType()) {
                            EventBusUtils.sendMessage(10017, null, null);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces from even when bean is null. In that case the texts, pushId and show tracking stay
     * unchanged, but the listeners are still rebound.
     */
    public void setData(CellRechargeBean bean, String from, String pushId) {
        this.from = from;
        if (bean != null) {
            rechargeBean = bean;
            this.pushId = pushId;
            titleView.setText(bean.getTitle());
            messageView.setText(bean.getMessage());
            // Replaces the placeholder with the bean image and falls back to ic_discover_net_bk.
            ImageLoader2.getInstance().loadImage(context, logoView, bean.getImgUrl(),
                    R.drawable.ic_discover_net_bk);
            bean.getUrl();
            String type = this.from.equals("fllb") ? "cell_fllb" : "cell_sslb";
            // Logs a show event on every call that has a bean, so rebinding the same row logs it
            // again.
            CellTrackHelper.trackCellShow((Activity) context, "lbcell", pushId, type, "CommomCell", rechargeBean);
        }
        // Each call sets new listeners, which replace the earlier ones.
        bindListeners();
    }
}
