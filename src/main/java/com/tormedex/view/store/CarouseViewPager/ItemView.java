/*
 * Shows one carousel image and turns clicks on it into tracking calls. bindData stores the
 * template, the sub-template, the position and the type, then loads the first image URL into the
 * inflated CarouseImageView. The click listener reads those stored fields and reports accepted
 * clicks to the StoreActionListener. The three setters pass their values on to the image view.
 */
package com.tormedex.view.store.CarouseViewPager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;

public class ItemView extends RelativeLayout {

    public CarouseImageView imageView;

    public Context context;

    public TempletInfo templetInfo;

    public SubTempletInfo subTempletInfo;


    /**
     * Time in milliseconds of the last accepted click. It is 0 until then, so the first click
     * always passes the 500 ms check.
     */
    public long lastClickTime = 0;

    public StoreActionListener trackListener;

    public int type;
    public int position;

    /**
     * trackListener is assigned before initClickListener runs, and the click handler calls it
     * without a null check.
     */
    public ItemView(Context context, StoreActionListener trackListener) {
        super(context);
        this.context = context;
        this.trackListener = trackListener;
        initView();
        initData();
        initClickListener();
    }


    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_item, this);
        imageView = view.findViewById(R.id.imageview);
    }

    public final void initData() {
    }

    /**
     * If either argument is null, the call returns early and keeps the previous binding and image.
     * Note the argument order here is position, then type.
     */
    public void bindData(TempletInfo templetInfo, SubTempletInfo subTempletInfo, int position, int type) {
        if (subTempletInfo == null || templetInfo == null) {
            return;
        }
        this.templetInfo = templetInfo;
        this.subTempletInfo = subTempletInfo;
        this.position = position;
        this.type = type;
        String url = "";
        // Only the first entry of img_url is shown. With a null or empty list, the loader is still
        // called, with the initial url value.
        ArrayList<String> url_list = subTempletInfo.img_url;
        if (url_list != null && url_list.size() > 0) {
            url = subTempletInfo.img_url.get(0);
        }

        ImageLoader2.getInstance().loadImage(context, imageView, url);
    }

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                // ignore clicks within 500ms of the previous one
                if (currentTime - lastClickTime > 500) {
                    if (subTempletInfo != null) {
                        lastClickTime = currentTime;
                        // Each accepted click makes three listener calls in a fixed order: log the
                        // template click, mark the sub-template id as clicked, then log the item
                        // click with the stored position and type.
                        trackListener.logTempletClick(26, 1006, templetInfo, subTempletInfo.id);
                        trackListener.markClicked(subTempletInfo.id);
                        trackListener.logItemClick(templetInfo, position, subTempletInfo, type, "");
                    }

                }
                // The analytics helper runs for every click, including clicks dropped by the time
                // check.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Each setter does nothing while imageView is null.
     */
    public void setLocation(int location) {
        if (imageView != null) {
            imageView.setLocation(location);
        }
    }

    public void setPosition(int position) {
        if (imageView != null) {
            imageView.setPosition(position);
        }
    }

    public void setWhiteZZType(int type) {
        if (imageView != null) {
            imageView.setWhiteZZType(type);
        }
    }
}
