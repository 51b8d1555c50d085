/*
 * Builds a fixed 130 by 28 dp horizontal pill from the tx_launch_view layout, and one onClick
 * handles taps on its three children. Tapping the back text or the back icon sends an ACTION_VIEW
 * intent for a custom-scheme URI and logs a back event. Tapping the close icon logs a close event
 * and posts a numeric code on the event bus.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.event.EventBusUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TxVideoLaunchView extends LinearLayout implements View.OnClickListener {

    public TextView tvBack;

    public ImageView ivBack;

    public ImageView ivClose;

    public TxVideoLaunchView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.HORIZONTAL);
        // The dp sizes are turned into pixels with the current density, so the pill keeps the same
        // physical size on every screen.
        setLayoutParams(new LayoutParams(DimenUtils.dip2px(getContext(), 130), DimenUtils.dip2px(getContext(), 28)));

        LayoutInflater.from(getContext()).inflate(R.layout.tx_launch_view, this);
        setBackgroundResource(R.drawable.hw_tx_launch_bkg_black);

        tvBack = findViewById(R.id.tvBack);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivClose = (ImageView) findViewById(R.id.ivClose);

        tvBack.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvBack || id == R.id.ivBack) {
            // startActivity throws when no installed app handles the URI scheme. The catch only
            // logs the exception, so the back event below is still recorded even when nothing
            // opened.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tenvideo2://?action=66&from=YOUR_TENVIDEO_FROM_ID"));
                getContext().startActivity(intent);
            } catch (Exception e) {
                ALog.printStackTrace(e);
            }
            StatisticsManager.getInstance().logEvent("tx_video_launch", "tv_video_back", null, null, null);
        } else if (id == R.id.ivClose) {
            StatisticsManager.getInstance().logEvent("tx_video_launch", "tv_video_close", null, null, null);
            // The close branch does not hide or remove this view. It only logs and posts code
            // 450002 through EventBusUtils.
            EventBusUtils.sendMessage(450002);
        }
        // This runs for every click, including ids that match neither branch, so the analytics
        // click record is made whatever the outcome.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
