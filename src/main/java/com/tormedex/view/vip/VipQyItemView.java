/*
 * A single tappable entry tile: a vertical layout inflated from view_vipqyitem that shows an
 * image, a title and a subtitle taken from the bound VipQyInfo. Taps are throttled to one every
 * 500 ms. When the info has an action URL, the tap passes the info to the presenter; otherwise it
 * shows the info's action message as a short toast. The constructor inflates the views first,
 * because bind writes to the view fields it fills.
 */
package com.tormedex.view.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.VipPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.VipQyInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import common.ImageLoader;

import com.dz.platform.common.toast.ToastUtil;

public class VipQyItemView extends LinearLayout {

    public Context context;
    public ImageView imageView;
    public TextView titleView;
    public TextView subTitleView;

    /**
     * Time in milliseconds of the last accepted tap; because it starts at 0, the first tap passes
     * the 500 ms gap.
     */
    public long lastClickTime = 0L;
    public VipQyInfo info;
    public VipPresenter presenter;

    public VipQyItemView(Context context) {
        super(context);
        this.context = context;
        initViews();
        initExtra();
        initClickListener();
    }


    public void bind(VipQyInfo info) {
        this.info = info;
        titleView.setText(info.title);
        subTitleView.setText(info.subTitle);
        ImageLoader.getInstance().loadImage(context, imageView, info.url, -10);
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // Example: taps at 1000 ms and 1300 ms. The second comes 300 ms after the first,
                // so it is ignored and lastClickTime stays 1000, which lets a tap at 1600 ms pass.
                if (time - lastClickTime > 500) {
                    if (info != null && presenter != null) {
                        if (!TextUtils.isEmpty(info.actionUrl)) {
                            presenter.handleQyClick(info);
                        } else {
                            ToastUtil.showShort(info.actionMsg);
                        }
                    }
                    // The timestamp is updated even when info or presenter is missing, so such a
                    // tap still opens a new 500 ms window.
                    lastClickTime = time;
                }
                // Runs on every tap, throttled or not.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initExtra() {

    }

    public final void initViews() {
        setOrientation(VERTICAL);
        int padding = DimenUtils.dip2px(context, 18);
        setPadding(padding,DimenUtils.dip2px(context, 10), padding, 0);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_vipqyitem, this);

        imageView = (ImageView) itemView.findViewById(R.id.imageviewvipqy1);
        titleView = (TextView) itemView.findViewById(R.id.texttitlevipqy1);
        subTitleView = (TextView) itemView.findViewById(R.id.textsubtitlevipqy1);

    }

    public void setVipPresenter(VipPresenter presenter) {
        this.presenter = presenter;
    }
}
