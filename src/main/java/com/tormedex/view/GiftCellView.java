/*
 * Shows a bookshelf-top gift cell, made of an icon and an optional title, taken from a
 * CellRechargeBean. setData stores the bean and its source tags and sets the title's visibility.
 * It hides the whole view when the bean or its image URL is missing; otherwise it loads the image
 * asynchronously. When the load succeeds, the view becomes visible, shows the bitmap, starts a
 * pulse animation and logs an impression. Clicks on the icon or title reach CellTrackHelper at
 * most once every two seconds. The stored context is cast to Activity, so the view must be created
 * from an Activity.
 */
package com.tormedex.view;

import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.bean.CellRechargeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.AnimationHelper;
import utils.CellTrackHelper;
import util.FeatureSwitch;
import util.ImageLoader2;

import java.util.HashMap;

/**
 * 书架头部cell广告view
 */
public class GiftCellView extends RelativeLayout implements View.OnClickListener {
    public String sourcePage;
    public String sourceTag;
    public Context context;
    /**
     * Starting at 0 means the first click always passes the two-second check.
     */
    public long lastClickTime = 0;
    public TextView titleView;
    public CellRechargeBean rechargeBean;
    public ImageView iconView;

    public GiftCellView(Context context) {
        this(context, null);
    }

    public GiftCellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Views must be inflated first, or binding the listeners would hit null fields.
        initView();
        bindClickListeners();
    }

    public final void initView() {
        // Inflating with this view as the root attaches the layout's children directly to the
        // cell.
        View view = LayoutInflater.from(context).inflate(R.layout.view_gift_cell, this);
        titleView = view.findViewById(R.id.tv_title_cell);
        iconView = view.findViewById(R.id.iv_gift_cell);
    }

    public final void bindClickListeners() {
        iconView.setOnClickListener(this);
        titleView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_gift_cell || i == R.id.tv_title_cell) {
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated clicks within two seconds
            if (currentTimeMillis - lastClickTime > 2000L) {
                // If a click comes before setData, the source fields and bean passed here are
                // still null.
                CellTrackHelper.onCellClick((Activity) context, sourcePage, sourceTag,
                        "cell_shelf_top", "gifCell", rechargeBean);
                lastClickTime = currentTimeMillis;
            }
        }
        // This logging sits outside both the id check and the time check, so it runs on every
        // click once a bean is set.
        if (rechargeBean != null) {
            StatisticsManager.getInstance().logCellEvent("lbcell", "cell_shelf_top", rechargeBean.getType() + "", null, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setData(CellRechargeBean bean, String sourcePage, String sourceSite, String sourceTag) {
        if (bean != null) {
            this.rechargeBean = bean;
            this.sourceTag = sourceTag;
            this.sourcePage = sourcePage;

            // The title is hidden when it is empty or when FeatureSwitch is enabled, even if the
            // image is shown.
            if (TextUtils.isEmpty(bean.getTitle())
                    || FeatureSwitch.isEnabled()) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setVisibility(VISIBLE);
                titleView.setText(rechargeBean.getTitle());
            }
            if (TextUtils.isEmpty(bean.getImgUrl())) {
                setVisibility(GONE);
            } else {
                // The view keeps its current visibility until the download succeeds. A failed load
                // changes nothing, so a view that setData left visible stays visible with no new
                // image.
                ImageLoader2.getInstance().loadBitmap((Activity) getContext(), bean.getImgUrl(), new ImageLoader2.ImageCallback() {
                    @Override
                    public void downloadSuccess(Bitmap bitmap) {
                        if (getVisibility() == GONE) {
                            setVisibility(VISIBLE);
                        }
                        CellTrackHelper.trackCellShow((Activity) context, sourcePage, sourceTag,
                                "cell_shelf_top", "gifCell", rechargeBean);
                        iconView.setImageBitmap(bitmap);
                        AnimationHelper.startPulseAnimation(iconView, 0.9F, 1.1F, 15F, 2000L);
                        HashMap<String, String> book_id = new HashMap<>();
                        book_id.put("from", "shelf_top");
                        StatisticsManager.getInstance().logEvent("lbcellzs", book_id, "");
                    }

                    @Override
                    public void downloadFailed() {

                    }
                }, true);
            }
        } else {
            // A null bean leaves the earlier bean and tags in place but hides the cell.
            setVisibility(GONE);
        }
    }
}
