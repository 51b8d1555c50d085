/*
 * Shows one topic slot as a vertical block with a title, a subtitle and an image, and forwards
 * clicks to the StoreActionListener. bind stores the data and fills the views from the item. When
 * the item is null or has an empty title, it picks one of three built-in text and drawable sets by
 * its mode argument. The click handler runs the item's action first, then logs the click, using
 * the fields set by the latest bind.
 */
package com.tormedex.view.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.StoreActionListener;

import com.aikan.R;
import com.tormedex.bean.Store.SubTempletInfo;
import com.tormedex.bean.Store.TempletInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.ImageLoader2;
import util.FontHelper;

import java.util.ArrayList;

/***
 * 专题运营位3
 *
 */
public class Zt03View extends LinearLayout {

    public Context context;
    public SubTempletInfo subInfo;
    public TempletInfo templet;
    public StoreActionListener listener;
    public int type;
    public int mode;
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;

    public Zt03View(Context context, StoreActionListener mAction) {
        super(context);
        // Must be set before initLayout, which inflates through this context; listener is read
        // only when a click happens.
        this.context = context;
        initLayout();
        initData();
        initClick();
        listener = mAction;
    }

    public final void initData() {
    }

    /**
     * The mode argument is stored in the type field and position in the mode field; the click
     * handler passes them back to logItemClick in that arrangement.
     */
    public void bind(TempletInfo data, SubTempletInfo subInfo, int mode, int position) {
        this.subInfo = subInfo;
        this.templet = data;
        this.type = mode;
        this.mode = position;
        boolean hasTitle = hasTitle(subInfo);
        if (hasTitle) {
            titleView.setText(subInfo.title);
            subtitleView.setText(subInfo.subtitle);

            // Only the first URL is loaded, and only when it is non-empty; otherwise the image
            // view keeps its previous picture.
            ArrayList<String> img_url = subInfo.img_url;
            if (img_url != null && img_url.size() > 0) {
                String tempImgUrl = subInfo.img_url.get(0);
                if (!TextUtils.isEmpty(tempImgUrl)) {
                    ImageLoader2.getInstance().loadImage(context, imageView, tempImgUrl,
                            -10);
                }
            }

        } else {
            // The fallback is chosen by the mode argument, not by the stored mode field; for
            // example, mode 1 gives the second text set with icon_default_zt4. Values other than
            // 0, 1 and 2 change nothing, leaving the earlier text and image in place.
            switch (mode) {
                case 0:
                    titleView.setText("古今言情");
                    subtitleView.setText("浓情蜜意久久回味");
                    imageView.setImageResource(R.drawable.icon_default_zt3);
                    break;
                case 1:
                    titleView.setText("开启主编精品推荐");
                    subtitleView.setText("全站精品书籍全搜罗");
                    imageView.setImageResource(R.drawable.icon_default_zt4);
                    break;
                case 2:
                    titleView.setText("优品特卖");
                    subtitleView.setText("天天特价超值惠购");
                    imageView.setImageResource(R.drawable.icon_default_zt5);
                    break;

                default:
                    break;

            }

        }
    }

    /**
     * True only for a non-null item with a non-empty title; null and "" both select the fallback.
     */
    public boolean hasTitle(SubTempletInfo subInfo) {
        return subInfo != null && !TextUtils.isEmpty(subInfo.title);
    }

    public final void initLayout() {

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.com_common_item_selector);
        // Inflating with this as root adds the layout's children to this view, so the returned
        // view is this one.
        View view = LayoutInflater.from(context).inflate(R.layout.view_zt03, this);

        titleView = view.findViewById(R.id.textview__topic3_title);
        FontHelper.applyFont(titleView);
        subtitleView = view.findViewById(R.id.textview__topic3_subtitle);
        imageView = view.findViewById(R.id.imageview__topic3_res);
    }

    public long lastClickTime = 0;

    public final void initClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // A 1000 ms window drops repeat clicks; lastClickTime advances even when no item
                // is bound.
                if (clickTime - lastClickTime > 1000) {
                    if (subInfo != null) {
                        // handleAction runs whether or not a template is bound; only the click log
                        // needs one.
                        listener.handleAction(subInfo.action, subInfo.type, subInfo.title
                                , "专题运营位");
                        if (templet != null) {
                            listener.logItemClick(templet, mode, subInfo, type, "专题运营位",
                                    templet.type);
                        }
                    }

                    lastClickTime = clickTime;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
