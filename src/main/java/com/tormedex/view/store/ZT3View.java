/*
 * Shows one full-width, padded image for the first item of a topic template, and forwards taps to
 * the StoreActionListener as an action plus an item-click log. bind takes the first entry of the
 * template's items and keeps it, together with the index and position, in fields the click handler
 * reads later. Repeated taps within one second are dropped.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

/**
 * 专题运营位 ZT3
 *
 */
public class ZT3View extends LinearLayout {
    /**
     * ImageView
     */
    public ImageView imageView;
    /**
     * Time in milliseconds of the last accepted tap. Because it starts at 0, the first tap always
     * passes the check.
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
     * @param context context
     * @param tracker tracker
     */
    public ZT3View(Context context, StoreActionListener tracker) {
        super(context);
        // context and tracker are stored before initView, because initView inflates the layout
        // through the context field.
        this.context = context;
        this.tracker = tracker;
        initView();
        initData();
        initClickListener();
    }

    public final void initView() {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        int padding_20 = DimenUtils.dp2px(context, 20);
        int padding_16 = DimenUtils.dp2px(context, 16);
        int padding_9 = DimenUtils.dp2px(context, 9);
        // The padding is 20 dp left and right, 16 dp on top and 9 dp at the bottom, each converted
        // by DimenUtils.dp2px.
        setPadding(padding_20, padding_16, padding_20, padding_9);

        LayoutInflater.from(context).inflate(R.layout.view_store_zt3, this);
        View view = this;

        imageView = view.findViewById(R.id.imageview_zt);
    }

    public final void initData() {
    }

    /**
     * set datas
     *
     * @param templetInfo templetInfo
     * @param index       index
     * @param position    position
     */
    public void bind(TempletInfo templetInfo, int index, int position) {
        // A null template or a null item list leaves every field and the image as the previous
        // bind set them.
        if (templetInfo != null && templetInfo.items != null) {
            this.templetInfo = templetInfo;
            this.index = index;
            this.position = position;
            // An empty item list clears subTempletInfo, and then the click handler skips both the
            // action and the log.
            if (templetInfo.items.size() > 0) {
                subTempletInfo = templetInfo.items.get(0);
            } else {
                subTempletInfo = null;
            }

            // This stays an empty string when there is no item or no image URL, and the loader is
            // still called with it.
            String imgUrl = "";
            ArrayList<String> urls = subTempletInfo != null ? subTempletInfo.img_url : null;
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
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // 1 秒内的重复点击不处理
                if (currentTimeMillis - lastClickTime > 1000) {
                    if (subTempletInfo != null) {
                        tracker.handleAction(subTempletInfo.action, subTempletInfo.type, subTempletInfo.title, "专题运营位");

                        if (templetInfo != null) {
                            tracker.logItemClick(templetInfo, position, subTempletInfo, index, "专题运营位", templetInfo.type);
                        }
                    }
                    // This is updated even when nothing is bound, so any accepted tap restarts the
                    // window.
                    lastClickTime = currentTimeMillis;
                }
                // This is reported for every tap, including taps dropped above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
