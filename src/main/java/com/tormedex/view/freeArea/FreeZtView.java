/*
 * Shows one free-area banner image that runs its item's action when tapped and reports exposure
 * and clicks to a FreeAreaPresenter. Only the constructor taking a presenter inflates the layout,
 * stores the context and attaches the tap listener. bind then loads the first image and keeps the
 * template, item, position and view type used by the reports. Exposure is logged on each attach to
 * a window.
 */
package com.tormedex.view.freeArea;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import presenter.FreeAreaPresenter;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

public class FreeZtView extends LinearLayout {

    private ImageView imageView;

    private FreeAreaPresenter templetPresenter;
    /**
     * Set only by the presenter constructor; bind passes it to the image loader.
     */
    private Context context;
    private TempletInfo templetInfo;
    private int position;
    private SubTempletInfo subTempletInfo;
    private int viewType;

    public FreeZtView(Context context) {
        super(context);
    }

    public FreeZtView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeZtView(Context context, FreeAreaPresenter presenter) {
        super(context);
        templetPresenter = presenter;
        this.context = context;
        initView(context);
        initClickListener();
    }

    /**
     * Skips the report when there is no presenter or bound item, or when the presenter asks to
     * skip. Otherwise it tags the item with common type "3" before logging it.
     */
    private void reportExposure() {
        if (templetPresenter == null) {
            return;
        }
        if (subTempletInfo == null) {
            return;
        }
        if (templetPresenter.shouldSkipExposure()) {
            return;
        }
        subTempletInfo.setCommonType("3");
        templetPresenter.logItemExposure(templetInfo, position, subTempletInfo, viewType);
    }

    private void initClickListener() {

        // The listener sits on the image rather than the whole view, and taps are not debounced.
        // Each tap hands the item's action, type and title to the presenter and logs a click.
        imageView.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {

                templetPresenter.handleAction(subTempletInfo.action, subTempletInfo.type, subTempletInfo.title, "");
                templetPresenter.logItemClick(templetInfo, position, subTempletInfo, viewType, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportExposure();
    }

    private void initView(Context context) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_free_zt, this, true);
        imageView = view.findViewById(R.id.img_zt_free);
    }

    /**
     * Binds nothing unless the item has at least one image URL. Otherwise the fields from the
     * previous bind stay, so later exposure and click reports still describe the earlier item.
     */
    public void bind(TempletInfo templetInfo, SubTempletInfo subTempletInfo, int position, int viewType) {
        if (subTempletInfo != null && subTempletInfo.img_url != null && subTempletInfo.img_url.size() > 0) {
            this.subTempletInfo = subTempletInfo;
            this.position = position;
            this.templetInfo = templetInfo;
            this.viewType = viewType;
            ImageLoader2.getInstance().loadImage(context, imageView, subTempletInfo.img_url.get(0), R.drawable.ic_discover_net_bk);
        }
    }

}
