/*
 * Shows the first item of a topic template in an AdapterImageView, and forwards taps to the
 * StoreActionListener as an action plus an item-click log. bind keeps the item with the index and
 * position for the click handler. It passes the item's width and height to the image view before
 * loading the first image URL, and fills in default sizes when they are zero. Repeated taps within
 * one second are dropped.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.tormedex.view.AdapterImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

/**
 * 专题运营位 ZT9
 *
 */
public class ZT9View extends LinearLayout {
    /**
     * ImageView
     */
    public AdapterImageView imageView;
    /**
     * Time in milliseconds of the last accepted tap. Because it starts at 0, the first tap always
     * passes.
     */
    public long lastClickTime = 0;

    public Context context;

    public SubTempletInfo subTempletInfo;
    public TempletInfo templetInfo;
    public StoreActionListener tracker;
    public int index;
    public int position;

    /**
     * constructors
     *
     * @param context1 context
     * @param tracker  tracker
     */
    public ZT9View(Context context1, StoreActionListener tracker) {
        super(context1);
        // The context field must be set before initView, which inflates the layout through it.
        this.context = context1;

        this.tracker = tracker;
        initView();
        initData();
        initClickListener();
    }

    public final void initView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.view_store_zt9, this);
        View view = this;

        imageView = view.findViewById(R.id.imageview_zt);
    }

    public final void initData() {
    }

    /**
     * set datas
     *
     * @param templetInfo1 templetInfo1
     * @param index        index
     * @param position     position
     */
    public void bind(TempletInfo templetInfo1, int index, int position) {
        // A null template or a null item list leaves the fields, sizes and image from the previous
        // bind.
        if (templetInfo1 != null && templetInfo1.items != null) {
            this.index = index;
            this.position = position;
            this.templetInfo = templetInfo1;
            if (templetInfo1.items.size() > 0) {
                subTempletInfo = templetInfo1.items.get(0);
            } else {
                // With no items, the image is loaded from an empty string and bind returns early.
                // The size calls below are skipped, and taps trigger no action or log.
                subTempletInfo = null;
                ImageLoader2.getInstance().loadImage(context, imageView, "");
                return;
            }

            // 未给出尺寸时使用默认宽高
            if (subTempletInfo.imageWidth == 0) {
                // The defaults are written back into the sub-template object itself, so anything
                // else reading it later sees them too. Example: width 0 with height 200 becomes
                // 360 by 200, and width 0 with height 0 becomes 360 by 130.
                subTempletInfo.imageWidth = 360;
            }
            if (subTempletInfo.imageHeight == 0) {
                subTempletInfo.imageHeight = 130;
            }
            // The sizes are handed to the image view before the image is requested.
            imageView.setImageWidth(subTempletInfo.imageWidth);
            imageView.setImageHeight(subTempletInfo.imageHeight);

            // This stays empty when the item has no image URLs and is still passed to the loader.
            String imgUrl = "";
            ArrayList<String> urls = subTempletInfo.img_url;
            if (urls != null && urls.size() > 0) {
                imgUrl = subTempletInfo.img_url.get(0);
            }
            ImageLoader2.getInstance().loadImage(context, imageView, imgUrl);
        }
    }

    public final void initClickListener() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // 1 秒内的重复点击不处理
                if (currentTimeMillis - lastClickTime > 1000) {
                    if (subTempletInfo != null) {
                        tracker.handleAction(subTempletInfo.action, subTempletInfo.type, subTempletInfo.title, "专题运营位");

                        if (templetInfo != null) {
                            tracker.logItemClick(templetInfo, position, subTempletInfo, index, "专题运营位", templetInfo.type);
                        }
                    }
                    // This is updated even when no sub-template is bound.
                    lastClickTime = currentTimeMillis;
                }
                // This is reported for every tap, including taps dropped by the one-second check.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

}
