/*
 * Shows up to three cover images in a horizontal row, one per entry of a template's items, and
 * turns a tap on an image into the matching item's action. initLayout creates the three-slot
 * images array that both bind and initClick loop over, so it must run before them, as the
 * constructor does. bind keeps the template and its items list. Each image's click listener reads
 * that list by its fixed slot index.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/***
 * 专题运营位5（展示3本书）
 *
 */
public class Zt5View extends LinearLayout {
    public Context context;

    public Zt5View(Context context, StoreActionListener mc) {
        super(context);
        this.context = context;
        // Set before initClick, although the callbacks read it only when a click happens.
        listener = mc;
        initLayout();
        initData();
        initClick();
    }

    public final void initData() {

    }

    public TempletInfo templet;
    public List<SubTempletInfo> items;
    public ImageView[] images;
    public StoreActionListener listener;
    public int type;

    /**
     * A null templet changes nothing. With a null or empty items list, templet, type and items are
     * still stored, but the images keep their previous pictures and visibility.
     */
    public void bind(TempletInfo templet, int pageNum, int type) {
        if (templet == null) {
            return;
        }
        this.type = type;
        this.templet = templet;
        this.items = templet.items;

        if (items == null || items.size() <= 0) {
            return;
        }

        String imgurl = "";
        // Slot i shows items[i]: with two items, slots 0 and 1 load images and slot 2 is hidden. A
        // null entry also hides its slot.
        for (int i = 0; i < images.length; i++) {
            if (i < items.size()) {
                SubTempletInfo info = items.get(i);
                if (info != null) {
                    ArrayList<String> img_url = info.img_url;
                    // Reset for each slot so an item without URLs does not reuse the previous
                    // slot's URL; the loader then receives an empty string.
                    imgurl = "";
                    if (img_url != null && img_url.size() > 0) {
                        imgurl = info.img_url.get(0);
                    }
                    ImageLoader2.getInstance().loadImage(context, images[i], imgurl);
                    images[i].setVisibility(VISIBLE);

                } else {
                    images[i].setVisibility(GONE);//设置隐藏

                }

            } else {
                images[i].setVisibility(GONE);//设置隐藏
            }

        }
    }

    public final void initLayout() {
        setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);

        View view = LayoutInflater.from(context).inflate(R.layout.view_store_zt5, this);

        // Three slots match the three image views in the inflated layout; bind and initClick both
        // depend on this length.
        images = new ImageView[3];

        images[0] = view.findViewById(R.id.imageview1);
        images[1] = view.findViewById(R.id.imageview2);
        images[2] = view.findViewById(R.id.imageview3);

    }

    public long lastClickTime = 0;

    public final void initClick() {

        for (int i = 0; i < images.length; i++) {
            // Each listener captures its own slot index, which selects the item and is passed to
            // logItemClick.
            final int position = i;
            images[i].setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Hidden slots return early but still call the tracking helper.
                    if (v.getVisibility() == GONE) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    long clickTime = System.currentTimeMillis();
                    // All three images share one lastClickTime, so a tap on any image blocks taps
                    // on the others for 500 ms; the time advances before the item checks.
                    if (clickTime - lastClickTime > 500) {
                        lastClickTime = clickTime;
                        // Guards against an items list shorter than the slots, or no bind at all.
                        if (items != null && position < items.size()) {
                            SubTempletInfo info = items.get(position);
                            if (info != null) {
                                listener.handleAction(info.action, info.type, info.title
                                        , "专题运营位");
                                if (templet != null) {
                                    listener.logItemClick(templet, type, info, position, "专题运营位",
                                            templet.type);
                                }
                            }

                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

}
